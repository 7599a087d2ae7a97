/*
 * Exposes, as LiveData, the logged-in user's downloaded offline maps with their layers, filtered
 * by the DAO query for that user id.
 */
package com.valrinor.ui.main.home.usecases.offlinemaps

import androidx.lifecycle.LiveData
import com.valrinor.database.dao.OfflineMapDao
import com.valrinor.database.entity.offline.data.OfflineMapWIthOfflineLayerDataModel
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import javax.inject.Inject

class FetchDownloadedOfflineMapsLiveDataUseCase @Inject constructor(
    val offlineMapDao: OfflineMapDao,
    val userPreferencesRepository: UserPreferencesRepository
) {
    fun observe(): LiveData<List<OfflineMapWIthOfflineLayerDataModel>> {
        // The id is captured once here, so a later user change shows up only through a new
        // observe() call.
        val loggedInUserId = userPreferencesRepository.loggedInUserId
        return offlineMapDao.observeDownloadedOfflineMapsWithOfflineLayers(loggedInUserId)
    }
}
