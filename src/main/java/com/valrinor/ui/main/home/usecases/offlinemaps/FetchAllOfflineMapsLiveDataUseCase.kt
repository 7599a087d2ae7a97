/*
 * Exposes the logged-in user's offline maps as LiveData by passing the user id from preferences to
 * the DAO's observe query.
 */
package com.valrinor.ui.main.home.usecases.offlinemaps

import androidx.lifecycle.LiveData
import com.valrinor.database.dao.OfflineMapDao
import com.valrinor.database.entity.offline.OfflineMapEntity
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import javax.inject.Inject

class FetchAllOfflineMapsLiveDataUseCase @Inject constructor(
    val offlineMapDao: OfflineMapDao,
    val userPreferencesRepository: UserPreferencesRepository
) {
     fun observe(): LiveData<List<OfflineMapEntity>> {
        // The id is read once per observe() call, so the returned LiveData stays bound to it even
        // if the user changes later.
        val loggedInUserId = userPreferencesRepository.loggedInUserId
        return offlineMapDao.observe(loggedInUserId)
    }
}
