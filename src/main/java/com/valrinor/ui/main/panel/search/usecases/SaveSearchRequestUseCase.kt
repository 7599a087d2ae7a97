/*
 * Stamps the given entity with the logged-in user's id and inserts it through the DAO inside the
 * io helper, returning the Long that add gives back.
 */
package com.valrinor.ui.main.panel.search.usecases

import com.valrinor.database.dao.SearchDao
import com.valrinor.database.entity.SearchRecentEntity
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import javax.inject.Inject

class SaveSearchRequestUseCase @Inject constructor(
    private val searchDao: SearchDao,
    private val userPreferencesRepository: UserPreferencesRepository
) {
    suspend fun save(entity: SearchRecentEntity) : Long {
        return io {
            // This mutates the caller's entity before the insert. It files the row under the same
            // user id that the fetch use case reads by.
            entity.userId = userPreferencesRepository.loggedInUserId
            searchDao.add(entity)
        }

    }
}
