/*
 * Adds feature-to-collection links and keeps each collection's stored item count matching the link
 * table. Each link is inserted, the count is re-read and set on the caller's entity, which is
 * changed in place, and the entity is then saved; add does this once, addAll once per listed
 * collection.
 */
package com.valrinor.ui.main.panel.content.sections.collections.usecases.links

import com.valrinor.database.dao.collection.CollectionsDao
import com.valrinor.database.dao.collection.FeatureCollectionLinkDao
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.entity.links.FeatureCollectionLinkEntity
import com.valrinor.etc.io

import javax.inject.Inject

class LinkCollectionToFeatureUseCase @Inject constructor(
  private val featureCollectionLinkDao: FeatureCollectionLinkDao,
  private val collectionsDao: CollectionsDao
) {

  // Stores the link, refreshes the collection's item count and returns the new link id.
  private suspend fun linkAndUpdateCount(
    collectionsEntity: CollectionsEntity,
    featuresEntity: FeaturesEntity
  ): Int {
      // The DAO result is nullable; the !! turns a null into an exception before any count
      // changes.
      val link = featureCollectionLinkDao.add(
        FeatureCollectionLinkEntity(
          collectionId = collectionsEntity.id,
          featureId = featuresEntity.id
        ))!!.toInt()
      // Recounting after the insert keeps the value exact: 3 stored links plus this one read back
      // as 4.
      collectionsEntity.itemsAmount =
        featureCollectionLinkDao
          .getFeaturesCountPerCollection(collectionsEntity.id)
          .toInt()
      collectionsDao.updateCollection(collectionsEntity)
      return link
  }

  suspend fun add(
    collectionsEntity: CollectionsEntity,
    featuresEntity: FeaturesEntity
  ) = io {
      linkAndUpdateCount(collectionsEntity, featuresEntity)
  }

  /**
   * Link ids are dropped here, and an empty list makes no DAO calls.
   */
  suspend fun addAll(collectionsList: List<CollectionsEntity>, featuresEntity: FeaturesEntity) {
    io {
      collectionsList.forEach {
        featureCollectionLinkDao.add(
          FeatureCollectionLinkEntity(
            collectionId = it.id,
            featureId = featuresEntity.id
          ))

        it.itemsAmount =
          featureCollectionLinkDao
            .getFeaturesCountPerCollection(it.id)
            .toInt()
        collectionsDao.updateCollection(it)
      }
    }
  }
}
