/*
 * Loads a feature by id and saves edits to it. Both save methods read the stored row, copy its
 * serverId onto the edited entity and write it locally through the update use case. They then
 * start the backend call in GlobalScope without waiting for it. Backend errors come back through
 * errorData, which screens observe as errorLiveData.
 */
package com.valrinor.ui.main.panel.feature.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.ui.main.home.repository.FeatureBackendRepository
import com.valrinor.ui.main.home.usecases.FetchFeatureByIdUseCase
import com.valrinor.ui.main.home.usecases.UpdateFeatureUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltViewModel
class FeatureEditViewModel @Inject constructor(
    private val fetchByIdUseCase: FetchFeatureByIdUseCase,
    private val updateFeatureUseCase: UpdateFeatureUseCase,
    private val featureBackendRepository: FeatureBackendRepository
) : ViewModel() {

    /**
     * Handed to each backend call; observers see it only through the read-only errorLiveData.
     */
    private var errorData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> = errorData

    fun getFeatureById(featureId: Int): FeaturesEntity? = fetchByIdUseCase.fetchById(featureId)

    fun getFeatureByIdLiveData(featureId: Int) = fetchByIdUseCase.fetchByIdLiveData(featureId)

    suspend fun saveTrack(featuresEntity: FeaturesEntity) {
        val feature = fetchByIdUseCase.fetchById(featuresEntity.id)
        // Copies the serverId already stored for this id onto the edited entity so the local
        // update keeps it; a missing row leaves it empty.
        featuresEntity.serverId = feature?.serverId.orEmpty()
        updateFeatureUseCase.update(featuresEntity)

        // Launched outside the ViewModel's scope, so saveTrack returns once the local update is
        // done and the backend result arrives later.
        GlobalScope.launch {
            featureBackendRepository.createTrack(featuresEntity, errorData)
        }
    }

    /**
     * Same sequence as saveTrack, but the backend step calls updateFeature with a null second
     * argument instead of createTrack.
     */
    suspend fun updateFeature(featuresEntity: FeaturesEntity) {
        val feature = fetchByIdUseCase.fetchById(featuresEntity.id)
        featuresEntity.serverId = feature?.serverId.orEmpty()
        updateFeatureUseCase.update(featuresEntity)

        GlobalScope.launch {
            featureBackendRepository.updateFeature(featuresEntity, null, errorData)
        }
    }
}
