/*
 * Removes a feature in two stages. The use case removes it by id first, then the backend
 * repository removes it in a separate coroutine. Any messages from that backend call go to the
 * shared message LiveData.
 */
package com.valrinor.ui.main.home

import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.ui.base.vm.MessageViewModel
import com.valrinor.ui.main.home.repository.FeatureBackendRepository
import com.valrinor.ui.main.home.usecases.RemoveFeatureUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltViewModel
class RemoveFeatureViewModel @Inject constructor(
    private val removeFeatureUseCase: RemoveFeatureUseCase,
    private val featureBackendRepository: FeatureBackendRepository
) : MessageViewModel() {

    suspend fun removeFeature(featuresEntity: FeaturesEntity) {
        removeFeatureUseCase.remove(featuresEntity.id)

        // This launch is not awaited, so removeFeature returns once the local removal is done. The
        // backend removal keeps running in GlobalScope, which is not tied to this ViewModel.
        GlobalScope.launch {
            featureBackendRepository.removeFeature(featuresEntity, messageMutableLiveData)
        }
    }
}
