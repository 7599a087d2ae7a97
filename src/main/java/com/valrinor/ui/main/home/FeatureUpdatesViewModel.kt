/*
 * Exposes the live list of all stored features. When the view model is created, it also removes
 * all GoTo features in a coroutine.
 */
package com.valrinor.ui.main.home

import androidx.lifecycle.LiveData

import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.etc.launch
import com.valrinor.ui.base.vm.MessageViewModel
import com.valrinor.ui.main.home.usecases.FetchAllFeaturesLiveDataUseCase
import com.valrinor.ui.main.home.usecases.RemoveFeatureUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class FeatureUpdatesViewModel @Inject constructor(
    fetchAllFeaturesLiveDataUseCase: FetchAllFeaturesLiveDataUseCase,
    private val removeFeatureUseCase: RemoveFeatureUseCase
) : MessageViewModel() {

    val observeFeatureUpdatesLiveData: LiveData<List<FeaturesEntity>>

    /**
     * Runs once per view model instance, through the project's launch helper. The removal is
     * repeated only when a new instance is created, not on configuration changes that keep the
     * same view model.
     */
    init {
        this.observeFeatureUpdatesLiveData = fetchAllFeaturesLiveDataUseCase.getAllFeatureEntitiesLiveData()
       launch {
           removeFeatureUseCase.removeAllGoTo()
       }

    }
}
