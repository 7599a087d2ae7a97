/*
 * Decides where the app goes after the splash and exposes the stored appearance mode for the
 * logged-in user. The session LiveData's coroutine starts when it is observed. It fetches remote
 * config, stores a push token if one is returned, then emits NEW_INSTALL or LOGGED_IN.
 */
package com.valrinor.ui.setup.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.valrinor.etc.managers.preferences.CleanSharedPreferencesUseCase
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.base.BaseViewModel
import com.valrinor.ui.login.sections.signin.repository.UsersRepository
import com.valrinor.ui.login.usecases.FetchRemoteConfigUseCase
import com.valrinor.ui.login.usecases.GetFirebaseTokenUseCase
import com.valrinor.ui.main.panel.profile.preferences.enums.AppearanceEnum
import com.valrinor.ui.setup.splash.enums.UserSessionOptions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val getFirebaseTokenUseCase: GetFirebaseTokenUseCase,
    private val fetchRemoteConfigUseCase: FetchRemoteConfigUseCase,
    private val cleanSharedPreferencesUseCase: CleanSharedPreferencesUseCase,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val usersRepository: UsersRepository
) : BaseViewModel() {

    val userSessionLiveData: LiveData<UserSessionOptions> = liveData {
        // The Boolean result decides below whether a logged-in user's stored data is wiped.
        val cleanData = fetchRemoteConfigUseCase.fetchAndActivateRemoteConfig()
        val firebaseToken = getFirebaseTokenUseCase.getFirebaseToken()

        // A null token keeps whatever push token was stored before.
        firebaseToken?.let {
            userPreferencesRepository.pushToken = it
        }

        // A blank user id means there is no session, so the user goes to onboarding. With a user
        // id, a true cleanData wipes preferences and also sends the user to onboarding, as on a
        // fresh install.
        if (userPreferencesRepository.loggedInUserId.isNotBlank()) {
            if (cleanData) {
                cleanSharedPreferencesUseCase.cleanAllData()
                emit(UserSessionOptions.NEW_INSTALL)
            } else {
                emit(UserSessionOptions.LOGGED_IN)
            }
        } else {
            emit(UserSessionOptions.NEW_INSTALL)
        }
    }

    /**
     * The user id is read once, when the view model is created, so a later login does not change
     * which user's mode is observed.
     */
    val appearanceModeLiveData: LiveData<AppearanceEnum?> =
        usersRepository.getAppearanceModeLiveData(userPreferencesRepository.loggedInUserId)
}
