/*
 * Supplies SaveFeatureBackendUseCase instances via Dagger's Factory contract. A MapsAPI provider
 * and a Context provider are stored once. On each get(), both are resolved and forwarded to
 * newInstance, which constructs the use case with MapsAPI first and Context second.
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
public final class SaveFeatureBackendUseCase_Factory implements Factory<SaveFeatureBackendUseCase> {
  public final Provider<MapsAPI> mapsApiProvider;

  public final Provider<Context> contextProvider;

  public SaveFeatureBackendUseCase_Factory(Provider<MapsAPI> mapsApiProvider,
      Provider<Context> contextProvider) {
    this.mapsApiProvider = mapsApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SaveFeatureBackendUseCase get() {
    // The providers are read at request time, so each returned use case gets the values they yield
    // now, not at factory creation.
    return newInstance(mapsApiProvider.get(), contextProvider.get());
  }

  public static SaveFeatureBackendUseCase_Factory create(Provider<MapsAPI> mapsApiProvider,
      Provider<Context> contextProvider) {
    return new SaveFeatureBackendUseCase_Factory(mapsApiProvider, contextProvider);
  }

  // This can be called directly when concrete instances are already available. The argument order
  // follows the use case constructor.
  public static SaveFeatureBackendUseCase newInstance(MapsAPI mapsApi, Context context) {
    return new SaveFeatureBackendUseCase(mapsApi, context);
  }
}
