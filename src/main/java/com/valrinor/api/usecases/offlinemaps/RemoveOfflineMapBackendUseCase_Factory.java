/*
 * Supplies RemoveOfflineMapBackendUseCase instances through Dagger's Factory interface. A MapsAPI
 * provider and a Context provider are stored once. Each get() resolves both and hands them to
 * newInstance, which constructs the use case with MapsAPI first and Context second.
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
public final class RemoveOfflineMapBackendUseCase_Factory implements Factory<RemoveOfflineMapBackendUseCase> {
  public final Provider<MapsAPI> mapsApiProvider;

  public final Provider<Context> contextProvider;

  public RemoveOfflineMapBackendUseCase_Factory(Provider<MapsAPI> mapsApiProvider,
      Provider<Context> contextProvider) {
    this.mapsApiProvider = mapsApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoveOfflineMapBackendUseCase get() {
    // Nothing is cached by this factory: every call resolves both providers afresh and returns a
    // distinct use case object.
    return newInstance(mapsApiProvider.get(), contextProvider.get());
  }

  public static RemoveOfflineMapBackendUseCase_Factory create(Provider<MapsAPI> mapsApiProvider,
      Provider<Context> contextProvider) {
    return new RemoveOfflineMapBackendUseCase_Factory(mapsApiProvider, contextProvider);
  }

  // This is for building the use case from concrete instances. The parameter order must track the
  // use case constructor.
  public static RemoveOfflineMapBackendUseCase newInstance(MapsAPI mapsApi, Context context) {
    return new RemoveOfflineMapBackendUseCase(mapsApi, context);
  }
}
