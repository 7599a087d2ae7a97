/*
 * Supplies FetchFeaturesByIdsBackendUseCase instances to Dagger. get() resolves a MapsAPI from the
 * stored provider and passes it through newInstance to the constructor, producing a new use case
 * each time.
 */
package com.valrinor.api.usecases.sync;

import com.valrinor.api.endpoints.MapsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchFeaturesByIdsBackendUseCase_Factory implements Factory<FetchFeaturesByIdsBackendUseCase> {
  public final Provider<MapsAPI> mapsApiProvider;

  public FetchFeaturesByIdsBackendUseCase_Factory(Provider<MapsAPI> mapsApiProvider) {
    this.mapsApiProvider = mapsApiProvider;
  }

  @Override
  public FetchFeaturesByIdsBackendUseCase get() {
    return newInstance(mapsApiProvider.get());
  }

  public static FetchFeaturesByIdsBackendUseCase_Factory create(
      Provider<MapsAPI> mapsApiProvider) {
    return new FetchFeaturesByIdsBackendUseCase_Factory(mapsApiProvider);
  }

  /**
   * Lets callers that already hold a MapsAPI build the use case without going through a provider.
   */
  public static FetchFeaturesByIdsBackendUseCase newInstance(MapsAPI mapsApi) {
    return new FetchFeaturesByIdsBackendUseCase(mapsApi);
  }
}
