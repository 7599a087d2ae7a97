/*
 * Supplies RemoveFeaturePhotoBackendUseCase instances to Dagger, each built from a MapsAPI and an
 * Android Context. The two providers are stored at construction and queried only inside get().
 * get() passes their values to the constructor via newInstance, creating a new use case on every
 * call.
 */
package com.valrinor.api.usecases.photos;

import android.content.Context;

import com.valrinor.api.endpoints.MapsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoveFeaturePhotoBackendUseCase_Factory implements Factory<RemoveFeaturePhotoBackendUseCase> {
  public final Provider<MapsAPI> mapsApiProvider;

  public final Provider<Context> contextProvider;

  public RemoveFeaturePhotoBackendUseCase_Factory(Provider<MapsAPI> mapsApiProvider,
      Provider<Context> contextProvider) {
    this.mapsApiProvider = mapsApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoveFeaturePhotoBackendUseCase get() {
    // Java evaluates these arguments left to right, so the MapsAPI is resolved before the Context,
    // and their order must match newInstance and the constructor.
    return newInstance(mapsApiProvider.get(), contextProvider.get());
  }

  public static RemoveFeaturePhotoBackendUseCase_Factory create(
      Provider<MapsAPI> mapsApiProvider, Provider<Context> contextProvider) {
    return new RemoveFeaturePhotoBackendUseCase_Factory(mapsApiProvider, contextProvider);
  }

  public static RemoveFeaturePhotoBackendUseCase newInstance(MapsAPI mapsApi, Context context) {
    return new RemoveFeaturePhotoBackendUseCase(mapsApi, context);
  }
}
