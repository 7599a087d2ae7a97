/*
 * Holds a feature while it is being moved. Reads it by id synchronously, and on save writes it
 * locally before launching the backend update. Errors from that update go to the private mutable
 * LiveData, which callers read through errorLiveData.
 */
package com.valrinor.ui.main.panel.feature.move

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.ui.main.home.repository.FeatureBackendRepository
import com.valrinor.ui.main.home.usecases.FetchFeatureByIdUseCase
import com.valrinor.ui.main.home.usecases.SaveFeatureUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltViewModel
class MoveWaypointViewModel @Inject constructor(
    val fetchFeatureByIdUseCase: FetchFeatureByIdUseCase,
    val saveFeatureUseCase: SaveFeatureUseCase,
    val featureBackendRepository: FeatureBackendRepository
) : ViewModel() {

    private var mutableErrorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> = mutableErrorLiveData

    fun getFeatureById(featureId: Int) : FeaturesEntity? = fetchFeatureByIdUseCase.fetchById(featureId)

    /**
     * Returns once the local save is done. The backend update runs in a coroutine that this call
     * does not wait for, so it may still be running after the return.
     */
    suspend fun saveLocation(featuresEntity: FeaturesEntity) {
        saveFeatureUseCase.save(featuresEntity)
        GlobalScope.launch {
            featureBackendRepository.updateFeature(featuresEntity, null, mutableErrorLiveData)
        }

    }

}
