/*
 * Builds SaveCollectionBackendUseCase objects from a MapsAPI provider and an Android Context
 * provider. The constructor and create store both providers, and they are resolved only inside
 * get, which fetches them in that order and passes them to newInstance, so each get call
 * constructs a new use case.
 */
package com.valrinor.api.usecases.collections;

import android.content.Context;

import com.valrinor.api.endpoints.MapsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveCollectionBackendUseCase_Factory implements Factory<SaveCollectionBackendUseCase> {
  public final Provider<MapsAPI> mapsApiProvider;

  /**
   * Which Context this yields is decided by the binding that supplies the provider.
   */
  public final Provider<Context> contextProvider;

  public SaveCollectionBackendUseCase_Factory(Provider<MapsAPI> mapsApiProvider,
      Provider<Context> contextProvider) {
    this.mapsApiProvider = mapsApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SaveCollectionBackendUseCase get() {
    return newInstance(mapsApiProvider.get(), contextProvider.get());
  }

  public static SaveCollectionBackendUseCase_Factory create(Provider<MapsAPI> mapsApiProvider,
      Provider<Context> contextProvider) {
    return new SaveCollectionBackendUseCase_Factory(mapsApiProvider, contextProvider);
  }

  /**
   * The argument order must match the use case constructor: the endpoint first, then the Context.
   */
  public static SaveCollectionBackendUseCase newInstance(MapsAPI mapsAPI, Context context) {
    return new SaveCollectionBackendUseCase(mapsAPI, context);
  }
}
