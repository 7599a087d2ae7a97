/*
 * Runs a sign-up attempt through SignInBackendUseCase and splits the outcome into two LiveData
 * streams: success goes to signUpResultLiveData, an error's message to errorLiveData.
 */
package com.valrinor.ui.login.sections.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valrinor.api.BinaryResult
import com.valrinor.etc.launch
import com.valrinor.ui.login.sections.signin.usecases.SignInBackendUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job

@HiltViewModel
class SignUpViewModel @Inject constructor(private val signInBackendUseCase: SignInBackendUseCase) : ViewModel() {

    private val signUpResultMutableLiveData = MutableLiveData<BinaryResult<Any>>()
    val signUpResultLiveData: LiveData<BinaryResult<Any>> = signUpResultMutableLiveData

    private val errorMutableLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> = errorMutableLiveData

    /**
     * Each call starts and returns a new job; earlier calls are not cancelled.
     */
    fun signUp(email: String, password: String): Job = launch {
        val result = signInBackendUseCase.signIn(email, password)
        if (result is BinaryResult.Success)
            // Values posted before the main thread delivers them collapse to the last one. A
            // result that is neither Success nor Error posts nothing.
            signUpResultMutableLiveData.postValue(result)
        else if (result is BinaryResult.Error)
            errorMutableLiveData.postValue(result.message)
    }
}
