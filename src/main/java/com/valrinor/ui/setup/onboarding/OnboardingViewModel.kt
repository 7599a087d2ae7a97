/*
 * Exposes the first-installation preference to the onboarding screen and lets it mark onboarding
 * as done.
 */
package com.valrinor.ui.setup.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) : BaseViewModel() {

    val firstInstallationLiveData: LiveData<Boolean>
        get() = liveData<Boolean> {
            emit(userPreferencesRepository.firstInstallation)
        }

    fun setFirstInstallPassed() {
        // Only ever sets false; nothing here sets the flag back to true.
        userPreferencesRepository.firstInstallation = false
    }
}
