/*
 * Runs the flow for a feature someone shared: it loads a preview by uuid, accepts or declines a
 * share token, and exposes the results as read-only LiveData. Each repository call returns a
 * BinaryResult. Success data goes to the LiveData for that call, and any error message goes to
 * errorLiveData. An accepted feature passes through the sync use case, and the stored entity is
 * what observers receive.
 */
package com.valrinor.ui.main.panel.feature.acceptshare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valrinor.api.BinaryResult
import com.valrinor.api.models.response.shared.feature.SharedFeatureResponseModel
import com.valrinor.api.usecases.features.ShareFeatureRepository
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.etc.io
import com.valrinor.etc.launch
import com.valrinor.ui.main.home.usecases.FetchAllFeaturesUseCase
import com.valrinor.ui.main.sync.usecases.features.SyncFeaturesByTypeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class AcceptSharedViewModel @Inject constructor(
    private val repository: ShareFeatureRepository,
    private val syncFeaturesByTypeUseCase: SyncFeaturesByTypeUseCase,
    private val fetchAllFeaturesUseCase: FetchAllFeaturesUseCase
) : ViewModel() {

    private val mutableSharedFeatureModel = MutableLiveData<SharedFeatureResponseModel>()
    val sharedFeatureModel: LiveData<SharedFeatureResponseModel> = mutableSharedFeatureModel

    private val mutableFeaturesEntity = MutableLiveData<FeaturesEntity>()
    val featuresEntity: LiveData<FeaturesEntity> = mutableFeaturesEntity

    private val mutableErrorLiveData = MutableLiveData<String?>()
    val errorLiveData: LiveData<String?> = mutableErrorLiveData

    fun getSharedFeature(uuid: String): Job = launch {
        // A success posts the preview; an error posts only its message and leaves the preview
        // unchanged.
        when (val response = repository.getSharedFeature(uuid)) {
            is BinaryResult.Success -> mutableSharedFeatureModel.postValue(response.data)
            is BinaryResult.Error -> mutableErrorLiveData.postValue(response.message)
        }
    }

    /**
     * The accepted feature is stored locally, as a sync would store it, before it is posted.
     */
    fun acceptFeature(token: String): Job = launch {
        when (val response = repository.acceptFeature(token)) {
            is BinaryResult.Success -> {
                // syncResult holds the server form of the feature; its geometry type picks the
                // local FeatureTypeEnum.
                val serverFeature = response.data.syncResult
                // Storing runs on the IO dispatcher, and the use case also gets the list of all
                // local features from fetchAllFeaturesUseCase.
                val entity = io {
                    syncFeaturesByTypeUseCase.syncFeature(
                        serverFeature,
                        FeatureTypeEnum.fromBackendType(serverFeature.geometry.type),
                        fetchAllFeaturesUseCase.fetch()
                    )
                }
                // postValue works from any thread; observers receive the entity on the main
                // thread.
                mutableFeaturesEntity.postValue(entity)
            }
            is BinaryResult.Error -> mutableErrorLiveData.postValue(response.message)
        }
    }

    /**
     * Runs in GlobalScope, because the dialog closes at once and would cancel the request.
     */
    fun declineFeature(token: String): Job = GlobalScope.launch {
        // The repository reply is discarded, so a failed decline reaches neither LiveData.
        repository.declineFeature(token)
    }
}
