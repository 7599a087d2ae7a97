/*
 * Supplies the GeoAPI endpoint by handing RestModule.getGeoAPI five resolved values:
 * configuration, a Retrofit builder, an OkHttp client builder, an auth token interceptor and an
 * authenticator. The constructor and create only store the module and the five providers, and
 * nothing is resolved until get runs. Each get call pulls one value from every provider in
 * declared order and forwards them through the static getGeoAPI, which callers holding ready
 * values can call directly.
 */
package com.valrinor.api;

import com.valrinor.api.authenticator.AuthenticatorImpl;
import com.valrinor.api.endpoints.GeoAPI;
import com.valrinor.api.interceptor.AuthTokenInterceptor;
import com.valrinor.etc.helpers.config.ConfigDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RestModule_GetGeoAPIFactory implements Factory<GeoAPI> {
  public final RestModule module;

  public final Provider<ConfigDataProvider> configDataProvider;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  /**
   * Together with authenticatorProvider, this input separates this factory from the login factory,
   * which passes only configuration and the two builders.
   */
  public final Provider<AuthTokenInterceptor> authTokenInterceptorProvider;

  public final Provider<AuthenticatorImpl> authenticatorProvider;

  public RestModule_GetGeoAPIFactory(RestModule module,
      Provider<ConfigDataProvider> configDataProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<AuthTokenInterceptor> authTokenInterceptorProvider,
      Provider<AuthenticatorImpl> authenticatorProvider) {
    this.module = module;
    this.configDataProvider = configDataProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.authTokenInterceptorProvider = authTokenInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public GeoAPI get() {
    // Resolves the providers in argument order on each call. If any of them throws, the module
    // method is never reached and no endpoint is built.
    return getGeoAPI(module, configDataProvider.get(), retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), authTokenInterceptorProvider.get(), authenticatorProvider.get());
  }

  public static RestModule_GetGeoAPIFactory create(RestModule module,
      Provider<ConfigDataProvider> configDataProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<AuthTokenInterceptor> authTokenInterceptorProvider,
      Provider<AuthenticatorImpl> authenticatorProvider) {
    return new RestModule_GetGeoAPIFactory(module, configDataProvider, retrofitBuilderProvider, okHttpClientBuilderProvider, authTokenInterceptorProvider, authenticatorProvider);
  }

  public static GeoAPI getGeoAPI(RestModule instance, ConfigDataProvider configDataProvider,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder,
      AuthTokenInterceptor authTokenInterceptor, AuthenticatorImpl authenticatorImpl) {
    // Rejects a null GeoAPI from the module method with a NullPointerException, so consumers never
    // receive a null endpoint.
    return Preconditions.checkNotNullFromProvides(instance.getGeoAPI(configDataProvider, retrofitBuilder, okHttpClientBuilder, authTokenInterceptor, authenticatorImpl));
  }
}
