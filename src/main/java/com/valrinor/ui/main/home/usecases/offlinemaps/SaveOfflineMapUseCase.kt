/*
 * Sets a new offline map's owner to the logged-in user, then inserts it and returns the DAO's id
 * as an Int.
 */
package com.valrinor.ui.main.home.usecases.offlinemaps

import com.valrinor.database.dao.OfflineMapDao
import com.valrinor.database.entity.offline.OfflineMapEntity
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import javax.inject.Inject

class SaveOfflineMapUseCase @Inject constructor(
    private val offlineMapDao: OfflineMapDao,
    private val userPreferencesRepository: UserPreferencesRepository
) {
    /**
     * This changes the caller's entity in place, and `toInt` narrows the `Long` that the insert
     * returns.
     */
    suspend fun add(offlineMapEntity: OfflineMapEntity): Int {
        offlineMapEntity.apply {
            userId = userPreferencesRepository.loggedInUserId
        }
        return offlineMapDao.add(offlineMapEntity).toInt()
    }
}
