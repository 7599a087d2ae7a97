/*
 * Reads offline layer records belonging to the logged-in user. Each query reads the user id from
 * preferences at call time and passes it to the DAO with any other key, so a change of login takes
 * effect on the next call.
 */
package com.valrinor.ui.main.home.usecases.offlinelayers

import com.valrinor.database.dao.OfflineLayerDao
import com.valrinor.database.entity.offline.OfflineLayerEntity
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import javax.inject.Inject

class FetchOfflineLayerEntitiesUseCase @Inject constructor(
    private val offlineLayerDao: OfflineLayerDao,
    private val userPreferencesRepository: UserPreferencesRepository
) {
    suspend fun getAll(): List<OfflineLayerEntity> {
        return io {
            val loggedInUserId = userPreferencesRepository.loggedInUserId
            offlineLayerDao.getAll(loggedInUserId)
        }
    }

    /**
     * Returns null rather than throwing when the DAO finds no layer with this id for the current
     * user.
     */
    suspend fun getById(id: Int): OfflineLayerEntity? {
        return io {
            val loggedInUserId = userPreferencesRepository.loggedInUserId
            offlineLayerDao.getById(id, loggedInUserId)
        }
    }
}
