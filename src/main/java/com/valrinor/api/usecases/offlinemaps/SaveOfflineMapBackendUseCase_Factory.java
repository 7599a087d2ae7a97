/*
 * Creates SaveOfflineMapBackendUseCase objects for Dagger. The factory keeps providers for MapsAPI
 * and Context and resolves both only when get() runs. It then passes them to newInstance, which
 * calls the use case constructor in the same order.
 */
package com.valrinor.api.usecases.offlinemaps;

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
public final class SaveOfflineMapBackendUseCase_Factory implements Factory<SaveOfflineMapBackendUseCase> {
  public final Provider<MapsAPI> mapsApiProvider;

  public final Provider<Context> contextProvider;

  public SaveOfflineMapBackendUseCase_Factory(Provider<MapsAPI> mapsApiProvider,
      Provider<Context> contextProvider) {
    this.mapsApiProvider = mapsApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SaveOfflineMapBackendUseCase get() {
    // Each call queries both providers again, so separate get() calls produce separate use cases
    // built from the providers' current results.
    return newInstance(mapsApiProvider.get(), contextProvider.get());
  }

  public static SaveOfflineMapBackendUseCase_Factory create(Provider<MapsAPI> mapsApiProvider,
      Provider<Context> contextProvider) {
    return new SaveOfflineMapBackendUseCase_Factory(mapsApiProvider, contextProvider);
  }

  // This can be used directly when a MapsAPI and Context are already available, without going
  // through providers.
  public static SaveOfflineMapBackendUseCase newInstance(MapsAPI mapsApi, Context context) {
    return new SaveOfflineMapBackendUseCase(mapsApi, context);
  }
}
