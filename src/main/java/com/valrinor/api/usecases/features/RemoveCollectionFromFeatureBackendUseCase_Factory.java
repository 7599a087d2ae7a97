/*
 * Produces RemoveCollectionFromFeatureBackendUseCase objects for Dagger from two providers, one
 * for MapsAPI and one for an Android Context. Both providers are stored at construction and only
 * resolved inside get(), which then passes the values to newInstance. newInstance calls the use
 * case constructor.
 */
package com.valrinor.api.usecases.features;

import android.content.Context;

import com.valrinor.api.endpoints.MapsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveCollectionFromFeatureBackendUseCase_Factory implements Factory<RemoveCollectionFromFeatureBackendUseCase> {
  public final Provider<MapsAPI> mapsApiProvider;

  public final Provider<Context> contextProvider;

  public RemoveCollectionFromFeatureBackendUseCase_Factory(Provider<MapsAPI> mapsApiProvider,
      Provider<Context> contextProvider) {
    this.mapsApiProvider = mapsApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoveCollectionFromFeatureBackendUseCase get() {
    // Both providers are queried on every call, MapsAPI first and then Context. Each call builds a
    // fresh use case from whatever those providers return at that moment.
    return newInstance(mapsApiProvider.get(), contextProvider.get());
  }

  public static RemoveCollectionFromFeatureBackendUseCase_Factory create(
      Provider<MapsAPI> mapsApiProvider, Provider<Context> contextProvider) {
    return new RemoveCollectionFromFeatureBackendUseCase_Factory(mapsApiProvider, contextProvider);
  }

  // The parameter order, MapsAPI then Context, must match the use case constructor. Swapping the
  // types would not compile, so a reorder on either side must be mirrored here.
  public static RemoveCollectionFromFeatureBackendUseCase newInstance(MapsAPI mapsApi,
      Context context) {
    return new RemoveCollectionFromFeatureBackendUseCase(mapsApi, context);
  }
}
