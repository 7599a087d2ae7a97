/*
 * Creates FetchAllOfflineMapsBackendUseCase objects via Dagger's Factory contract. The MapsAPI
 * provider is held from construction. Each get() resolves it and passes the MapsAPI to
 * newInstance, which calls the use case constructor.
 */
package com.valrinor.api.usecases.offlinemaps;

import com.valrinor.api.endpoints.MapsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchAllOfflineMapsBackendUseCase_Factory implements Factory<FetchAllOfflineMapsBackendUseCase> {
  public final Provider<MapsAPI> mapsApiProvider;

  public FetchAllOfflineMapsBackendUseCase_Factory(Provider<MapsAPI> mapsApiProvider) {
    this.mapsApiProvider = mapsApiProvider;
  }

  @Override
  public FetchAllOfflineMapsBackendUseCase get() {
    // The MapsAPI is fetched here on demand, and every call returns a newly constructed use case.
    return newInstance(mapsApiProvider.get());
  }

  public static FetchAllOfflineMapsBackendUseCase_Factory create(
      Provider<MapsAPI> mapsApiProvider) {
    return new FetchAllOfflineMapsBackendUseCase_Factory(mapsApiProvider);
  }

  public static FetchAllOfflineMapsBackendUseCase newInstance(MapsAPI mapsApi) {
    return new FetchAllOfflineMapsBackendUseCase(mapsApi);
  }
}
