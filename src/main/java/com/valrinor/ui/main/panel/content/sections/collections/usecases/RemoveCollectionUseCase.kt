/*
 * Deletes a collection together with all feature links that point to it, both keyed by the
 * collection's id.
 */
package com.valrinor.ui.main.panel.content.sections.collections.usecases

import com.valrinor.database.dao.collection.CollectionsDao
import com.valrinor.database.dao.collection.FeatureCollectionLinkDao
import com.valrinor.database.entity.CollectionsEntity

import javax.inject.Inject

class RemoveCollectionUseCase @Inject constructor(
    private val collectionsDao: CollectionsDao,
    private val featureCollectionLinkDao: FeatureCollectionLinkDao
) {
    suspend fun remove(collectionsEntity: CollectionsEntity) {
        collectionsDao.removeCollection(collectionsEntity.id)
        // Links are removed only after the collection row, so if the first call throws, the links
        // stay untouched.
        featureCollectionLinkDao.removeCollection(collectionsEntity.id)
    }
}
