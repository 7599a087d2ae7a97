/*
 * Sends a password-reset request for an email through ForgotPasswordBackendUseCase, inside a
 * coroutine started by the launch helper. It publishes the outcome on one of two LiveData streams
 * that ResetPasswordFragment observes: the success model or the error message.
 */
package com.valrinor.ui.login.sections.reset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.valrinor.api.BinaryResult
import com.valrinor.api.models.response.SuccessResponseModel
import com.valrinor.etc.launch
import com.valrinor.ui.login.sections.reset.usecases.ForgotPasswordBackendUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val forgotPasswordUseCase: ForgotPasswordBackendUseCase
) : ViewModel() {

    private val restorePasswordMutableData = MutableLiveData<SuccessResponseModel>()
    val restorePasswordLiveData: LiveData<SuccessResponseModel> = restorePasswordMutableData

    private val errorMutableData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> = errorMutableData

    /**
     * postValue hands the result to main-thread observers whatever thread launch runs on.
     */
    fun resetPassword(email: String): Job = launch {
        val response = forgotPasswordUseCase.forgot(email)
        if (response is BinaryResult.Success) {
            restorePasswordMutableData.postValue(response.data)
        } else if (response is BinaryResult.Error) {
            // A missing error or message posts null.
            errorMutableData.postValue(response.error?.message)
        }
    }

}
