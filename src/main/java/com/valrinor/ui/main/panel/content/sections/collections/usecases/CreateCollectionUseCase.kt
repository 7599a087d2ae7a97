/*
 * Saves a new collection on behalf of the logged-in user and returns the id the DAO reports for
 * the new row.
 */
package com.valrinor.ui.main.panel.content.sections.collections.usecases

import com.valrinor.database.dao.collection.CollectionsDao
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import javax.inject.Inject

class CreateCollectionUseCase @Inject constructor(
    private val collectionsDao: CollectionsDao,
    private val userPreferencesRepository: UserPreferencesRepository
) {

    /**
     * The userId is set before the insert, so the saved row belongs to whoever is logged in. The
     * DAO's result is forced non-null and narrowed to Int, for example 42L becomes 42.
     */
    suspend fun add(collectionsEntity: CollectionsEntity): Int {
        return io {
            collectionsEntity.userId = userPreferencesRepository.loggedInUserId
            collectionsDao.addCollection(collectionsEntity)!!.toInt()
        }
    }
}
