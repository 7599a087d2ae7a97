/*
 * Supplies FetchCollectionsByUserIdBackendUseCase instances, each built around a MapsAPI endpoint.
 * The provider stays unresolved until get, which obtains a MapsAPI and passes it to newInstance,
 * so each get call returns a new use case.
 */
package com.valrinor.api.usecases.collections;

import com.valrinor.api.endpoints.MapsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchCollectionsByUserIdBackendUseCase_Factory implements Factory<FetchCollectionsByUserIdBackendUseCase> {
  public final Provider<MapsAPI> mapsApiProvider;

  public FetchCollectionsByUserIdBackendUseCase_Factory(Provider<MapsAPI> mapsApiProvider) {
    this.mapsApiProvider = mapsApiProvider;
  }

  @Override
  public FetchCollectionsByUserIdBackendUseCase get() {
    // The MapsAPI provider is queried on each call rather than once at construction.
    return newInstance(mapsApiProvider.get());
  }

  public static FetchCollectionsByUserIdBackendUseCase_Factory create(
      Provider<MapsAPI> mapsApiProvider) {
    return new FetchCollectionsByUserIdBackendUseCase_Factory(mapsApiProvider);
  }

  /**
   * Direct path for callers that already hold a MapsAPI.
   */
  public static FetchCollectionsByUserIdBackendUseCase newInstance(MapsAPI mapsAPI) {
    return new FetchCollectionsByUserIdBackendUseCase(mapsAPI);
  }
}
