/*
 * Supplies map layers for a selected StatesLayerModel and saves the user's layer settings. Offline
 * and online layer lookups are delegated to two use cases. Visibility and transparency changes go
 * to LayersRepository inside coroutines started by the launch helper, and each returns its Job so
 * callers can wait on it or cancel it.
 */
package com.valrinor.ui.main.panel.layers.sections.details

import androidx.lifecycle.ViewModel
import com.esri.arcgisruntime.layers.ArcGISVectorTiledLayer
import com.valrinor.etc.launch
import com.valrinor.ui.main.panel.layers.repository.LayersRepository
import com.valrinor.ui.main.panel.layers.sections.details.usecases.GetOfflineLayersUseCase
import com.valrinor.ui.main.panel.layers.sections.details.usecases.GetOnlineLayersUseCase
import com.valrinor.ui.main.panel.layers.storage.models.StatesLayerModel
import com.valrinor.ui.main.panel.layers.storage.models.StatesModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import javax.inject.Inject

@HiltViewModel
class LayerCategoryDetailsViewModel @Inject constructor(
    private var getOfflineLayersUseCase: GetOfflineLayersUseCase,
    private var getOnlineLayersUseCase: GetOnlineLayersUseCase,
    private val layersRepository: LayersRepository
) : ViewModel() {

    /**
     * Suspends while the use case builds the layers; one model can yield several vector tiled
     * layers.
     */
    suspend fun getOfflineLayer(selectedStatesLayerModel: StatesLayerModel): List<ArcGISVectorTiledLayer> =
        getOfflineLayersUseCase.getOfflineLayers(selectedStatesLayerModel)

    /**
     * Returns one layer directly without suspending, unlike the offline lookup.
     */
    fun getOnlineVectorLayer(selectedStatesLayerModel: StatesLayerModel): ArcGISVectorTiledLayer =
        getOnlineLayersUseCase.getOnlineLayer(selectedStatesLayerModel)

    fun updateLayerVisibility(statesLayerModel: StatesLayerModel, isEnabled: Boolean): Job = launch {
        // Wraps the single model in a list so the same repository call serves one layer or many.
        val layers = arrayListOf(statesLayerModel)
        layersRepository.updateVisibility(layers, isEnabled)
    }

    fun updateCategoryTransparency(
        statesModel: StatesModel,
        categoryId: Int,
        transparency: Int
    ): Job =
        launch {
            // An unknown categoryId ends the coroutine without saving anything.
            val currentCategory = statesModel.getCategoryById(categoryId) ?: return@launch
            // Transparency is stored under the state's title and the category name rather than the
            // numeric id.
            layersRepository.updateTransparency(
                statesModel.stateEnum.title,
                currentCategory.categoryName, transparency
            )
        }

    /**
     * The list, even when null, is passed to the repository unchanged.
     */
    fun updateLayersVisibility(layers: List<StatesLayerModel>?, state: Boolean): Job =
        launch { layersRepository.updateVisibility(layers, state) }
}
