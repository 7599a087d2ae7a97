/*
 * Supplies UpdateFeatureWithCollectionsBackendUseCase instances for Dagger from a MapsAPI provider
 * and a Context provider. Both are kept from construction and resolved only inside get(). get()
 * passes them to newInstance, which calls the use case constructor with MapsAPI first and Context
 * second.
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
public final class UpdateFeatureWithCollectionsBackendUseCase_Factory implements Factory<UpdateFeatureWithCollectionsBackendUseCase> {
  public final Provider<MapsAPI> mapsApiProvider;

  public final Provider<Context> contextProvider;

  public UpdateFeatureWithCollectionsBackendUseCase_Factory(Provider<MapsAPI> mapsApiProvider,
      Provider<Context> contextProvider) {
    this.mapsApiProvider = mapsApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateFeatureWithCollectionsBackendUseCase get() {
    // Each invocation queries both providers again and constructs a new use case, so nothing is
    // shared between results by this factory.
    return newInstance(mapsApiProvider.get(), contextProvider.get());
  }

  public static UpdateFeatureWithCollectionsBackendUseCase_Factory create(
      Provider<MapsAPI> mapsApiProvider, Provider<Context> contextProvider) {
    return new UpdateFeatureWithCollectionsBackendUseCase_Factory(mapsApiProvider, contextProvider);
  }

  // This builds the use case straight from concrete instances. Any change to the use case
  // constructor's parameters has to be reflected here and in get().
  public static UpdateFeatureWithCollectionsBackendUseCase newInstance(MapsAPI mapsApi,
      Context context) {
    return new UpdateFeatureWithCollectionsBackendUseCase(mapsApi, context);
  }
}
