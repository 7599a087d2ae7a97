/*
 * Saves a new waypoint locally, then sends it to the backend in the background while returning the
 * local id at once.
 */
package com.valrinor.ui.main.home

import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.ui.base.vm.MessageViewModel
import com.valrinor.ui.main.home.repository.FeatureBackendRepository
import com.valrinor.ui.main.home.usecases.SaveFeatureUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltViewModel
class AddWayPointViewModel @Inject constructor(private val saveFeatureUseCase: SaveFeatureUseCase,private val featureBackendRepository: FeatureBackendRepository) : MessageViewModel() {

    suspend fun saveWaypoint(featuresEntity: FeaturesEntity) :Int{
       val id=saveFeatureUseCase.save(featuresEntity)
        // The id is written back before the backend call, so the created feature carries the local
        // id. The backend outcome reaches the UI only through messageMutableLiveData, not through
        // the return value.
        featuresEntity.id=id
        GlobalScope.launch {
            featureBackendRepository.createFeature(featuresEntity,null,messageMutableLiveData)
        }

        return id
      }


}
