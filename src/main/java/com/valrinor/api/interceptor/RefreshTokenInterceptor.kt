/*
 * Sets the Authorization header on every request to "Bearer" followed by UAPI_SECRET from the
 * config data, replacing any Authorization value already on the request.
 */
package com.valrinor.api.interceptor

import com.valrinor.etc.helpers.config.ConfigDataProvider
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class RefreshTokenInterceptor
@Inject constructor(val configDataProvider: ConfigDataProvider) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request().newBuilder()
        request.header(
            AUTHORIZATION,
            "$BEARER ${configDataProvider.configData.UAPI_SECRET}"
        )

        return chain.proceed(request.build())
    }
}
