package com.valrinor.api.authenticator

import android.util.Log
import com.valrinor.api.usecases.RefreshTokenBackendUseCase
import com.valrinor.etc.AUTH_INFO_TAG
import com.valrinor.etc.AuthRepository
import com.valrinor.etc.log
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

@Singleton
class AuthenticatorImpl @Inject constructor(
    private val authRepository: AuthRepository,
    private val refreshTokenUseCase: RefreshTokenBackendUseCase
) : Authenticator {

    /**
     * Called by OkHttp after a 401. A non-null request makes OkHttp retry with the refreshed
     * headers; null, when the refresh left the headers as the failed request had them, hands the
     * 401 to the caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? {

        log(Log.DEBUG, AUTH_INFO_TAG, "Token refresh from AuthenticatorImpl attempt")

        // Serializes concurrent 401s so only one refresh runs at a time. Each waiting caller still
        // refreshes again once it gets the lock.
        synchronized(this) {

            refreshTokenUseCase.refreshToken()

            val newRequestBuilder = response.request.newBuilder()

            val headerHashMap = authRepository.getAuthHeaders()
            log(Log.DEBUG, AUTH_INFO_TAG, "Using $headerHashMap for authentication")
            if (headerHashMap.all { response.request.header(it.key) == it.value }) return null
            // header() replaces any existing value under the same name, so stale auth headers are
            // overwritten.
            for (header in headerHashMap) {
                newRequestBuilder.header(header.key, header.value)
            }
            return newRequestBuilder.build()
        }
    }
}
