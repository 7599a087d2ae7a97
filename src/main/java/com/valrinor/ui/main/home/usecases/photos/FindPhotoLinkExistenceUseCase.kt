/*
 * Checks on Dispatchers.IO whether a link between a photo and a feature is already stored.
 */
package com.valrinor.ui.main.home.usecases.photos

import com.valrinor.database.dao.photo.FeaturePhotoLinkDao
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindPhotoLinkExistenceUseCase @Inject constructor(
    private val featurePhotosLinkDao: FeaturePhotoLinkDao
) {
    suspend fun doesNotExist(photoId: Int, featureId: Int) =
        withContext(Dispatchers.IO) {
            // The DAO takes featureId first and then photoId, the reverse of this method's
            // parameter order.
            val existingLink = featurePhotosLinkDao.findLinkExistence(featureId, photoId)
            // Gives true only when the DAO finds no link row.
            existingLink == null
        }
}
