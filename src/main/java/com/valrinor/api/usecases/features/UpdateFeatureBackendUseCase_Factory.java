/*
 * Builds UpdateFeatureBackendUseCase objects through Dagger's Factory interface. Providers for
 * MapsAPI and Context are stored at construction. get() resolves both, MapsAPI before Context, and
 * passes them to newInstance, which calls the use case constructor in that order.
 */
package com.valrinor.api.usecases.features;

import android.content.Context;

import com.valrinor.api.endpoints.MapsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateFeatureBackendUseCase_Factory implements Factory<UpdateFeatureBackendUseCase> {
  public final Provider<MapsAPI> mapsApiProvider;

  public final Provider<Context> contextProvider;

  public UpdateFeatureBackendUseCase_Factory(Provider<MapsAPI> mapsApiProvider,
      Provider<Context> contextProvider) {
    this.mapsApiProvider = mapsApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateFeatureBackendUseCase get() {
    // Resolving both providers on each call means repeated get() calls return distinct use case
    // objects built from freshly obtained dependencies.
    return newInstance(mapsApiProvider.get(), contextProvider.get());
  }

  public static UpdateFeatureBackendUseCase_Factory create(Provider<MapsAPI> mapsApiProvider,
      Provider<Context> contextProvider) {
    return new UpdateFeatureBackendUseCase_Factory(mapsApiProvider, contextProvider);
  }

  // This is usable without Dagger when a MapsAPI and Context are already in hand. The parameter
  // order mirrors the use case constructor.
  public static UpdateFeatureBackendUseCase newInstance(MapsAPI mapsApi, Context context) {
    return new UpdateFeatureBackendUseCase(mapsApi, context);
  }
}
