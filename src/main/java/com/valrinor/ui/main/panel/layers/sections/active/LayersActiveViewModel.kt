/*
 * Exposes the enabled layers as LiveData and reloads them from the repository when either of its
 * two sources emits. Each reload runs through launch and assigns the fetched list as the new
 * value.
 */
package com.valrinor.ui.main.panel.layers.sections.active

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.valrinor.etc.launch
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.main.panel.layers.repository.LayersRepository
import com.valrinor.ui.main.panel.layers.storage.models.StatesLayerModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LayersActiveViewModel @Inject constructor(
    private val layersRepository: LayersRepository,
    private val userPreferencesRepository: UserPreferencesRepository
) : ViewModel() {

    // Reloads the enabled layers whenever offline mode or the stored layers change
    val activeLayersLiveData: LiveData<List<StatesLayerModel>> = MediatorLiveData<List<StatesLayerModel>>().apply {
        // MediatorLiveData observes its sources only while it has an active observer, so no reload
        // runs while nothing observes it.
        addSource(userPreferencesRepository.offlineModeLiveData) {
            launch {
                value = layersRepository.getEnabledLayers()
            }
        }
        addSource(layersRepository.observeAll()) {
            // The emitted value is ignored here, and any change just triggers a fresh query.
            launch {
                value = layersRepository.getEnabledLayers()
            }
        }
    }
}
