/*
 * Reads and updates layer rows through the DAO for the user currently logged in. Most methods run
 * their DAO call inside io and fetch the user id from the preferences repository at call time, so
 * the results follow whoever is logged in then. Transparency changes first look up the matching
 * layers and then update them by id.
 */
package com.valrinor.ui.main.panel.layers.repository

import androidx.lifecycle.LiveData
import com.valrinor.database.dao.LayerEntityDao
import com.valrinor.database.entity.LayerEntity
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.main.panel.layers.sections.active.usecases.FetchAllEnabledLayersUseCase
import com.valrinor.ui.main.panel.layers.storage.models.StatesLayerModel
import javax.inject.Inject

class LayersRepository @Inject constructor(
    private val layerEntityDao: LayerEntityDao,
    private val fetchAllEnabledLayersUseCase: FetchAllEnabledLayersUseCase,
    private val userPreferencesRepository: UserPreferencesRepository
) {

    /**
     * The user id is read once, when this is called, so the returned LiveData stays bound to that
     * user even if the login changes later.
     */
    fun observeAll(): LiveData<List<LayerEntity>> = layerEntityDao.observeAll(userPreferencesRepository.loggedInUserId)

    /**
     * Unlike the other suspend methods here, this DAO call is not wrapped in io and runs in the
     * caller's context.
     */
    suspend fun addAll(entities: List<LayerEntity>) {
        layerEntityDao.addAll(entities)
    }
    suspend fun getAllLayers(): List<LayerEntity> = io { layerEntityDao.getAll(userPreferencesRepository.loggedInUserId) }

    /**
     * Position updates are keyed by state id, plus category id in the next method, and limited to
     * the current user's rows.
     */
    suspend fun updateStatePosition(stateId: Int, position: Int) = io {
        layerEntityDao.updateLayersStateList(stateId, position, userPreferencesRepository.loggedInUserId)
    }

    suspend fun updateStateCategoryPosition(stateId: Int, categoryId: String, position: Int) = io {
        layerEntityDao.updateLayersStateCategoryList(stateId, categoryId, position, userPreferencesRepository.loggedInUserId)
    }

    /**
     * Only the ids of the models are passed on, and a null list is passed to the DAO as null.
     */
    suspend fun updateVisibility(layers: List<StatesLayerModel>?, visible: Boolean) = io {
        val userId = userPreferencesRepository.loggedInUserId
        layerEntityDao.updateLayersListVisibility(layers?.map { it.id }, visible, userId)
    }

    /**
     * Both steps use the same user id, so only that user's layers for this state and category are
     * looked up and updated.
     */
    suspend fun updateTransparency(state: String, category: String, transparency: Int) = io {
        val userId = userPreferencesRepository.loggedInUserId
        val availableLayers = layerEntityDao.getByStateAndCategory(state, category, userId)
        layerEntityDao.updateLayersListTransparency(availableLayers.map { it.id }, transparency, userId)
    }

    /**
     * The entities are passed on as given, with no user id added.
     */
    suspend fun remove(layers: List<LayerEntity>) = io {
        layerEntityDao.remove(layers)
    }

    suspend fun getEnabledLayers() = io {
        fetchAllEnabledLayersUseCase.getEnabledLayers()
    }

    suspend fun getByStateCategoryAndSubcategory(state: String,
                                                 category: String,
                                                 subcategory: String)= io {
        layerEntityDao.getByStateCategoryAndSubcategory(state, category, subcategory, userPreferencesRepository.loggedInUserId)
    }
}
