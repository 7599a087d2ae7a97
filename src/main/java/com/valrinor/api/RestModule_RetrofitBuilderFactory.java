/*
 * Supplies the Retrofit.Builder that the endpoint factories request, by calling
 * RestModule.retrofitBuilder on every get call.
 */
package com.valrinor.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RestModule_RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  public final RestModule module;

  public RestModule_RetrofitBuilderFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return retrofitBuilder(module);
  }

  public static RestModule_RetrofitBuilderFactory create(RestModule module) {
    return new RestModule_RetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder retrofitBuilder(RestModule instance) {
    // A null builder from the module method is turned into a NullPointerException before it
    // reaches any endpoint factory.
    return Preconditions.checkNotNullFromProvides(instance.retrofitBuilder());
  }
}
