/*
 * Reads, inside io, the logged-in user's collections that the DAO's getAllWithoutServerId query
 * selects, and returns that list or null as the DAO provides.
 */
package com.valrinor.ui.main.panel.content.sections.collections.usecases

import com.valrinor.database.dao.collection.CollectionsDao
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import javax.inject.Inject

class FetchAllCollectionWithoutServerIdUseCase @Inject constructor(
    private val collectionsDao: CollectionsDao,
    private val userPreferencesRepository: UserPreferencesRepository
) {
    suspend fun fetch(): List<CollectionsEntity>? {
        return io {
            collectionsDao.getAllWithoutServerId(userPreferencesRepository.loggedInUserId)
        }
    }
}
