package com.valrinor.ui.main.panel.layers.sections.all.usecases

import com.valrinor.database.entity.LayerEntity
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.main.home.usecases.offlinelayers.FetchOfflineLayerEntitiesUseCase
import com.valrinor.ui.main.panel.layers.repository.LayersRepository
import com.valrinor.ui.main.panel.layers.storage.enums.StateEnum
import com.valrinor.ui.main.panel.layers.storage.models.StatesCategoryModel
import com.valrinor.ui.main.panel.layers.storage.models.StatesLayerModel
import com.valrinor.ui.main.panel.layers.storage.models.StatesModel
import com.valrinor.ui.main.panel.layers.storage.models.toStatesLayerModel
import com.valrinor.ui.main.panel.profile.usecases.GetUserProfileUseCase
import javax.inject.Inject

/**
 * Use case that groups map layers by state and category, orders them
 * and, in offline mode, keeps only the layers that are available offline.
 */

class LayersFilterUserCase @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    private val fetchOfflineLayersUseCase: FetchOfflineLayerEntitiesUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val layersRepository: LayersRepository,
) {
    // Patterns checked against the start of layer names to pick a sort order
    private val nonLetterRegex = Regex("^[^a-zA-Z]+$")
    /**
     * Used with matches(), so the whole prefix must be digits. "2024" matches, "20A4" does not.
     */
    private val digitsRegex = Regex("[0-9]+")

    /**
     * Walks the layers and tracks where the subcategory changes
     *
     * @param stateLayersList Input list of layers
     */
    private suspend fun processSubcategories(
        stateLayersList: List<StatesLayerModel>
    ) = io {
        // For an empty list, it starts from "" and never indexes element 0.
        var currentSubcategory = if (stateLayersList.isNotEmpty()) stateLayersList[0].subcategory else ""

        stateLayersList.forEach { layer ->
            if (currentSubcategory != layer.subcategory) {
                currentSubcategory = layer.subcategory
            }
        }
    }

    /**
     * Applies offline state filtering to layers
     *
     * @param statesList Input state models
     * @return Filtered states based on offline availability
     */
    private suspend fun filterOfflineStates(statesList: List<StatesModel>): List<StatesModel> = io {
        // When online, the input list is returned unchanged.
        if (!userPreferencesRepository.isOfflineNow) return@io statesList

        // Fetched once here rather than once for every layer.
        val allOfflineLayersList = fetchOfflineLayersUseCase.getAll()

        val filteredList = mutableListOf<StatesModel>()
        // Each state is rebuilt through buildStatesModel, so its current-profile flag is worked
        // out again.
        statesList.map { it ->
            buildStatesModel(it.stateEnum).apply {
                categoryList = it.categoryList.mapNotNull {
                    StatesCategoryModel(
                        it.categoryName,
                        it.categoryPosition
                    ).apply {
                        // A layer counts as offline only if its vectorUrl equals the vectorUrl of
                        // some downloaded layer.
                        statesLayerList =
                            it.layersList.filter { allOfflineLayersList.any { offlineLayer -> offlineLayer.vectorUrl == it.vectorUrl } }
                    }.also { if (it.layersList.isEmpty()) return@mapNotNull null }
                }
                // A state left with no categories is dropped from the result.
                if (categoryList.isEmpty()) return@map null
            }
        }.mapNotNull { if (it != null) filteredList.add(it) else return@mapNotNull null }
        filteredList
    }


    /**
     * Orders layers depending on what the first characters of their names are
     *
     * @param stateLayersList Input layers to sort
     *
     */
    private suspend fun sortedLayersByFirstSymbolType(
        stateLayersList: List<StatesLayerModel>,
    ): List<StatesLayerModel> = io {

        // take() returns the whole name when it is shorter than 4 characters. An empty name
        // matches neither pattern, because both need at least one character.
        val prefixLength = 4

        val isNonLetter = stateLayersList.any { layer ->
            layer.layerName.take(prefixLength).matches(nonLetterRegex)
        }

        val isDigit = stateLayersList.any { layer ->
            layer.layerName.take(prefixLength).matches(digitsRegex)
        }

        // Checks run in this order because every all-digit prefix also passes the non-letter test.
        // One matching layer decides the order for the whole list. For example, "2024 Elk" and
        // "2023 Elk" give "2024 Elk" first.
        if (isDigit) stateLayersList.sortedByDescending { it.layerName }
        else if (isNonLetter) stateLayersList.reversed()
        else stateLayersList.sortedBy { it.subcategory + it.layerName }
    }

    /**
     * Constructs a StatesModel from a StateEnum
     *
     * @param state State to convert
     * @return Constructed StatesModel
     */
    private suspend fun buildStatesModel(
        state: StateEnum
    ): StatesModel = io {
        val stateTitle = state.title
        val currentUserSubModifier =
            getUserProfileUseCase.getCurrentUserProfile()?.subscriptionModifier ?: "-"
        val isCurrentUserProfile = stateTitle == currentUserSubModifier
        StatesModel(state.id, state, isCurrentUserProfile)
    }

    /**
     * Builds a comprehensive list of StatesModel objects
     *
     * @return List of processed StatesModel objects
     */
    suspend fun getStatesModelList(): List<StatesModel> = io {

        // Group layers by state, skipping layers of unknown states.
        val groupedLayersByState =
            layersRepository.getAllLayers()
                .filter { StateEnum.toEnum(it.state) != StateEnum.STATE_UNKNOWN }
                .groupBy { it.state }


        // Transform the grouped data into the final list.
        val modifiedStatesModelList = groupedLayersByState.map { (stateTitle, layers) ->
            buildStatesModel(
                state = StateEnum.toEnum(stateTitle),
            ).apply {
                // Group layers by category within each state.
                categoryList = layers.groupBy { it.category }
                    .map { (categoryName, categoryLayers) ->
                        StatesCategoryModel(
                            categoryName = categoryName,
                            // Find the position from the first layer of this category.
                            categoryPosition = categoryLayers.map { it.toStatesLayerModel() }
                                .find { it.category == categoryName }
                                ?.categoryPosition ?: 0
                        ).also { category ->
                            // a. Convert entities to display models.
                            category.statesLayerList =
                                categoryLayers.map { it.toStatesLayerModel() }
                                    .let { layersToSort ->
                                        val sortedList = sortedLayersByFirstSymbolType(layersToSort)
                                            .apply {
                                                // apply returns the receiver, so sortedList is still
                                                // the sorted list whatever this call does.
                                                processSubcategories(this)
                                            }
                                        sortedList
                                    }
                        }
                    }
            }
        }

        // Finally, filter the list for offline mode if active.
        // Filtering runs after sorting. filter and mapNotNull keep the sorted order, so offline
        // results stay in the same sequence.
        return@io filterOfflineStates(statesList = modifiedStatesModelList)
    }
}
