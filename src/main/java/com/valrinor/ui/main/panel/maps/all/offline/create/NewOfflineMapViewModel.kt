/*
 * Drives offline map creation. prepareOfflineMap turns progress on, asks the backend to prepare
 * the map and, on success, registers it with the server before publishing the new entity.
 * Preparation failures go out as messages, and server save failures go to errorLiveData. Every
 * output is published with postValue, so results can be posted from any thread.
 */
package com.valrinor.ui.main.panel.maps.all.offline.create

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valrinor.api.BinaryResult
import com.valrinor.api.usecases.offlinemaps.PrepareMapBackendUseCase
import com.valrinor.api.usecases.offlinemaps.SaveOfflineMapBackendUseCase
import com.valrinor.database.entity.offline.OfflineMapEntity
import com.valrinor.etc.launch
import com.valrinor.ui.main.home.extentions.getServerSaveOfflineMap
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchOfflineMapByIdUseCase
import com.valrinor.ui.main.home.usecases.offlinemaps.UpdateOfflineMapUseCase
import com.valrinor.ui.main.panel.maps.all.offline.create.models.MapSizeModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewOfflineMapViewModel @Inject constructor(
    private val prepareMapBackendUseCase: PrepareMapBackendUseCase,
    private val saveOfflineMapBackendUseCase: SaveOfflineMapBackendUseCase,
    private val fetchOfflineMapByIdUseCase: FetchOfflineMapByIdUseCase,
    private val updateOfflineMapUseCase: UpdateOfflineMapUseCase
) : ViewModel() {
    private val mutableMessages = MutableLiveData<String>()
    private val mutableProgress = MutableLiveData<Boolean>()
    private val mutableEntityCreated = MutableLiveData<OfflineMapEntity>()
    val messages: LiveData<String> get() = mutableMessages
    val progress: LiveData<Boolean> get() = mutableProgress
    val entityCreated: LiveData<OfflineMapEntity> get() = mutableEntityCreated

    private val mutableErrorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> get() = mutableErrorLiveData


    /**
     * Save Offline Map to server
     */
    suspend fun saveOfflineMapToServer(offlineMapId: Int) {
        // Returns silently when the map cannot be loaded or its server payload cannot be built.
        val saveOfflineMapDto =
            fetchOfflineMapByIdUseCase.getByIdWithLayers(offlineMapId) ?: return
        val offlineMap = saveOfflineMapDto.offlineMapEntity
        val saveoffline =
            saveOfflineMapDto.getServerSaveOfflineMap() ?: return
        when (val response = saveOfflineMapBackendUseCase.save(saveoffline)) {
            is BinaryResult.Success -> {
                val offlineMapsResponseModel = response.data
                val mapResponse = offlineMapsResponseModel.result
                // On success, the server id is written into the local entity and saved. A missing
                // id or a missing entity leaves it unchanged.
                val serverId = mapResponse?.id ?: return
                if (offlineMap == null) return
                offlineMap.serverId = serverId
                updateOfflineMapUseCase.update(offlineMap)
            }
            is BinaryResult.Error -> {
                // The fragment only logs values from errorLiveData.
                mutableErrorLiveData.postValue(response.message)
            }
        }
    }

    /**
     * Prepare Offline map on the backend, then save it to server
     */
    fun prepareOfflineMap(
        title: String,
        resolution: Double,
        mapSizeModel: MapSizeModel,
        location: Location
    ) = launch {

        mutableProgress.postValue(true)
        val result = prepareMapBackendUseCase.prepare(title, resolution, mapSizeModel, location)

        when (result) {
            is BinaryResult.Success -> {
                val offlineMapEntity = result.data
                val offlineMapId = offlineMapEntity.id
                // Awaited before posting, so entityCreated fires after the server save attempt,
                // whether or not that save succeeded.
                saveOfflineMapToServer(offlineMapId)

                mutableEntityCreated.postValue(result.data)
            }
            is BinaryResult.Error -> {
                mutableMessages.postValue(result.message)
            }
        }

    }
}
