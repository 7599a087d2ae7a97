/*
 * Turns each stored offline entity that has a local path and a vectorUrl matching the model's into
 * an ArcGISVectorTiledLayer opened from that path. The entity supplies the name, and the model
 * supplies opacity and visibility. The work runs inside default_ and returns an empty list when
 * nothing matches.
 */
package com.valrinor.ui.main.panel.layers.sections.details.usecases

import android.annotation.SuppressLint
import com.esri.arcgisruntime.layers.ArcGISVectorTiledLayer
import com.valrinor.etc.default_
import com.valrinor.ui.main.home.usecases.offlinelayers.FetchOfflineLayerEntitiesUseCase
import com.valrinor.ui.main.panel.layers.storage.models.StatesLayerModel
import javax.inject.Inject

class GetOfflineLayersUseCase @Inject constructor(private val fetchOfflineLayersUseCase: FetchOfflineLayerEntitiesUseCase) {
    @SuppressLint("DefaultLocale")
    suspend fun getOfflineLayers(model:StatesLayerModel):List<ArcGISVectorTiledLayer>{
        return default_ {
            val offlineLayers = ArrayList<ArcGISVectorTiledLayer>()
            val layers = fetchOfflineLayersUseCase.getAll()

            layers.forEach {
                if (it.path.isNotEmpty()) {
                    // The match is trimmed and case-insensitive, and more than one entity may
                    // match.
                    if (it.vectorUrl.trim().equals(model.vectorUrl.trim(),true)) {
                        val layer = ArcGISVectorTiledLayer(it.path)
                        layer.name = it.layerName
                        layer.maxScale = 0.0
                        // Converts a percent to a fraction, e.g. transparency 40 gives opacity
                        // 0.4.
                        layer.opacity = model.transparency.toFloat() / 100
                        layer.isVisible = model.isEnabled

                        offlineLayers.add(layer)
                    }
                }
            }

            offlineLayers
        }
    }
}
