/*
 * Exposes UserPreferencesRepository.clearData as one injectable call for wiping stored settings.
 */
package com.valrinor.etc.managers.preferences

import javax.inject.Inject

class CleanSharedPreferencesUseCase @Inject constructor(private val prefs: UserPreferencesRepository) {

    fun cleanAllData() = prefs.clearData()
}
