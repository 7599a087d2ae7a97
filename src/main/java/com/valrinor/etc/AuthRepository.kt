/*
 * Keeps the sign-in session in encrypted preferences and turns it into auth headers for ArcGIS
 * requests. setSession stores the refresh token, expiry and identity id, then calls setToken,
 * which stores the access token and pushes the headers into the global request configuration
 * through applyGlobalConfig. getAuthHeaders rebuilds one shared header map from the stored values
 * on each call. getRequestConfiguration attaches that map to a request configuration instance. A
 * missing token or identity id throws in debug builds and is only recorded otherwise.
 */
package com.valrinor.etc

import android.content.SharedPreferences
import android.util.Log
import com.esri.arcgisruntime.io.RequestConfiguration
import com.valrinor.api.interceptor.ACCESS_TOKEN
import com.valrinor.api.interceptor.AUTHORIZATION
import com.valrinor.api.interceptor.BEARER
import com.valrinor.api.interceptor.GH_API_KEY
import com.valrinor.api.models.response.signin.SignInTokensModel
import com.valrinor.etc.managers.preferences.EncryptedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthRepository @Inject constructor(
    @EncryptedPreferences sharedPreferences: SharedPreferences,
    private val crashlyticsLogger: CrashlyticsLogger,
    private val globalRequestConfigurationProvider: GlobalRequestConfigurationProvider
) {
    /**
     * This map is reused across calls, and a header is removed from it when its source value
     * becomes empty.
     */
    private val authHeaders = mutableMapOf<String, String>()

    /**
     * Each delegated property reads and writes its preference key on access, so the values persist
     * across instances.
     */
    private var authToken by sharedPreferences.string(KEY_TOKEN, "")
    var refreshToken by sharedPreferences.string(KEY_REFRESH_TOKEN, "")
    var identityId by sharedPreferences.string(KEY_IDENTITY_ID, "")

    /**
     * Default is 1800000 until setSession overwrites it with the refresh token's exp.
     */
    var expiresIn by sharedPreferences.long(KEY_EXPIRED_TOKEN_TIME, 1800000L)

    fun applyGlobalConfig() {
        log(Log.DEBUG, AUTH_INFO_TAG, "Setting Global Config")
        val currentRequestConfig = globalRequestConfigurationProvider.globalRequestConfiguration
        currentRequestConfig.headers = getAuthHeaders()
        currentRequestConfig.issueAuthenticationChallenge = false
        globalRequestConfigurationProvider.globalRequestConfiguration = currentRequestConfig
    }

    fun getAuthHeaders(): Map<String, String> {
        val authTokenValue = authToken
        val identityIdValue = identityId

        // Both headers come from the same token: AUTHORIZATION carries BEARER plus the token, and
        // GH_API_KEY carries the bare token.
        when {
            authTokenValue.isNotEmpty() -> {
                authHeaders[AUTHORIZATION] = "$BEARER $authTokenValue"
                authHeaders[GH_API_KEY] = authTokenValue
            }
            else -> {
                authHeaders.remove(AUTHORIZATION)
                authHeaders.remove(GH_API_KEY)
                val e = IllegalArgumentException("Attempt to make request without Auth Token")
                // Outside debug, the exception is recorded and execution continues, so the map is
                // returned without these headers.
                if(isDebug()) {
                    throw e
                } else {
                    crashlyticsLogger.recordException(e)
                }
            }
        }

        when {
            identityIdValue.isNotEmpty() -> authHeaders[ACCESS_TOKEN] = identityIdValue
            else -> {
                authHeaders.remove(ACCESS_TOKEN)
                val e = IllegalArgumentException("Attempt to make request without Cognito Identity Id")
                if(isDebug()) {
                    throw e
                } else {
                    crashlyticsLogger.recordException(e)
                }
            }
        }

        // Returns the shared mutable map itself, so a later call also changes headers already
        // handed out.
        return authHeaders
    }

    fun getRequestConfiguration(): RequestConfiguration {
        val requestConfig = globalRequestConfigurationProvider.requestConfigurationInstance
        requestConfig.headers = getAuthHeaders()

        log(Log.DEBUG, AUTH_INFO_TAG, "Using ${requestConfig.headers.keys} for authentication")
        return requestConfig
    }

    /**
     * Stores the session that a sign-in returned.
     */
    fun setSession(tokens: SignInTokensModel) {
        refreshToken = tokens.refresh.value
        expiresIn = tokens.refresh.exp
        identityId = tokens.identity.id
        // Runs last so that applyGlobalConfig builds headers with the new identity id already
        // stored.
        setToken(tokens.identity.value)
    }

    fun setToken(token: String) {
        // Computed before the write. An empty token is still stored and applied, which removes the
        // auth headers or throws in debug.
        val tokenUpdate = authToken != token && token.isNotEmpty()
        authToken = token
        applyGlobalConfig()
        if (tokenUpdate) {
            log(Log.DEBUG, AUTH_INFO_TAG, "Token was updated")
        }
    }
}
