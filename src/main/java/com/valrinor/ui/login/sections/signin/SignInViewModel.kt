/*
 * Signs a user in and reports the outcome through signInLiveData. Without internet it matches the
 * credentials against locally stored users, while with internet it calls SignInBackendUseCase,
 * then upserts the local user, stores session tokens and records the logged-in id before posting
 * success. isFirstSync relies on that stored id.
 */
package com.valrinor.ui.login.sections.signin

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valrinor.R
import com.valrinor.api.BinaryResult
import com.valrinor.database.entity.toUserEntity
import com.valrinor.etc.AuthRepository
import com.valrinor.etc.launch
import com.valrinor.etc.managers.hasInternet
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.login.sections.signin.repository.UsersRepository
import com.valrinor.ui.login.sections.signin.usecases.SignInBackendUseCase
import com.valrinor.ui.login.sections.signin.usecases.UserNotAllowedException
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class SignInViewModel @Inject constructor(
    private val signInBackendUseCase: SignInBackendUseCase,
    private val usersRepository: UsersRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val connectivityManager: ConnectivityManager,
    private val authRepository: AuthRepository,
    @ApplicationContext context: Context
) : ViewModel() {
    private val emailNotFoundMessage: String

    /**
     * Kept private so only this class writes results; postValue is used throughout, which is
     * allowed from any thread.
     */
    private val signInResult = MutableLiveData<BinaryResult<Any>>()
    val signInLiveData: LiveData<BinaryResult<Any>> = signInResult

    init {
        emailNotFoundMessage = context.getString(R.string.sign_up_email_doesnt_exist)
    }

    /**
     * Reads loggedInUserId at call time, so it answers for whichever user the last successful
     * signIn stored.
     */
    suspend fun isFirstSync() = usersRepository.isFirstSync(userPreferencesRepository.loggedInUserId)

    fun signIn(email: String, password: String) = launch {
        if (connectivityManager.hasInternet().not()) {
            // Offline path: both email and password must match a stored user, such as one saved by
            // an earlier online sign-in.
            val entity = usersRepository.findUser(email, password)
            if (entity != null) {
                userPreferencesRepository.loggedInUserId = entity.uuid
                signInResult.postValue(BinaryResult.Success(Unit))
            } else {
                // Any miss, a wrong password included, reports the same message resolved once in
                // init.
                signInResult.postValue(BinaryResult.Error(emailNotFoundMessage))
            }
            return@launch
        }

        val value = signInBackendUseCase.signIn(email, password)
        if (value is BinaryResult.Success) {
            val userEntity = value.data.toUserEntity(email, password)
            // updating userEntity in db
            usersRepository.findUser(email, password)?.let {
                usersRepository.updateUser(userEntity)
            } ?: usersRepository.saveUser(userEntity)
            // Tokens and user id are stored before posting, so observers reacting to Success
            // already see the new session.
            authRepository.setSession(value.data.tokens)
            userPreferencesRepository.loggedInUserId = value.data.uuid
            signInResult.postValue(value)
        } else if (value is BinaryResult.Error) {
            // Nothing is posted here; parseSignInResponse has already notified
            // RestrictedUserListener before throwing this exception.
            if (value.error is UserNotAllowedException) {
                return@launch
            }
            signInResult.postValue(value)
            return@launch
        }
    }
}
