/*
 * Writes changes to an existing photos entity through the DAO, switching to the IO dispatcher so
 * the call leaves the caller's thread.
 */
package com.valrinor.ui.main.home.usecases.photos

import com.valrinor.database.dao.photo.PhotosDao
import com.valrinor.database.entity.PhotosEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateFeaturePhotosUseCase @Inject constructor(
	private val photosDao: PhotosDao,
) {
	suspend fun update(photosEntity: PhotosEntity): Unit = withContext(Dispatchers.IO) {
		photosDao.update(photosEntity)
	}
}
