/*
 * Lists the logged-in user's photo rows that the DAO returns as lacking a server id, run inside
 * the io helper, with a null result turned into an empty list.
 */
package com.valrinor.ui.main.home.usecases.photos

import com.valrinor.database.dao.photo.PhotosDao
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import javax.inject.Inject

class FetchAllFeaturesPhotosWithoutServerIdUseCase @Inject constructor(
    private val photosDao: PhotosDao,
    private val userPreferencesRepository: UserPreferencesRepository
) {
    suspend fun fetch() =
        io { photosDao.getAllWithoutServerId(userPreferencesRepository.loggedInUserId).orEmpty() }
}
