/*
 * Starts offline downloads through DownloadOfflineService using the application context, for a
 * single layer, a single map, or a map together with all its linked layers.
 */
package com.valrinor.ui.main.home.usecases

import android.content.Context
import com.valrinor.database.entity.offline.data.OfflineMapWIthOfflineLayerDataModel
import com.valrinor.service.DownloadOfflineService
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchOfflineMapByIdUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class StartDownloadUseCase @Inject constructor(
    private val fetchOfflineMapByIdUseCase: FetchOfflineMapByIdUseCase,
    @ApplicationContext private val context: Context
)
{
    fun downloadLayer(offlineLayerId:Int) {
        DownloadOfflineService.downloadLayer(
            this.context,
            offlineLayerId
        )
    }
    fun downloadMap(offlineMapId:Int) {
        DownloadOfflineService.downloadMap(
            this.context,
            offlineMapId
        )
    }
    /**
     * Loads the map with its layers and returns quietly when none is found; otherwise it starts
     * one map download and then one per layer, so a map with three layers makes four service
     * calls.
     */
    suspend fun downloadMapWithLayers(offlineMapId:Int) {
        val offlineMapEntityWithLayers:OfflineMapWIthOfflineLayerDataModel? = fetchOfflineMapByIdUseCase.getByIdWithLayers(offlineMapId)
        if (offlineMapEntityWithLayers == null) return
        downloadMap(offlineMapEntityWithLayers.offlineMapEntity.id)
        for (layer in offlineMapEntityWithLayers.offlineLayersEntity) {
            downloadLayer(layer.id)
        }
    }
}
