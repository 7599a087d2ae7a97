/*
 * Stores a new offline layer for whoever is logged in and returns the new row's id as an Int.
 */
package com.valrinor.ui.main.home.usecases.offlinelayers

import com.valrinor.database.dao.OfflineLayerDao
import com.valrinor.database.entity.offline.OfflineLayerEntity
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import javax.inject.Inject

class SaveOfflineLayerUseCase @Inject constructor(
    private val offlineLayerDao: OfflineLayerDao,
    private val userPreferencesRepository: UserPreferencesRepository
) {

    suspend fun add(offlineLayerEntity: OfflineLayerEntity): Int {
        // Overwrites any user id already on the passed entity, which the caller still holds after
        // this call.
        offlineLayerEntity.userId = userPreferencesRepository.loggedInUserId
        // The DAO's Long result is narrowed to Int.
        return offlineLayerDao.add(offlineLayerEntity).toInt()
    }
}
