/*
 * Builds FetchFeatureByIdBackendUseCase objects for Dagger. The MapsAPI provider is kept from
 * construction. Each get() asks the provider for a MapsAPI and hands it to newInstance, which
 * wraps the use case constructor.
 */
package com.valrinor.api.usecases.features;

import com.valrinor.api.endpoints.MapsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchFeatureByIdBackendUseCase_Factory implements Factory<FetchFeatureByIdBackendUseCase> {
  public final Provider<MapsAPI> mapsApiProvider;

  public FetchFeatureByIdBackendUseCase_Factory(Provider<MapsAPI> mapsApiProvider) {
    this.mapsApiProvider = mapsApiProvider;
  }

  @Override
  public FetchFeatureByIdBackendUseCase get() {
    return newInstance(mapsApiProvider.get());
  }

  public static FetchFeatureByIdBackendUseCase_Factory create(Provider<MapsAPI> mapsApiProvider) {
    return new FetchFeatureByIdBackendUseCase_Factory(mapsApiProvider);
  }

  // This can be called directly with a ready MapsAPI, with no provider involved, for example from
  // a test or a hand-written module.
  public static FetchFeatureByIdBackendUseCase newInstance(MapsAPI mapsApi) {
    return new FetchFeatureByIdBackendUseCase(mapsApi);
  }
}
