/*
 * Sends a forgot-password request for one email through the injected login API, wrapping the call
 * in safeCall, whose BinaryResult is returned to the caller.
 */
package com.valrinor.ui.login.sections.reset.usecases

import com.valrinor.api.BinaryResult
import com.valrinor.api.endpoints.LoginAPI
import com.valrinor.api.models.generated.ForgotPasswordGenModel
import com.valrinor.api.models.response.SuccessResponseModel
import com.valrinor.api.safeCall

import javax.inject.Inject

class ForgotPasswordBackendUseCase @Inject constructor(private val loginApi: LoginAPI) {

    suspend fun forgot(email: String): BinaryResult<SuccessResponseModel> {
        return safeCall {
            loginApi.forgotPassword(ForgotPasswordGenModel(email))
        }
    }
}
