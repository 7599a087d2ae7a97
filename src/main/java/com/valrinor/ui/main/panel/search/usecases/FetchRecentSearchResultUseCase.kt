/*
 * Loads the logged-in user's saved recent searches from the DAO inside the io helper and turns a
 * null DAO result into an empty list.
 */
package com.valrinor.ui.main.panel.search.usecases

import com.valrinor.database.dao.SearchDao
import com.valrinor.database.entity.SearchRecentEntity
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import javax.inject.Inject

class FetchRecentSearchResultUseCase @Inject constructor(
    private val searchDao: SearchDao,
    private val userPreferencesRepository: UserPreferencesRepository
) {
    suspend fun fetch(): List<SearchRecentEntity> {
        return io {
            searchDao.getAll(userPreferencesRepository.loggedInUserId).orEmpty()
        }
    }
}
