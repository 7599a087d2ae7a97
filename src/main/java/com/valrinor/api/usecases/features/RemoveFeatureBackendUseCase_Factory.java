/*
 * Builds RemoveFeatureBackendUseCase objects for Dagger. The factory holds a MapsAPI provider and
 * a Context provider. Each get() resolves both, MapsAPI first, and passes them to newInstance,
 * which invokes the use case constructor with the same two arguments.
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
public final class RemoveFeatureBackendUseCase_Factory implements Factory<RemoveFeatureBackendUseCase> {
  public final Provider<MapsAPI> mapsApiProvider;

  public final Provider<Context> contextProvider;

  public RemoveFeatureBackendUseCase_Factory(Provider<MapsAPI> mapsApiProvider,
      Provider<Context> contextProvider) {
    this.mapsApiProvider = mapsApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoveFeatureBackendUseCase get() {
    // Nothing is cached here: every call resolves both providers again and constructs a new use
    // case.
    return newInstance(mapsApiProvider.get(), contextProvider.get());
  }

  public static RemoveFeatureBackendUseCase_Factory create(Provider<MapsAPI> mapsApiProvider,
      Provider<Context> contextProvider) {
    return new RemoveFeatureBackendUseCase_Factory(mapsApiProvider, contextProvider);
  }

  // This lets callers that already hold a MapsAPI and Context build the use case without wrapping
  // them in providers.
  public static RemoveFeatureBackendUseCase newInstance(MapsAPI mapsApi, Context context) {
    return new RemoveFeatureBackendUseCase(mapsApi, context);
  }
}
