/*
 * Offers two reads of the logged-in user's collections: a one-off suspend fetch inside io, and a
 * LiveData stream that follows changes from the DAO.
 */
package com.valrinor.ui.main.panel.content.sections.collections.usecases

import androidx.lifecycle.LiveData
import com.valrinor.database.dao.collection.CollectionsDao
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import javax.inject.Inject

class FetchAllCollectionUseCase @Inject constructor(
    private val collectionsDao: CollectionsDao,
    private val userPreferencesRepository: UserPreferencesRepository
) {
    /**
     * Returns whatever the DAO gives for the current user id, which may be null.
     */
    suspend fun fetch(): List<CollectionsEntity>? {
        return io {
            collectionsDao.getAll(userPreferencesRepository.loggedInUserId)
        }
    }

    /**
     * The user id is read once, when this is called. The returned LiveData stays tied to that user
     * even if the logged-in user changes later.
     */
    fun observeCollectionChanges(): LiveData<MutableList<CollectionsEntity>> {
        val loggedInUserId = userPreferencesRepository.loggedInUserId
        return collectionsDao.observeCollectionChanges(loggedInUserId)
    }
}
