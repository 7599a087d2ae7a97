/*
 * Supplies the LoginAPI endpoint from RestModule.getLoginAPI, given configuration, a Retrofit
 * builder and an OkHttp client builder. Unlike the GeoAPI and MapsAPI factories, it passes no auth
 * token interceptor or authenticator, so the module method receives only these three values.
 * Providers are stored at construction and resolved in declared order on each get call.
 */
package com.valrinor.api;

import com.valrinor.api.endpoints.LoginAPI;
import com.valrinor.etc.helpers.config.ConfigDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RestModule_GetLoginAPIFactory implements Factory<LoginAPI> {
  public final RestModule module;

  public final Provider<ConfigDataProvider> configDataProvider;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public RestModule_GetLoginAPIFactory(RestModule module,
      Provider<ConfigDataProvider> configDataProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.module = module;
    this.configDataProvider = configDataProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public LoginAPI get() {
    // The providers are asked anew on every call, so whether the builders are new or shared per
    // endpoint depends on their bindings.
    return getLoginAPI(module, configDataProvider.get(), retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get());
  }

  public static RestModule_GetLoginAPIFactory create(RestModule module,
      Provider<ConfigDataProvider> configDataProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new RestModule_GetLoginAPIFactory(module, configDataProvider, retrofitBuilderProvider, okHttpClientBuilderProvider);
  }

  public static LoginAPI getLoginAPI(RestModule instance, ConfigDataProvider configDataProvider,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder) {
    // A null LoginAPI from the module method is turned into a NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.getLoginAPI(configDataProvider, retrofitBuilder, okHttpClientBuilder));
  }
}
