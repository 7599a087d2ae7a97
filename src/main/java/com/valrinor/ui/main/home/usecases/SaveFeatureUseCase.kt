/*
 * Stores a feature after stamping it with the logged-in user's id, either as a suspend call run
 * through io or as a non-suspend Async call.
 */
package com.valrinor.ui.main.home.usecases

import com.valrinor.database.dao.FeaturesDao
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import javax.inject.Inject

class SaveFeatureUseCase @Inject constructor(
    private val featuresDao: FeaturesDao,
    private val userPreferencesRepository: UserPreferencesRepository
) {
    suspend fun save(feature: FeaturesEntity): Int =
        io {
            // Overwrites any userId already on the entity, so the caller's object is changed too.
            feature.userId = userPreferencesRepository.loggedInUserId
            featuresDao.save(feature).toInt()
        }

    fun saveAsync(feature: FeaturesEntity): Int {
        feature.userId = userPreferencesRepository.loggedInUserId
        return featuresDao.saveAsync(feature).toInt()
    }
}
