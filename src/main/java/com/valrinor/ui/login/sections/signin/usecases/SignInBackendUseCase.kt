/*
 * Sends the credentials to LoginAPI inside safeCall and turns the response into a
 * SignInResultModel. Parsing first rejects users who hold a restricted role, by notifying
 * RestrictedUserListener and throwing UserNotAllowedException. It then copies the gatekeeper
 * cookie headers onto the result.
 */
package com.valrinor.ui.login.sections.signin.usecases

import android.annotation.SuppressLint
import android.content.Context
import com.valrinor.R
import com.valrinor.api.endpoints.LoginAPI
import com.valrinor.api.models.generated.SignInGenModel
import com.valrinor.api.models.response.signin.SignInModel
import com.valrinor.api.models.response.signin.SignInResultModel
import com.valrinor.api.safeCall
import com.valrinor.etc.Constants
import com.valrinor.etc.helpers.config.ConfigDataProvider
import com.valrinor.ui.login.sections.listener.RestrictedUserListener
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import retrofit2.Response

class SignInBackendUseCase @Inject constructor(
    private val loginApi: LoginAPI,
    private val configDataProvider: ConfigDataProvider,
    private val restrictedUserListener: RestrictedUserListener,
    @ApplicationContext private val context: Context
) {
    @SuppressLint("DefaultLocale")
    private fun parseSignInResponse(response: Response<SignInModel>): SignInResultModel {
        val result = response.body()?.result
        // Role names are lowercased before lookup in RESTRICTED_ROLES; a null result or null roles
        // skips the check entirely.
        result?.roles?.any { role ->
            configDataProvider.configData.RESTRICTED_ROLES.contains(role.toLowerCase())
        }?.also {
            if (it) {
                restrictedUserListener.sendValue(it)
                throw UserNotAllowedException(context.getString(R.string.user_not_allowed))
            }
        }
        val headers = response.headers()
        for (index in 0 until headers.size) {
            // The contains test preselects candidate values and the exact key comparison below
            // decides; for "name=token; Path=/" the key is "name" and the whole value, attributes
            // included, is stored.
            if (headers.value(index).contains(Constants.COOKIE_GATEKEEPER) || headers.value(index)
                    .contains(Constants.COOKIE_GATEKEEPER_REFRESH)
            ) {
                val value = headers.value(index)
                val key = value.substring(0, value.indexOf("="))
                if (key == Constants.COOKIE_GATEKEEPER) {
                    result?.ghGatekeeper = value
                } else if (key == Constants.COOKIE_GATEKEEPER_REFRESH) {
                    result?.ghGatekeeperRefresh = value
                }
            }
        }
        // A response with no body or no result throws here, inside safeCall's block.
        return result!!
    }

    suspend fun signIn(email: String, password: String) = safeCall {
        val model = SignInGenModel(
            email,
            password
        )
        parseSignInResponse(loginApi.signIn(model))
    }
}
