/*
 * Fetches the logged-in user's features once, as a plain list, inside an io block.
 */
package com.valrinor.ui.main.home.usecases

import com.valrinor.database.dao.FeaturesDao
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository

import javax.inject.Inject

class FetchAllFeaturesUseCase @Inject constructor(
        private val featuresDao: FeaturesDao, private val userPreferencesRepository: UserPreferencesRepository) {

  suspend fun fetch(): List<FeaturesEntity> = io {
    // The id is read inside the block, so each call uses the current user.
    val loggedInUserId = userPreferencesRepository.loggedInUserId
    featuresDao.getAll(loggedInUserId)
  }
}
