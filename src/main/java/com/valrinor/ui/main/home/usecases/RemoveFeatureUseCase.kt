/*
 * Deletes features together with their collection links and photo links. Each step comes in a
 * suspend form wrapped in io and a non-suspend Async form that calls the DAO's Async methods.
 */
package com.valrinor.ui.main.home.usecases

import com.valrinor.database.dao.FeaturesDao
import com.valrinor.database.dao.collection.FeatureCollectionLinkDao
import com.valrinor.database.dao.photo.FeaturePhotoLinkDao
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import javax.inject.Inject

class RemoveFeatureUseCase @Inject constructor(
    private val featuresDao: FeaturesDao,
    private val collectionLinkDao: FeatureCollectionLinkDao,
    private val featurePhotoLinkDao: FeaturePhotoLinkDao,
    private val userPreferencesRepository: UserPreferencesRepository,
) {
    suspend fun removeFromCollections(featureId: Int) {
        io {
            val userId = userPreferencesRepository.loggedInUserId
            // The lookup is given the logged-in user's id, so the links found depend on who is
            // logged in.
            val collections = collectionLinkDao.getCollectionsPerFeature(featureId, userId)
            collections.forEach {
                collectionLinkDao.removeLink(it.id, featureId)
            }
        }
    }

    fun removeCollectionLinksAsync(featureId: Int) {
        val userId = userPreferencesRepository.loggedInUserId
        val collections = collectionLinkDao.getCollectionsPerFeature(featureId, userId)
        collections.forEach {
            collectionLinkDao.removeLinkAsync(it.id, featureId)
        }
    }

    /**
     * Deletes the feature row, then its collection links, then its photo link; the result is what
     * io returns for the block, whose last value comes from removePhoto.
     */
    suspend fun remove(featureId: Int): Int? = io {
        featuresDao.remove(featureId)
        removeFromCollections(featureId)
        featurePhotoLinkDao.removePhoto(featureId)
    }

    /**
     * Removes each feature returned by getAllWayBacks with one remove call per id; unlike remove,
     * no collection or photo links are touched.
     */
    suspend fun removeAllGoTo() {
        io {
            val userId = userPreferencesRepository.loggedInUserId
            val goTos = featuresDao.getAllWayBacks(userId)
            goTos.forEach {
                featuresDao.remove(it.id)
            }
        }
    }

    /**
     * Same three steps in the same order as remove, each through an Async DAO call, with nothing
     * returned.
     */
    fun removeAsync(id: Int) {
        featuresDao.removeAsync(id)
        removeCollectionLinksAsync(id)
        featurePhotoLinkDao.removePhotoAsync(id)
    }
}
