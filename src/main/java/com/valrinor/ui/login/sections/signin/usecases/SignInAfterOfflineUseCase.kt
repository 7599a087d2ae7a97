package com.valrinor.ui.login.sections.signin.usecases

import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.login.sections.signin.repository.UsersRepository
import javax.inject.Inject

class SignInAfterOfflineUseCase @Inject constructor(
    private val usersRepository: UsersRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val signInBackendUseCase: SignInBackendUseCase
) {
    //run silently after logging in when offline
    suspend fun signIn() {
        val loggedInUserId = userPreferencesRepository.loggedInUserId
        usersRepository.getUserById(loggedInUserId)?.let {
            signInBackendUseCase.signIn(it.email, it.password)
        }
    }
}
