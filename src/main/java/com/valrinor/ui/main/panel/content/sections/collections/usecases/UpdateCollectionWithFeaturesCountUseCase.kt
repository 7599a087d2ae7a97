/*
 * Sets each given collection's itemsAmount to its linked feature count, querying the link DAO one
 * collection at a time.
 */
package com.valrinor.ui.main.panel.content.sections.collections.usecases

import com.valrinor.database.dao.collection.FeatureCollectionLinkDao
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.etc.io

import javax.inject.Inject

class UpdateCollectionWithFeaturesCountUseCase @Inject constructor(private val featureCollectionLinkDao: FeatureCollectionLinkDao) {

    suspend fun updateWithFeatureCounts(collections: List<CollectionsEntity>) = io {
        collections.forEach { collection ->
            var count = featureCollectionLinkDao.getFeaturesCountPerCollection(collection.id)

            // Entities are changed in place, so callers read counts from the list they passed; an
            // empty list runs no query.
            collection.itemsAmount = count

        }
    }
}
