/*
 * Supplies FetchAllFeaturesPhotosBackendUseCase instances to Dagger. get() asks the stored MapsAPI
 * provider for a value and passes it to newInstance, which calls the constructor, so each get()
 * returns a new use case.
 */
package com.valrinor.api.usecases.photos;

import com.valrinor.api.endpoints.MapsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchAllFeaturesPhotosBackendUseCase_Factory implements Factory<FetchAllFeaturesPhotosBackendUseCase> {
  public final Provider<MapsAPI> mapsApiProvider;

  public FetchAllFeaturesPhotosBackendUseCase_Factory(Provider<MapsAPI> mapsApiProvider) {
    this.mapsApiProvider = mapsApiProvider;
  }

  @Override
  public FetchAllFeaturesPhotosBackendUseCase get() {
    // The MapsAPI is looked up here on each call, not when the factory is built.
    return newInstance(mapsApiProvider.get());
  }

  public static FetchAllFeaturesPhotosBackendUseCase_Factory create(
      Provider<MapsAPI> mapsApiProvider) {
    return new FetchAllFeaturesPhotosBackendUseCase_Factory(mapsApiProvider);
  }

  public static FetchAllFeaturesPhotosBackendUseCase newInstance(MapsAPI mapsApi) {
    return new FetchAllFeaturesPhotosBackendUseCase(mapsApi);
  }
}
