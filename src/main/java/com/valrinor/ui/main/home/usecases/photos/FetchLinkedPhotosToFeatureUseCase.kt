/*
 * Queries the feature–photo links for the logged-in user in both directions: the photos of one
 * feature, and the feature of one photo.
 */
package com.valrinor.ui.main.home.usecases.photos

import com.valrinor.database.dao.photo.FeaturePhotoLinkDao
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import javax.inject.Inject

class FetchLinkedPhotosToFeatureUseCase @Inject constructor(
    private val featurePhotosLinkDao: FeaturePhotoLinkDao,
    private val userPreferencesRepository: UserPreferencesRepository
) {
    /**
     * Unlike fetchFeatureByPhotoId, this is a plain function with no io wrapper, so whatever the
     * DAO returns comes back as is.
     */
    fun fetchAllPhotosPerFeature(featureId: Int) =
        featurePhotosLinkDao.getPhotoPerFeature(
            featureId,
            userPreferencesRepository.loggedInUserId
        )

    suspend fun fetchFeatureByPhotoId(photoId: Int) =
        io {
            // The result is returned unchanged, with no null-to-empty fallback like the photo list
            // fetches have.
            featurePhotosLinkDao.getFeatureByPhotoId(
                photoId,
                userPreferencesRepository.loggedInUserId
            )
        }
}
