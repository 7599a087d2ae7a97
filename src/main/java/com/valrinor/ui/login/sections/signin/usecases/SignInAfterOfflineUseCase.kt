/*
 * Repeats the backend sign-in in the background for the user stored as logged in, reusing the
 * email and password kept in the local record. It depends on loggedInUserId having been set, for
 * example by an offline sign-in. On success it refreshes the local user and the session tokens,
 * and any failure or missing user leaves everything unchanged.
 */
package com.valrinor.ui.login.sections.signin.usecases

import com.valrinor.api.BinaryResult
import com.valrinor.database.entity.toUserEntity
import com.valrinor.etc.AuthRepository
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.login.sections.signin.repository.UsersRepository
import javax.inject.Inject

class SignInAfterOfflineUseCase @Inject constructor(
    private val usersRepository: UsersRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val signInBackendUseCase: SignInBackendUseCase,
    private val authRepository: AuthRepository
) {
    //run silently after logging in when offline
    suspend fun signIn() {
        val loggedInUserId = userPreferencesRepository.loggedInUserId
        usersRepository.getUserById(loggedInUserId)?.let {
            val value = signInBackendUseCase.signIn(it.email, it.password)
            if (value is BinaryResult.Success) {
                usersRepository.updateUser(value.data.toUserEntity(it.email, it.password))
                authRepository.setSession(value.data.tokens)
            }
        }
    }
}
