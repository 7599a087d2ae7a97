package com.valrinor.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.valrinor.etc.AuthRepository
import com.valrinor.etc.launch
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.login.sections.signin.repository.UsersRepository
import com.valrinor.ui.login.sections.signin.usecases.SignInAfterOfflineUseCase
import com.valrinor.ui.main.panel.profile.preferences.enums.AppearanceEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job

@HiltViewModel
class MainViewModel @Inject constructor(
    val authRepository: AuthRepository,
    val signInAfterOfflineUseCase: SignInAfterOfflineUseCase,
    val usersRepository: UsersRepository,
    val userPreferencesRepository: UserPreferencesRepository
) : ViewModel() {

    /**
     * Tells MainActivity whether an appearance emission is the first one. It lives here to survive
     * activity recreation.
     */
    var isActivityLaunched = false

    /**
     * Bound to the user id read at construction; a later user change is not picked up. Room
     * re-emits on every write to the user row (e.g. the first sync's flag), so only real changes
     * pass.
     */
    val appearanceModeLiveData: LiveData<AppearanceEnum?> =
        usersRepository.getAppearanceModeLiveData(userPreferencesRepository.loggedInUserId).distinctUntilChanged()

    fun signInAfterOffline(): Job = launch {
        // Signs in only when no refresh token is stored, meaning an empty string.
        if (authRepository.refreshToken.isEmpty()) signInAfterOfflineUseCase.signIn()
    }

}
