/*
 * Fetches, for the logged-in user, the features that the DAO's getAllWithoutServerId query
 * selects, reading the user id on each call.
 */
package com.valrinor.ui.main.home.usecases

import com.valrinor.database.dao.FeaturesDao
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository

import javax.inject.Inject

class FetchAllFeaturesWithoutServerIdUseCase @Inject constructor(
        private val featuresDao: FeaturesDao, private val userPreferencesRepository: UserPreferencesRepository) {

  suspend fun fetch(): List<FeaturesEntity> = io {
    val loggedInUserId = userPreferencesRepository.loggedInUserId
    featuresDao.getAllWithoutServerId(loggedInUserId)
  }
}
