/*
 * Exposes two live streams of stored offline maps, one with layers and one without, to the maps
 * screen, along with lookup and removal helpers. Lookup by id runs the use case inside the
 * `default` wrapper and returns the map together with its layers. Full removal first deletes the
 * local record by its local id and then starts the backend delete by server id without waiting for
 * it.
 */
package com.valrinor.ui.main.panel.maps.all

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.valrinor.api.usecases.offlinemaps.RemoveOfflineMapBackendUseCase
import com.valrinor.database.entity.offline.OfflineMapEntity
import com.valrinor.database.entity.offline.data.OfflineMapWIthOfflineLayerDataModel
import com.valrinor.etc.default
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchAllOfflineMapsLiveDataUseCase
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchAllOfflineMapsWithLayersUseCase
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchOfflineMapByIdUseCase
import com.valrinor.ui.main.home.usecases.offlinemaps.RemoveOfflineMapUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltViewModel
class OfflineMapsViewModel @Inject constructor(
    fetchAllOfflineMapsWithLayersUseCase: FetchAllOfflineMapsWithLayersUseCase,
    fetchAllOfflineMapsLiveDataUseCase: FetchAllOfflineMapsLiveDataUseCase,
    private val removeMapUseCase: RemoveOfflineMapUseCase,
    private val fetchMapByIdUseCase: FetchOfflineMapByIdUseCase,
    private val removeMapBackendUseCase: RemoveOfflineMapBackendUseCase,
) : ViewModel(){

    /**
     * Both LiveData instances are obtained once at construction, so every observer of this view
     * model shares the same streams.
     */
    val offlineMapsWithLayersUpdates: LiveData<List<OfflineMapWIthOfflineLayerDataModel>> = fetchAllOfflineMapsWithLayersUseCase.observe()
    val offlineMapsUpdates: LiveData<List<OfflineMapEntity>> = fetchAllOfflineMapsLiveDataUseCase.observe()

    /**
     * Despite the name, returns the whole map-with-layers model for the local id, not only the
     * layer names, and the result is nullable.
     */
    suspend fun getOfflineLayerNames(id: Int):OfflineMapWIthOfflineLayerDataModel?{
        return default { fetchMapByIdUseCase.getByIdWithLayers(id) }
    }

    suspend fun removeOfflineMap(offlineMapEntity: OfflineMapEntity) {
        // Local removal is keyed by `id` while the backend call below uses `serverId`, so both
        // fields must be populated on the entity passed in.
        removeMapUseCase.remove(offlineMapEntity.id)

        // Backend removal runs outside the view model's scope
        GlobalScope.launch {
            // This call is not awaited, so `removeOfflineMap` returns as soon as the local removal
            // finishes.
            removeMapBackendUseCase.remove(offlineMapEntity.serverId)
        }
    }

    /**
     * Unlike `removeOfflineMap`, this calls `removeOnlyFiles` with the local id and makes no
     * backend request.
     */
    suspend fun removeOfflineMapFiles(offlineMapEntity: OfflineMapEntity){
        removeMapUseCase.removeOnlyFiles(offlineMapEntity.id)
    }

}
