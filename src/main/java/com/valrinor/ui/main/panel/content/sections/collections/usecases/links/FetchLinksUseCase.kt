/*
 * Reads the feature–collection link table for the logged-in user: which collections hold a
 * feature, which do not, and which features a collection holds. Each method reads loggedInUserId
 * from user preferences at call time and passes it with the id to the link DAO. Collection results
 * come back as LiveData, and feature results come back either as a one-shot list or as paged
 * LiveData.
 */
package com.valrinor.ui.main.panel.content.sections.collections.usecases.links

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.toLiveData

import com.valrinor.database.dao.collection.FeatureCollectionLinkDao
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository

import javax.inject.Inject

class FetchLinksUseCase @Inject constructor(private val featureCollectionLinkDao: FeatureCollectionLinkDao, private val userPreferencesRepository: UserPreferencesRepository) {

    fun fetchAllCollectionsPerFeatureLiveData(featureId: Int):LiveData<MutableList<CollectionsEntity>> {
        val userId = userPreferencesRepository.loggedInUserId
        return featureCollectionLinkDao.getCollectionsPerFeatureLiveData(featureId,userId)
    }

    fun fetchCollectionsWithoutFeatureLiveData(featureId: Int): LiveData<MutableList<CollectionsEntity>> {
        val userId = userPreferencesRepository.loggedInUserId
        return featureCollectionLinkDao.getCollectionsWithoutFeatureLiveData(featureId,userId)
    }

    suspend fun fetchFeaturesInCollection(collectionId: Int): List<FeaturesEntity> = io {
        val userId = userPreferencesRepository.loggedInUserId
        // A null DAO result becomes an empty list, so callers never receive null.
        featureCollectionLinkDao.getFeaturesPerCollection(collectionId, userId).orEmpty()
    }

    fun fetchFeaturesInCollectionLiveData(collectionId: Int): LiveData<PagedList<FeaturesEntity>> {
        val userId = userPreferencesRepository.loggedInUserId
        // The DAO source is wrapped as paged LiveData that loads 50 features per page.
        return featureCollectionLinkDao.getFeaturesPerCollectionLiveData(collectionId, userId).toLiveData(
            pageSize = 50
        )
    }

}
