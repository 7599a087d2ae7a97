/*
 * Supplies FetchFeaturesByTimestampBackendUseCase instances to Dagger. The factory keeps only a
 * MapsAPI provider, and get() asks it for a MapsAPI and builds a new use case around it through
 * newInstance.
 */
package com.valrinor.api.usecases.sync;

import com.valrinor.api.endpoints.MapsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchFeaturesByTimestampBackendUseCase_Factory implements Factory<FetchFeaturesByTimestampBackendUseCase> {
  public final Provider<MapsAPI> mapsApiProvider;

  public FetchFeaturesByTimestampBackendUseCase_Factory(Provider<MapsAPI> mapsApiProvider) {
    this.mapsApiProvider = mapsApiProvider;
  }

  @Override
  public FetchFeaturesByTimestampBackendUseCase get() {
    return newInstance(mapsApiProvider.get());
  }

  /**
   * Equivalent to calling the constructor: the provider is stored, not invoked, so nothing is
   * resolved until get().
   */
  public static FetchFeaturesByTimestampBackendUseCase_Factory create(
      Provider<MapsAPI> mapsApiProvider) {
    return new FetchFeaturesByTimestampBackendUseCase_Factory(mapsApiProvider);
  }

  public static FetchFeaturesByTimestampBackendUseCase newInstance(MapsAPI mapsApi) {
    return new FetchFeaturesByTimestampBackendUseCase(mapsApi);
  }
}
