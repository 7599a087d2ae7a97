/*
 * Reads the logged-in user's photo rows from PhotosDao inside the io helper, so callers get an
 * empty list instead of null.
 */
package com.valrinor.ui.main.home.usecases.photos

import com.valrinor.database.dao.photo.PhotosDao
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import javax.inject.Inject

class FetchAllFeaturesPhotosUseCase @Inject constructor(
    private val photosDao: PhotosDao,
    private val userPreferencesRepository: UserPreferencesRepository
) {
    suspend fun fetch() =
        io { photosDao.getAll(userPreferencesRepository.loggedInUserId).orEmpty() }

    /**
     * Uses the same user filter as fetch, narrowed by the DAO query to rows whose local URL is
     * empty.
     */
    suspend fun fetchAllWithEmptyLocalUrl() =
        io { photosDao.getAllWithEmptyLocalUrl(userPreferencesRepository.loggedInUserId).orEmpty() }
}
