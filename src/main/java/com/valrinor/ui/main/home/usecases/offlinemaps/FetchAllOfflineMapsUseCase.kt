/*
 * Loads the logged-in user's offline maps in one suspend call, reading the user id and querying
 * the DAO inside an io block.
 */
package com.valrinor.ui.main.home.usecases.offlinemaps

import com.valrinor.database.dao.OfflineMapDao
import com.valrinor.database.entity.offline.OfflineMapEntity
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import javax.inject.Inject

class FetchAllOfflineMapsUseCase @Inject constructor(
    val offlineMapDao: OfflineMapDao,
    val userPreferencesRepository: UserPreferencesRepository
) {
     suspend fun getAll(): List<OfflineMapEntity> {
        return  io{
            // The id is read inside the block, so the query uses whichever user is logged in when
            // getAll runs.
            val loggedInUserId = userPreferencesRepository.loggedInUserId
            offlineMapDao.getAll(loggedInUserId)
        }
    }
}
