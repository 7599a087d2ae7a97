/*
 * Deletes a photo on the IO dispatcher. The photo row is removed first, then every feature link
 * whose photoId matches is removed one at a time, using each link's own featureId.
 */
package com.valrinor.ui.main.home.usecases

import com.valrinor.database.dao.photo.FeaturePhotoLinkDao
import com.valrinor.database.dao.photo.PhotosDao
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveFeaturePhotoUseCase @Inject constructor(
    private val photosDao: PhotosDao,
    private val featurePhotosLinkDao: FeaturePhotoLinkDao
) {
    suspend fun remove(photoId: Int) = withContext(Dispatchers.IO) {
        photosDao.remove(photoId)
        featurePhotosLinkDao.getAll().filter { it.photoId == photoId }.forEach {
            featurePhotosLinkDao.removeLink(photoId, it.featureId)
        }
    }
}
