/*
 * Removes one feature-collection link on the IO dispatcher, then recounts the collection's links,
 * sets that count on the passed entity in place and saves it.
 */
package com.valrinor.ui.main.panel.content.sections.collections.usecases.links

import com.valrinor.database.dao.collection.CollectionsDao
import com.valrinor.database.dao.collection.FeatureCollectionLinkDao
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.database.entity.FeaturesEntity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveLinksUseCase @Inject constructor(
  private val featureCollectionLinkDao: FeatureCollectionLinkDao,
  private val collectionsDao: CollectionsDao
) {
  suspend fun removeLink(
    collection: CollectionsEntity,
    feature: FeaturesEntity
  ) {
    withContext(Dispatchers.IO) {
      featureCollectionLinkDao.removeLink(collection.id, feature.id)
      // Counting after the removal keeps the value exact: 4 links drop to 3, and the count stays
      // unchanged if no matching link existed.
      collection.itemsAmount = featureCollectionLinkDao
        .getFeaturesCountPerCollection(collection.id)
        .toInt()
      collectionsDao.updateCollection(collection)
    }
  }
}
