/*
 * Builds an offline layer record from an offline map and a layer model, saves it, and returns it
 * with the id the save produced. Identity, naming and URLs come from the layer, while the map
 * supplies the owning id and download area.
 */
package com.valrinor.ui.main.panel.layers.offline

import com.valrinor.database.entity.offline.OfflineLayerEntity
import com.valrinor.database.entity.offline.OfflineMapEntity
import com.valrinor.ui.main.home.usecases.offlinelayers.SaveOfflineLayerUseCase
import com.valrinor.ui.main.panel.layers.storage.models.StatesLayerModel
import javax.inject.Inject

class PrepareOfflineVectorLayerUseCase @Inject constructor(private val saveOfflineLayerUseCase: SaveOfflineLayerUseCase,
                                                           private val offlineLayersDirectoryProvider: OfflineLayersDirectoryProvider) {

    suspend fun prepareOfflineLayer(offlineMapEntity: OfflineMapEntity, layer: StatesLayerModel) : OfflineLayerEntity {
        val offlineLayerEntity = OfflineLayerEntity().apply {
            serverLayerId = layer.layerId
            mapId = offlineMapEntity.id
            stateName = layer.stateEnum.title
            categoryName = layer.category
            categoryId = layer.categoryId
            layerName = layer.layerName
            // Needs layerName, which is assigned on the line above.
            this.path = offlineLayersDirectoryProvider.newPathForOfflineLayer(layerName)
            mainRes = layer.mainRes
            vectorUrl = layer.vectorUrl
            // The layer takes the map's download area, so it covers the same region as its map.
            downloadArea = offlineMapEntity.downloadArea
        }
        // The save result is narrowed to Int and written back, so callers receive the entity with
        // its stored id.
        offlineLayerEntity.id = saveOfflineLayerUseCase.add(offlineLayerEntity).toInt()
        return offlineLayerEntity
    }
}
