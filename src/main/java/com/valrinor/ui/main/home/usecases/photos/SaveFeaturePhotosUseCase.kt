/*
 * Saves a photos entity in the local database under the logged-in user's id and returns the new
 * row id as an Int.
 */
package com.valrinor.ui.main.home.usecases.photos

import com.valrinor.database.dao.photo.PhotosDao
import com.valrinor.database.entity.PhotosEntity
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import javax.inject.Inject

class SaveFeaturePhotosUseCase @Inject constructor(
	private val photosDao: PhotosDao,
	private val userPreferencesRepository: UserPreferencesRepository
) {
	suspend fun save(photosEntity: PhotosEntity): Int = io {
		photosEntity.userId = userPreferencesRepository.loggedInUserId

		// The !! throws if add returns null.
		photosDao.add(photosEntity)!!.toInt()
	}
}
