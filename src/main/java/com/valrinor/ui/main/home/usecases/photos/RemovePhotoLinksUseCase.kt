/*
 * Deletes, on Dispatchers.IO, the stored link between one photo and one feature.
 */
package com.valrinor.ui.main.home.usecases.photos

import com.valrinor.database.dao.photo.FeaturePhotoLinkDao
import com.valrinor.database.entity.FeaturesEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemovePhotoLinksUseCase @Inject constructor(
    private val featurePhotosLinkDao: FeaturePhotoLinkDao
) {
    /**
     * The method takes a photo id but a whole feature entity, and uses only that entity's id. The
     * DAO receives photoId first and then feature.id.
     */
    suspend fun removeLink(photoId: Int, feature: FeaturesEntity) =
        withContext(Dispatchers.IO) {
            featurePhotosLinkDao.removeLink(photoId, feature.id)
        }
}
