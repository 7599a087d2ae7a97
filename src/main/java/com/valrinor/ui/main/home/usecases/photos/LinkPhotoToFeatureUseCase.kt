/*
 * Stores a link row that pairs a photo with a feature, built only from the two entities' ids.
 */
package com.valrinor.ui.main.home.usecases.photos

import com.valrinor.database.dao.photo.FeaturePhotoLinkDao
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.entity.PhotosEntity
import com.valrinor.database.entity.links.FeaturePhotoLinkEntity
import javax.inject.Inject

class LinkPhotoToFeatureUseCase @Inject constructor(
    private val featurePhotosLinkDao: FeaturePhotoLinkDao
) {
    /**
     * This method neither switches dispatcher nor checks for an existing link, so a caller can
     * check with FindPhotoLinkExistenceUseCase.doesNotExist first.
     */
    suspend fun addLink(
        photo: PhotosEntity,
        feature: FeaturesEntity
    ) = featurePhotosLinkDao.addLink(
        FeaturePhotoLinkEntity(
            photoId = photo.id,
            featureId = feature.id
        )
    )
}
