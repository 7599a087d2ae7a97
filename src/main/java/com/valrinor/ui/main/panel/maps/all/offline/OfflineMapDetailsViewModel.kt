/*
 * Holds the offline map shown in the details panel and the list of its layers, and keeps both in
 * step with the database. getOfflineMapWithLayersByMapId loads the combined model. The caller
 * copies its parts into offlineMapEntity and offlineLayerEntityList, and the two observe methods
 * then watch that map's id and refresh those fields on each emission. updateMapTitle saves a
 * renamed copy locally and then sends it to the backend.
 */
package com.valrinor.ui.main.panel.maps.all.offline

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.valrinor.api.usecases.offlinemaps.UpdateOfflineMapBackendUseCase
import com.valrinor.database.entity.offline.OfflineLayerEntity
import com.valrinor.database.entity.offline.OfflineMapEntity
import com.valrinor.database.entity.offline.data.OfflineMapWIthOfflineLayerDataModel
import com.valrinor.etc.launch
import com.valrinor.etc.log
import com.valrinor.ui.main.home.extentions.getServerUpdateOfflineMap
import com.valrinor.ui.main.home.usecases.offlinemaps.UpdateOfflineMapUseCase
import com.valrinor.ui.main.panel.maps.all.offline.usecases.FetchOfflineMapsWithLayersByMapIdUseCase
import com.valrinor.ui.main.panel.maps.all.offline.usecases.ObserveLayerUpdatesUseCase
import com.valrinor.ui.main.panel.maps.all.offline.usecases.ObserveMapUpdatesUseCase
import com.valrinor.ui.main.panel.maps.all.offline.usecases.OFFLINE_TAG
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class OfflineMapDetailsViewModel @Inject constructor(
    private val fetchOfflineMapsWithLayersByMapIdUseCase: FetchOfflineMapsWithLayersByMapIdUseCase,
    private val observeMapUpdatesUseCase: ObserveMapUpdatesUseCase,
    private val observeLayerUpdatesUseCase: ObserveLayerUpdatesUseCase,
    private val updateOfflineMapUseCase: UpdateOfflineMapUseCase,
    private val updateOfflineMapBackendUseCase: UpdateOfflineMapBackendUseCase
) : ViewModel() {
    /**
     * Placeholders until the fragment copies in the loaded entity and layers; the fragment's
     * handlers and these observers read these fields.
     */
    var offlineMapEntity: OfflineMapEntity = OfflineMapEntity()
    var offlineLayerEntityList: List<OfflineLayerEntity> = emptyList()
    var offlineMapWIthOfflineLayerDataModel: OfflineMapWIthOfflineLayerDataModel =
        OfflineMapWIthOfflineLayerDataModel(offlineMapEntity = offlineMapEntity, offlineLayersEntity = offlineLayerEntityList)

    /**
     * Only replaces the combined model; offlineMapEntity and offlineLayerEntityList are left as
     * they are.
     */
    suspend fun getOfflineMapWithLayersByMapId(mapId: Int) {
        offlineMapWIthOfflineLayerDataModel = fetchOfflineMapsWithLayersByMapIdUseCase.getOfflineMapWithLayersByMapId(mapId)
    }

    /**
     * The map id is read once, when this is called, not on each emission. Each emitted list also
     * replaces offlineLayerEntityList, which updateMapTitle later sends to the backend.
     */
    fun observeLayerUpdates(): LiveData<List<OfflineLayerEntity>> =
        observeLayerUpdatesUseCase.observeLayerUpdates(offlineMapEntity.id).map {
            offlineLayerEntityList = it
            it
        }

    /**
     * A null entity leaves the cached one unchanged but is still passed on, so observers must
     * handle null.
     */
    fun observeMapUpdates(): LiveData<OfflineMapEntity?> =
        observeMapUpdatesUseCase.observeOfflineMap(offlineMapEntity.id).map { entity: OfflineMapEntity? ->
            if (entity != null) {
                offlineMapEntity = entity
                log(
                    Log.DEBUG, OFFLINE_TAG, "update map download state received " +
                            "${offlineMapEntity.id} ${offlineMapEntity.satDownloadState.name}"
                )
            }
            entity
        }

    fun updateMapTitle(text: String): Job = launch {
        // Renames the stored row, so sizes written since the cached copy stay; the observer may
        // replace the cached entity meanwhile, so the backend gets this one.
        val entity = fetchOfflineMapsWithLayersByMapIdUseCase
            .getOfflineMapWithLayersByMapId(offlineMapEntity.id).offlineMapEntity.apply { title = text }
        updateOfflineMapUseCase.update(entity)
        // GlobalScope keeps the backend call running even after this view model is cleared. The
        // call starts only after the local update call.
        GlobalScope.launch {
            val remoteId = entity.serverId
            // The layer list sent here is the cached list from the latest layer emission.
            val updateOfflineMap = entity.getServerUpdateOfflineMap(offlineLayerEntityList)
            updateOfflineMapBackendUseCase.update(remoteId, updateOfflineMap)
        }
    }

}
