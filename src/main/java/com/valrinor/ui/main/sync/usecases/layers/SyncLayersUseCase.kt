/*
 * Downloads the layer tree from the backend and reconciles the stored layers with it, one state,
 * category and subcategory group at a time. sync walks states, then categories, then
 * subcategories, and hands each group to syncSubCategoryLayers. That function maps the models to
 * entities, deletes stored entities missing from the new list and inserts the new ones. Groups
 * that the response does not contain are never queried, so their stored layers stay as they are.
 */
package com.valrinor.ui.main.sync.usecases.layers

import com.valrinor.api.BinaryResult
import com.valrinor.api.models.response.layers.LayerModel
import com.valrinor.api.usecases.layers.FetchLayersBackendUseCase
import com.valrinor.database.entity.LayerEntity
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.main.panel.layers.repository.LayersRepository
import com.valrinor.ui.main.panel.layers.storage.enums.StateEnum
import com.valrinor.ui.main.sync.usecases.layers.mapper.LayerModelToLayerEntityMapper
import javax.inject.Inject

class SyncLayersUseCase @Inject constructor(
    private val fetchLayersBackendUseCase: FetchLayersBackendUseCase,
    private val layerModelToLayerEntityMapper: LayerModelToLayerEntityMapper,
    private val layersRepository: LayersRepository,
    private val userPreferencesRepository: UserPreferencesRepository
) {
    private suspend fun syncSubCategoryLayers(
        layers: List<LayerModel>,
        stateName: String,
        stateId: Int,
        categoryName: String,
        categoryId: String,
        subCategoryName: String,
        position: Int,
        categoryPosition: Int
    ) = io {
        // Only this group's stored layers are compared, so other groups are untouched.
        val oldLayers = layersRepository.getByStateCategoryAndSubcategory(stateName, categoryName, subCategoryName)
        val newLayers = layers.map {
            layerModelToLayerEntityMapper.map(it, stateName, stateId, categoryName, categoryId, subCategoryName, position, categoryPosition)
        }

        // List minus drops every element equal to one in the other list, so a stored entity whose
        // fields changed counts as removed here and added below.
        val removeLayers = oldLayers - newLayers
        if (removeLayers.isNotEmpty()) {
            layersRepository.remove(removeLayers)
        }

        val addLayers = newLayers - oldLayers
        if (addLayers.isNotEmpty()) {
            // Keep the user's custom ordering for layers that already existed
            if(userPreferencesRepository.areLayersReordered && oldLayers.isNotEmpty()){
                addLayers.forEach {
                    // The first old layer with this name is used; a layer with a new name keeps
                    // the server's ordering.
                    val oldLayer = oldLayers.firstOrNull { layer -> layer.layerName == it.layerName } ?: return@forEach
                    // This overwrites the indices the mapper took from server order; for example,
                    // position 2 from stateIndex becomes the stored layer's position.
                    it.position = oldLayer.position
                    it.categoryPosition = oldLayer.categoryPosition
                }
            }
            layersRepository.addAll(addLayers)
        }
    }

    /**
     * Returns FAILED only when the fetch errors, before any database change; otherwise it returns
     * SUCCESS after every group is synced.
     */
    suspend fun sync() = io {
        val response = fetchLayersBackendUseCase.fetchLayers()
        val states = when(response){
            is BinaryResult.Error -> {
                response.error?.printStackTrace()
                return@io FetchLayersState.FAILED
            }
            is BinaryResult.Success -> response.data.result.states
        }

        // A state with null categories is skipped, so its stored layers are kept.
        states.forEachIndexed { stateIndex, state ->
            val categories = state.categories ?: return@forEachIndexed

            categories.forEachIndexed { categoryIndex, category ->
                val subCategories = category.subCategories

                if (subCategories == null) {
                    // Without subcategories, layers are stored under an empty subcategory name;
                    // stateIndex becomes position and categoryIndex becomes categoryPosition.
                    syncSubCategoryLayers(category.layers, state.stateName, StateEnum.toEnum(state.stateName).id, category.categoryName, category.categoryId, "", stateIndex, categoryIndex)
                    return@forEachIndexed
                }

                // All subcategories of one category share position and categoryPosition; for
                // example, the second category of the first state gives 0 and 1.
                subCategories.forEach { subCategory ->
                    syncSubCategoryLayers(subCategory.layers, state.stateName, StateEnum.toEnum(state.stateName).id, category.categoryName, category.categoryId, subCategory.subCategoryName, stateIndex, categoryIndex)
                }
            }
        }

        return@io FetchLayersState.SUCCESS
    }
}
