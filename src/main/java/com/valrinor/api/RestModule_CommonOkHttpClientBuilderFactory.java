/*
 * Supplies an OkHttpClient.Builder made by RestModule.commonOkHttpClientBuilder from an
 * ErrorInterceptor and an AppIdInterceptor. The constructor only stores the module and the two
 * interceptor providers. Each get call resolves both providers, error interceptor first, and
 * passes them through the static method to the module in that same order.
 */
package com.valrinor.api;

import com.valrinor.api.interceptor.AppIdInterceptor;
import com.valrinor.api.interceptor.ErrorInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class RestModule_CommonOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final RestModule module;

  public final Provider<ErrorInterceptor> errorInterceptorProvider;

  public final Provider<AppIdInterceptor> appIdInterceptorProvider;

  public RestModule_CommonOkHttpClientBuilderFactory(RestModule module,
      Provider<ErrorInterceptor> errorInterceptorProvider,
      Provider<AppIdInterceptor> appIdInterceptorProvider) {
    this.module = module;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.appIdInterceptorProvider = appIdInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Both providers are asked on every call, so whether the interceptors are shared or new each
    // time depends on their bindings, not on this factory.
    return commonOkHttpClientBuilder(module, errorInterceptorProvider.get(), appIdInterceptorProvider.get());
  }

  public static RestModule_CommonOkHttpClientBuilderFactory create(RestModule module,
      Provider<ErrorInterceptor> errorInterceptorProvider,
      Provider<AppIdInterceptor> appIdInterceptorProvider) {
    return new RestModule_CommonOkHttpClientBuilderFactory(module, errorInterceptorProvider, appIdInterceptorProvider);
  }

  public static OkHttpClient.Builder commonOkHttpClientBuilder(RestModule instance,
      ErrorInterceptor errorInterceptor, AppIdInterceptor appIdInterceptor) {
    // A null builder from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.commonOkHttpClientBuilder(errorInterceptor, appIdInterceptor));
  }
}
