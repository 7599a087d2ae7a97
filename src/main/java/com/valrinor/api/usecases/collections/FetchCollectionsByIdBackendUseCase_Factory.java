/*
 * Supplies FetchCollectionsByIdBackendUseCase instances, each built around a MapsAPI endpoint. The
 * provider stays unresolved until get, which obtains a MapsAPI and passes it to newInstance, so
 * each get call returns a new use case.
 */
package com.valrinor.api.usecases.collections;

import com.valrinor.api.endpoints.MapsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchCollectionsByIdBackendUseCase_Factory implements Factory<FetchCollectionsByIdBackendUseCase> {
  public final Provider<MapsAPI> mapsApiProvider;

  public FetchCollectionsByIdBackendUseCase_Factory(Provider<MapsAPI> mapsApiProvider) {
    this.mapsApiProvider = mapsApiProvider;
  }

  @Override
  public FetchCollectionsByIdBackendUseCase get() {
    // The MapsAPI provider is queried on each call rather than once at construction.
    return newInstance(mapsApiProvider.get());
  }

  public static FetchCollectionsByIdBackendUseCase_Factory create(
      Provider<MapsAPI> mapsApiProvider) {
    return new FetchCollectionsByIdBackendUseCase_Factory(mapsApiProvider);
  }

  /**
   * Direct path for callers that already hold a MapsAPI.
   */
  public static FetchCollectionsByIdBackendUseCase newInstance(MapsAPI mapsAPI) {
    return new FetchCollectionsByIdBackendUseCase(mapsAPI);
  }
}
