/*
 * Sets isVisible on feature entities, saves them through FeaturesDao and returns them, either all
 * of the logged-in user's features or a given list.
 */
package com.valrinor.ui.main.panel.content.sections.content.usecases

import com.valrinor.database.dao.FeaturesDao
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import javax.inject.Inject

class ChangeVisibilityUseCase @Inject constructor(
    private val featuresDao: FeaturesDao,
    private val userPreferencesRepository: UserPreferencesRepository
) {

    suspend fun setAllFeaturesVisibility(visibility: Boolean) = io {
        // Only rows of the currently logged-in user are loaded and changed.
        var savedList = featuresDao.getAll(userId = userPreferencesRepository.loggedInUserId)
        savedList = savedList.onEach { it.isVisible = visibility }
        featuresDao.update(savedList)
        return@io savedList
    }

    suspend fun setFeaturesListVisibility(visibility: Boolean, featureList: List<FeaturesEntity>) = io {
        // onEach changes the caller's entities in place, so the caller's list shows the new
        // visibility too.
        val updatedList = featureList.onEach { it.isVisible = visibility }
        featuresDao.update(updatedList)
        return@io updatedList
    }
}
