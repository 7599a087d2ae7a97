/*
 * Checks whether a feature is already linked to a collection, running the DAO lookup on the IO
 * dispatcher.
 */
package com.valrinor.ui.main.panel.content.sections.collections.usecases.links

import com.valrinor.database.dao.collection.FeatureCollectionLinkDao

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindLinkExistenceUseCase @Inject constructor(private val featureCollectionLinkDao: FeatureCollectionLinkDao) {

    suspend fun doesNotExist(featureId: Int, collectionId: Int) = withContext(Dispatchers.IO) {
        // A null lookup result yields true, and any non-null result yields false.
        featureCollectionLinkDao.findLinkExistence(featureId, collectionId) == null
    }
}
