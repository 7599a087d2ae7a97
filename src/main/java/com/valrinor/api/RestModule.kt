/*
 * Builds one Retrofit client per endpoint group. Each provider receives its own unscoped
 * Retrofit.Builder and OkHttpClient.Builder, so interceptors added in one provider never reach
 * another. Every client shares the error and app-id interceptors and 30-second timeouts, gains
 * body logging in debug builds, and then adds its own token handling: none for login, a
 * refresh-token interceptor for refresh, and an auth-token interceptor plus authenticator for geo
 * and maps.
 */
package com.valrinor.api

import com.valrinor.api.authenticator.AuthenticatorImpl
import com.valrinor.api.endpoints.GeoAPI
import com.valrinor.api.endpoints.LoginAPI
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.endpoints.RefreshTokenAPI
import com.valrinor.api.interceptor.AppIdInterceptor
import com.valrinor.api.interceptor.AuthTokenInterceptor
import com.valrinor.api.interceptor.ErrorInterceptor
import com.valrinor.api.interceptor.RefreshTokenInterceptor
import com.valrinor.etc.helpers.config.ConfigDataProvider
import com.valrinor.etc.isDebug

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class RestModule {

    /**
     * The login client carries only the common interceptors, plus logging in debug builds; no
     * token handling is attached.
     */
    @Provides
    fun getLoginAPI(
        configDataProvider: ConfigDataProvider,
        retrofit: Retrofit.Builder,
        commonOkHttpClientBuilder: OkHttpClient.Builder
    ): LoginAPI {
        // BODY level writes full request and response headers and bodies to the log, which is why
        // it is limited to debug builds.
        if (isDebug()) {
            val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
                .apply { level = HttpLoggingInterceptor.Level.BODY }
            commonOkHttpClientBuilder.addInterceptor(loggingInterceptor)
        }
        // Retrofit rejects a base URL without a trailing slash, so slash() is applied first.
        return retrofit
            .client(commonOkHttpClientBuilder.build())
            .baseUrl(configDataProvider.configData.SERVER_GH_UAPI.slash())
            .build()
            .create(LoginAPI::class.java)
    }

    @Provides
    fun getRefreshTokenAPI(
        configDataProvider: ConfigDataProvider,
        retrofit: Retrofit.Builder,
        commonOkHttpClientBuilder: OkHttpClient.Builder,
        refreshTokenInterceptor: RefreshTokenInterceptor
    ): RefreshTokenAPI {
        if (isDebug()) {
            val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
                .apply { level = HttpLoggingInterceptor.Level.BODY }
            commonOkHttpClientBuilder.addInterceptor(loggingInterceptor)
        }
        // The refresh-token interceptor is added after logging, so it runs inside it, and any
        // change it makes to the request is not part of what gets logged.
        return retrofit
            .client(commonOkHttpClientBuilder.addInterceptor(refreshTokenInterceptor).build())
            .baseUrl(configDataProvider.configData.SERVER_GH_UAPI.slash())
            .build()
            .create(RefreshTokenAPI::class.java)
    }

    @Provides
    fun retrofitBuilder(): Retrofit.Builder {
        // Scalars comes first so that String and primitive bodies skip Gson, because Gson's
        // converter accepts any type and would otherwise claim them.
        return Retrofit
            .Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
    }

    @Provides
    fun commonOkHttpClientBuilder(
        errorInterceptor: ErrorInterceptor,
        appIdInterceptor: AppIdInterceptor
    ): OkHttpClient.Builder {
        // The error interceptor is added first, which makes it the outermost one: it sees the
        // response only after every later interceptor has handled it.
        return OkHttpClient
            .Builder()
            .addInterceptor(interceptor = errorInterceptor)
            .readTimeout(timeout = 30, unit = TimeUnit.SECONDS)
            .writeTimeout(timeout = 30, unit = TimeUnit.SECONDS)
            .connectTimeout(timeout = 30, unit = TimeUnit.SECONDS)
            .addInterceptor(interceptor = appIdInterceptor)
    }

    @Provides
    fun getGeoAPI(
        configDataProvider: ConfigDataProvider,
        retrofit: Retrofit.Builder,
        commonOkHttpClientBuilder: OkHttpClient.Builder,
        authTokenInterceptor: AuthTokenInterceptor,
        authenticator: AuthenticatorImpl
    ): GeoAPI {
        if (isDebug()) {
            val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
                .apply { level = HttpLoggingInterceptor.Level.BODY }
            commonOkHttpClientBuilder.addInterceptor(loggingInterceptor)
        }
        // OkHttp calls the authenticator when the server answers 401, and the request it returns
        // is retried below the application interceptors, so the auth-token interceptor does not
        // run on that retry.
        return retrofit
            .client(commonOkHttpClientBuilder.addInterceptor(authTokenInterceptor).authenticator(authenticator = authenticator).build())
            .baseUrl(configDataProvider.configData.SERVER_GH_UAPI.slash())
            .build()
            .create(GeoAPI::class.java)
    }

    @Provides
    fun getMapsAPI(
        configDataProvider: ConfigDataProvider,
        retrofit: Retrofit.Builder,
        commonOkHttpClientBuilder: OkHttpClient.Builder,
        authTokenInterceptor: AuthTokenInterceptor,
        authenticator: AuthenticatorImpl
    ): MapsAPI {
        if (isDebug()) {
            val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
                .apply { level = HttpLoggingInterceptor.Level.BODY }
            commonOkHttpClientBuilder.addInterceptor(loggingInterceptor)
        }
        // Same chain as the geo client, but pointed at the maps server's base URL.
        return retrofit
            .client(commonOkHttpClientBuilder.addInterceptor(authTokenInterceptor).authenticator(authenticator = authenticator).build())
            .baseUrl(configDataProvider.configData.SERVER_GH_MAPS.slash())
            .build()
            .create(MapsAPI::class.java)
    }
}
