/*
 * Loads one photo row by id on Dispatchers.IO, without the logged-in user filter that the list
 * fetches apply.
 */
package com.valrinor.ui.main.home.usecases.photos

import com.valrinor.database.dao.photo.PhotosDao
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindPhotoByIdUseCase @Inject constructor(
    private val photosDao: PhotosDao
) {
    suspend fun getPhotoById(photoId: Int) =
        withContext(Dispatchers.IO) { photosDao.getPhotoById(photoId) }
}
