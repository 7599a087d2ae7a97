/*
 * Returns a database-backed LiveData of the logged-in user's features.
 */
package com.valrinor.ui.main.home.usecases

import androidx.lifecycle.LiveData

import com.valrinor.database.dao.FeaturesDao
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.etc.managers.preferences.UserPreferencesRepository

import javax.inject.Inject

class FetchAllFeaturesLiveDataUseCase @Inject constructor(
  private val featuresDao: FeaturesDao, private val userPreferencesRepository: UserPreferencesRepository) {

  fun getAllFeatureEntitiesLiveData(): LiveData<List<FeaturesEntity>> {
    // The id is read once, when the LiveData is built, so a later login change does not alter this
    // query.
    val loggedInUserId = userPreferencesRepository.loggedInUserId
    return featuresDao.getAllFeatureEntitiesLiveData(loggedInUserId)
  }
}
