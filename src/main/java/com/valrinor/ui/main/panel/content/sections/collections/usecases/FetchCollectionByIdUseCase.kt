/*
 * Looks up one collection by its id through the DAO, with no user filter and no io wrapper, so it
 * runs on the caller's thread.
 */
package com.valrinor.ui.main.panel.content.sections.collections.usecases

import com.valrinor.database.dao.collection.CollectionsDao
import com.valrinor.database.entity.CollectionsEntity
import javax.inject.Inject

class FetchCollectionByIdUseCase @Inject constructor(
    private val collectionsDao: CollectionsDao
) {

    fun fetchCollectionById(collectionId : Int) =
        collectionsDao.getCollectionById(collectionId)
}
