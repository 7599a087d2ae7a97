package com.valrinor.ui.main.home.extentions.graphics

import com.esri.arcgisruntime.layers.ArcGISTiledLayer
import com.esri.arcgisruntime.layers.ArcGISVectorTiledLayer
import com.esri.arcgisruntime.mapping.ArcGISMap

/**
 * This method is to add Tiled layer in map.
 *
 * @param arcGISTiledLayer Tiled Layer.
 */
fun ArcGISMap.addTiledLayer(arcGISTiledLayer: ArcGISTiledLayer) {
    // contains compares the layer object itself. A layer already present is re-shown rather than
    // added twice.
    if (!this.operationalLayers?.contains(arcGISTiledLayer)!!) {
        this.operationalLayers?.add(arcGISTiledLayer)
    } else {
        this.operationalLayers.forEach { layer ->
            if (arcGISTiledLayer.name == layer.name) {
                layer.isVisible = true
            }
        }
    }
}

/**
 * This method is to add Vector layer in map.
 *
 * @param offlineVectorLayer Offline Vector Tiled Layer.
 */
fun ArcGISMap.addVectorLayer(offlineVectorLayer: ArcGISVectorTiledLayer) {
    if (!this.operationalLayers?.contains(offlineVectorLayer)!!) {
        this.operationalLayers?.add(offlineVectorLayer)
    } else {
        this.operationalLayers.forEach { layer ->
            if (offlineVectorLayer.name == layer.name) {
                layer.isVisible = true
            }
        }
    }
}

/**
 * This method is to remove Layer in map.
 *
 * @param layerName Name of Tiled Layer.
 */
fun ArcGISMap.removeLayer(layerName: String) {
    // Layers are hidden, not removed, so addTiledLayer and addVectorLayer can show them again.
    this.operationalLayers.forEach { layer ->
        if (layerName == layer.name) {
            layer.isVisible = false
        }
    }
}

fun ArcGISMap.updateLayerOpacity(layerName: List<String>, transparency: Int) {
    this.operationalLayers.forEach { layer ->
        if (layerName.contains(layer.name)) {
            // The value is a percentage: 40 gives opacity 0.4. The names must match exactly.
            layer.opacity = transparency.toFloat() / 100
        }
    }
}
