/*
 * Supplies FetchAllCollectionsBackendUseCase instances, each built around a MapsAPI endpoint. The
 * provider stays unresolved until get, which obtains a MapsAPI and passes it to newInstance, so
 * each get call returns a new use case.
 */
package com.valrinor.api.usecases.collections;

import com.valrinor.api.endpoints.MapsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchAllCollectionsBackendUseCase_Factory implements Factory<FetchAllCollectionsBackendUseCase> {
  public final Provider<MapsAPI> mapsApiProvider;

  public FetchAllCollectionsBackendUseCase_Factory(Provider<MapsAPI> mapsApiProvider) {
    this.mapsApiProvider = mapsApiProvider;
  }

  @Override
  public FetchAllCollectionsBackendUseCase get() {
    // The MapsAPI provider is queried on each call rather than once at construction.
    return newInstance(mapsApiProvider.get());
  }

  public static FetchAllCollectionsBackendUseCase_Factory create(
      Provider<MapsAPI> mapsApiProvider) {
    return new FetchAllCollectionsBackendUseCase_Factory(mapsApiProvider);
  }

  /**
   * Direct path for callers that already hold a MapsAPI.
   */
  public static FetchAllCollectionsBackendUseCase newInstance(MapsAPI mapsAPI) {
    return new FetchAllCollectionsBackendUseCase(mapsAPI);
  }
}
