/*
 * Shows or hides map layers for a StatesLayerModel and records the new visibility in the view
 * model. applyLayerState picks offline or online handling from the user preferences and adds or
 * removes layers based on the model's isEnabled flag. Offline layers are fetched inside coroutines
 * on the fragment's scope, so those map changes finish after the call returns. Online changes run
 * at once. Every map change is skipped silently when mapView or its map is null.
 */
package com.valrinor.ui.base.fragment

import androidx.fragment.app.viewModels
import com.valrinor.ui.main.home.extentions.graphics.addVectorLayer
import com.valrinor.ui.main.home.extentions.graphics.removeLayer
import com.valrinor.ui.main.panel.layers.sections.details.LayerCategoryDetailsViewModel
import com.valrinor.ui.main.panel.layers.storage.models.StatesLayerModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class BaseLayerFragment(viewId: Int) : Hilt_BaseLayerFragment(viewId) {

    /**
     * The view model is scoped to this fragment, so each subclass instance gets its own.
     */
    val viewModel by viewModels<LayerCategoryDetailsViewModel>()

    /**
     * The returned Job lets callers wait for or cancel the additions.
     */
    fun addOfflineLayers(selectedStatesLayerModel: StatesLayerModel) = launch {
        viewModel.getOfflineLayer(selectedStatesLayerModel).forEach {
            mapView()?.map?.let { map -> map.addVectorLayer(it) }
        }
    }

    fun addOnlineLayer(selectedStatesLayerModel: StatesLayerModel) {

        val onlineVectorLayer = viewModel.getOnlineVectorLayer(selectedStatesLayerModel)
        mapView()?.map?.let {
            it.addVectorLayer(onlineVectorLayer)
        }
    }

    /**
     * Offline layers are removed by each fetched layer's name, not by object identity.
     */
    fun removeOfflineLayers(selectedStatesLayerModel: StatesLayerModel) = launch {
        viewModel.getOfflineLayer(selectedStatesLayerModel).forEach {
            mapView()?.map?.let { map -> map.removeLayer(it.name) }
        }
    }

    fun removeOnlineLayer(selectedStatesLayerModel: StatesLayerModel) {
        // The online layer is matched only by the model's layerName.
        mapView()?.map?.let { map -> map.removeLayer(selectedStatesLayerModel.layerName) }
    }

    fun applyLayerState(selectedStatesLayerModel: StatesLayerModel) {
        val shouldShow = selectedStatesLayerModel.isEnabled
        val shouldHide = !selectedStatesLayerModel.isEnabled

        val shouldShowOffline: Boolean = userPreferencesRepository.isOfflineNow && shouldShow
        val shouldHideOffline: Boolean = userPreferencesRepository.isOfflineNow && shouldHide
        val shouldShowOnline: Boolean = userPreferencesRepository.isNotOfflineMode && shouldShow
        val shouldHideOnline: Boolean = userPreferencesRepository.isNotOfflineMode && shouldHide

        // The first true branch wins. For example, isOfflineNow true and isEnabled false gives
        // shouldHideOffline, so removeOfflineLayers runs. If neither isOfflineNow nor
        // isNotOfflineMode is true, nothing changes.
        when {
            shouldShowOffline -> addOfflineLayers(selectedStatesLayerModel)
            shouldHideOffline -> removeOfflineLayers(selectedStatesLayerModel)
            shouldShowOnline -> addOnlineLayer(selectedStatesLayerModel)
            shouldHideOnline -> removeOnlineLayer(selectedStatesLayerModel)
        }
    }

    /**
     * The map follows the model's own isEnabled; the isEnabled argument reaches only the view
     * model.
     */
    fun updateLayerVisibility(selectedStatesLayerModel: StatesLayerModel, isEnabled: Boolean) {
        applyLayerState(selectedStatesLayerModel)
        // Offline changes may still be running when the view model is updated.
        viewModel.updateLayerVisibility(selectedStatesLayerModel, isEnabled)
    }

    fun updateLayersVisibility(stateLayersModel: List<StatesLayerModel>?, isLayerChecked: Boolean) {
        // A null list changes nothing on the map but is still passed to the view model.
        stateLayersModel?.forEach {
            applyLayerState(it)
        }
        viewModel.updateLayersVisibility(stateLayersModel, isLayerChecked)
    }

}
