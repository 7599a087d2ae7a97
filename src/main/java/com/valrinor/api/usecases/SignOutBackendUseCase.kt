/*
 * Logs the user out through the login API's logout endpoint. Returns the raw response body wrapped
 * by safeCall.
 */
package com.valrinor.api.usecases

import com.valrinor.api.BinaryResult
import com.valrinor.api.endpoints.LoginAPI
import com.valrinor.api.safeCall
import javax.inject.Inject
import okhttp3.ResponseBody

class SignOutBackendUseCase @Inject constructor(
    private val loginApi: LoginAPI
) {
    suspend fun logout(): BinaryResult<ResponseBody> =
        safeCall {
            loginApi.logout()
        }
}
