/*
 * Loads the logged-in user's enabled layers on the io context and converts each one to a
 * StatesLayerModel. When preferences report offline mode, the result keeps only the layers whose
 * vectorUrl matches one of the offline layer entities. When online, the full enabled list is
 * returned. The DAO's order is kept in both cases.
 */
package com.valrinor.ui.main.panel.layers.sections.active.usecases

import com.valrinor.database.dao.LayerEntityDao
import com.valrinor.database.entity.LayerEntity
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.main.home.usecases.offlinelayers.FetchOfflineLayerEntitiesUseCase
import com.valrinor.ui.main.panel.layers.storage.models.StatesLayerModel
import com.valrinor.ui.main.panel.layers.storage.models.toStatesLayerModel
import javax.inject.Inject

@Suppress("BlockingMethodInNonBlockingContext")
class FetchAllEnabledLayersUseCase @Inject constructor(
    private val fetchOfflineLayersUseCase: FetchOfflineLayerEntitiesUseCase,
    private val layerEntityDao: LayerEntityDao,
    private val userPreferencesRepository: UserPreferencesRepository
) {

    suspend fun getEnabledLayers(): List<StatesLayerModel> {
        return io {
            // The user id is read on each call, so a change of user shows up on the next fetch.
            val userId = userPreferencesRepository.loggedInUserId
            val list =
                layerEntityDao.getEnabled(userId)

            val offlineEntity = fetchOfflineLayersUseCase.getAll()
            val offlineList = mutableListOf<LayerEntity>()

            // While offline, keep only layers whose vector data has been downloaded
            if (userPreferencesRepository.isOfflineNow) {
                list.forEach {
                    // Layers are matched by vectorUrl equality. For example, if layers A, B and C
                    // are enabled and only B's url is among the offline entities, the result is
                    // [B]. Each enabled layer scans the whole offline list.
                    if (offlineEntity.any { offlineLayer -> offlineLayer.vectorUrl == it.vectorUrl }) {
                        offlineList.add(it)
                    }
                }

                // Returns the filtered list from the io block, so the unfiltered return below does
                // not run.
                return@io offlineList.map { it.toStatesLayerModel() }
            }

            return@io list.map { it.toStatesLayerModel() }
        }
    }
}
