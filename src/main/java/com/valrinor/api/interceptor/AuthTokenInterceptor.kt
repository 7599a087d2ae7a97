/*
 * Copies every header supplied by AuthRepository onto each request, and rewrites a 419 response
 * into a 401 with an expiry message. The header constants declared here are also used by
 * RefreshTokenInterceptor.
 */
package com.valrinor.api.interceptor

import android.util.Log
import com.valrinor.etc.AUTH_INFO_TAG
import com.valrinor.etc.AuthRepository
import com.valrinor.etc.log
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

const val BEARER = "Bearer"
const val AUTHORIZATION = "Authorization"
const val ACCESS_TOKEN = "AccessToken"
const val GH_API_KEY = "GH-Api-Key"

/**
 * Interceptor that adds access token
 */
@Singleton
class AuthTokenInterceptor
@Inject constructor(val authRepository: AuthRepository) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {


        val request = chain.request().newBuilder()
        // header() replaces any existing value with the same name, so repository headers override
        // ones set earlier in the chain.
        for (header in authRepository.getAuthHeaders()) {

            log(Log.DEBUG, AUTH_INFO_TAG, "Using ${header.key} for authentication")
            request.header(header.key, header.value)
        }




        val response = chain.proceed(request.build())
        // The rebuilt response keeps the original body but points at the request as it entered
        // this interceptor, before the auth headers were added.
        if (response.code == 419) {
          return response.newBuilder()
              .code(401)
              .body(response.body)
              .message("Token has expired please login once again")
              .request(chain.request())
              .build()
        }
        return response
    }
}
