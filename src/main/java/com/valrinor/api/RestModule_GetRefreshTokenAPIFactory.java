/*
 * Supplies the RefreshTokenAPI endpoint from RestModule.getRefreshTokenAPI using configuration, a
 * Retrofit builder, an OkHttp client builder and a RefreshTokenInterceptor. Where the GeoAPI and
 * MapsAPI factories pass an auth token interceptor and an authenticator, this factory passes only
 * the refresh-token interceptor. Providers are stored at construction, and get resolves them in
 * declared order before forwarding them through the static getRefreshTokenAPI.
 */
package com.valrinor.api;

import com.valrinor.api.endpoints.RefreshTokenAPI;
import com.valrinor.api.interceptor.RefreshTokenInterceptor;
import com.valrinor.etc.helpers.config.ConfigDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RestModule_GetRefreshTokenAPIFactory implements Factory<RefreshTokenAPI> {
  public final RestModule module;

  public final Provider<ConfigDataProvider> configDataProvider;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  /**
   * This fourth provider is the only one that differs from the login factory's inputs, and it is
   * resolved last on each call.
   */
  public final Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider;

  public RestModule_GetRefreshTokenAPIFactory(RestModule module,
      Provider<ConfigDataProvider> configDataProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider) {
    this.module = module;
    this.configDataProvider = configDataProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.refreshTokenInterceptorProvider = refreshTokenInterceptorProvider;
  }

  @Override
  public RefreshTokenAPI get() {
    // Each call asks all four providers in argument order, so a newly resolved interceptor and
    // newly resolved builders reach the module method each time their bindings produce new ones.
    return getRefreshTokenAPI(module, configDataProvider.get(), retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), refreshTokenInterceptorProvider.get());
  }

  public static RestModule_GetRefreshTokenAPIFactory create(RestModule module,
      Provider<ConfigDataProvider> configDataProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider) {
    return new RestModule_GetRefreshTokenAPIFactory(module, configDataProvider, retrofitBuilderProvider, okHttpClientBuilderProvider, refreshTokenInterceptorProvider);
  }

  public static RefreshTokenAPI getRefreshTokenAPI(RestModule instance,
      ConfigDataProvider configDataProvider, Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder okHttpClientBuilder, RefreshTokenInterceptor refreshTokenInterceptor) {
    // A null RefreshTokenAPI from the module method becomes a NullPointerException here instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.getRefreshTokenAPI(configDataProvider, retrofitBuilder, okHttpClientBuilder, refreshTokenInterceptor));
  }
}
