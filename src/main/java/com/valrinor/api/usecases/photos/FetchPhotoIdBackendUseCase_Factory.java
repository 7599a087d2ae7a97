/*
 * Supplies FetchPhotoIdBackendUseCase instances to Dagger. get() fetches a MapsAPI from
 * mapsApiProvider and hands it to the constructor through newInstance.
 */
package com.valrinor.api.usecases.photos;

import com.valrinor.api.endpoints.MapsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchPhotoIdBackendUseCase_Factory implements Factory<FetchPhotoIdBackendUseCase> {
  public final Provider<MapsAPI> mapsApiProvider;

  public FetchPhotoIdBackendUseCase_Factory(Provider<MapsAPI> mapsApiProvider) {
    this.mapsApiProvider = mapsApiProvider;
  }

  @Override
  public FetchPhotoIdBackendUseCase get() {
    // Nothing is cached, so two get() calls give two distinct use cases, though they share one
    // MapsAPI if its provider returns the same object.
    return newInstance(mapsApiProvider.get());
  }

  public static FetchPhotoIdBackendUseCase_Factory create(Provider<MapsAPI> mapsApiProvider) {
    return new FetchPhotoIdBackendUseCase_Factory(mapsApiProvider);
  }

  public static FetchPhotoIdBackendUseCase newInstance(MapsAPI mapsApi) {
    return new FetchPhotoIdBackendUseCase(mapsApi);
  }
}
