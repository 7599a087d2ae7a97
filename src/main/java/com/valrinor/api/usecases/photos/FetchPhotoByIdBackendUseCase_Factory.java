/*
 * Supplies FetchPhotoByIdBackendUseCase instances to Dagger by passing the MapsAPI from the stored
 * provider into the constructor, and each get() builds a new object.
 */
package com.valrinor.api.usecases.photos;

import com.valrinor.api.endpoints.MapsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchPhotoByIdBackendUseCase_Factory implements Factory<FetchPhotoByIdBackendUseCase> {
  public final Provider<MapsAPI> mapsApiProvider;

  public FetchPhotoByIdBackendUseCase_Factory(Provider<MapsAPI> mapsApiProvider) {
    this.mapsApiProvider = mapsApiProvider;
  }

  @Override
  public FetchPhotoByIdBackendUseCase get() {
    return newInstance(mapsApiProvider.get());
  }

  /**
   * Static entry point for wiring this factory, while newInstance below builds a use case directly
   * from a MapsAPI already in hand, without any provider.
   */
  public static FetchPhotoByIdBackendUseCase_Factory create(Provider<MapsAPI> mapsApiProvider) {
    return new FetchPhotoByIdBackendUseCase_Factory(mapsApiProvider);
  }

  public static FetchPhotoByIdBackendUseCase newInstance(MapsAPI mapsApi) {
    return new FetchPhotoByIdBackendUseCase(mapsApi);
  }
}
