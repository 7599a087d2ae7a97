/*
 * Resolves the signed-in user's profile by reading the logged-in user id from user preferences and
 * looking it up in the users repository.
 */
package com.valrinor.ui.main.panel.profile.usecases

import com.valrinor.database.entity.UserEntity
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.login.sections.signin.repository.UsersRepository
import javax.inject.Inject

class GetUserProfileUseCase @Inject constructor(
    private val preferencesRepository: UserPreferencesRepository,
    private val usersRepository: UsersRepository,
) {

    suspend fun getCurrentUserProfile(): UserEntity? = io {

        // The id is read again on each call, so a different login is picked up by the next call.
        usersRepository.getUserById(preferencesRepository.loggedInUserId)

    }
}
