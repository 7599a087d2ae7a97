/*
 * Saves an edited collection entity through the collections DAO, running the call inside the io
 * block.
 */
package com.valrinor.ui.main.panel.content.sections.collections.usecases

import com.valrinor.database.dao.collection.CollectionsDao
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.etc.io

import javax.inject.Inject

class UpdateCollectionUseCase @Inject constructor(private val collectionsDao: CollectionsDao) {

    /**
     * Whatever the DAO call returns becomes update's result.
     */
    suspend fun update(collectionsEntity: CollectionsEntity) = io { collectionsDao.updateCollection(collectionsEntity) }

}
