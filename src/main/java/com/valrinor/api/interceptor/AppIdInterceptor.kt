/*
 * Stamps every outgoing request with a per-install identifier kept in user preferences, creating a
 * random UUID when none is stored yet. The identifier persists through the preferences repository,
 * so later instances reuse it.
 */
package com.valrinor.api.interceptor

import android.util.Log
import com.valrinor.etc.AUTH_INFO_TAG
import com.valrinor.etc.log
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

const val GH_FINGERPRINT = "GH-Fingerprint"

/**
 * Interceptor that adds the app's unique id as fingerprint header
 */
class AppIdInterceptor @Inject constructor(
    val sharedPreferences: UserPreferencesRepository
) : Interceptor {
        /**
         * Runs once per instance, but only writes a new id while the stored value is empty, so an
         * existing id is never replaced.
         */
        init {
            if (sharedPreferences.appUniId.isEmpty()) {
                sharedPreferences.appUniId = UUID.randomUUID().toString()
            }
        }
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        log(Log.DEBUG, AUTH_INFO_TAG, "Using ${sharedPreferences.appUniId} as GH_FINGERPRINT")
        request.header(GH_FINGERPRINT, sharedPreferences.appUniId)
        return chain.proceed(request.build())
    }
}
