/*
 * Provides the logged-in user's offline maps paired with their layers, either as a one-shot list
 * from suspend getAll or as LiveData from observe; both read the user id from preferences first.
 */
package com.valrinor.ui.main.home.usecases.offlinemaps

import androidx.lifecycle.LiveData
import com.valrinor.database.dao.OfflineMapDao
import com.valrinor.database.entity.offline.data.OfflineMapWIthOfflineLayerDataModel
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import javax.inject.Inject

class FetchAllOfflineMapsWithLayersUseCase @Inject constructor(
    val offlineMapDao: OfflineMapDao,
    val userPreferencesRepository: UserPreferencesRepository
) {
    suspend fun getAll(): List<OfflineMapWIthOfflineLayerDataModel> {
        return io {
            val loggedInUserId = userPreferencesRepository.loggedInUserId
            offlineMapDao.getOfflineMapsWithOfflineLayers(loggedInUserId)
        }
    }

    fun observe(): LiveData<List<OfflineMapWIthOfflineLayerDataModel>> {
        // Unlike getAll, this read happens outside io on the caller's thread, and the id stays
        // fixed for the life of the returned LiveData.
        val loggedInUserId = userPreferencesRepository.loggedInUserId
        return offlineMapDao.observeOfflineMapsWithOfflineLayers(loggedInUserId)
    }
}
