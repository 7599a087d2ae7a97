/*
 * Supplies FetchAllFeaturesBackendUseCase instances through Dagger's Factory contract. The
 * constructor stores a MapsAPI provider, and each get() pulls a MapsAPI from it and passes it to
 * newInstance, which calls the use case constructor.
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
public final class FetchAllFeaturesBackendUseCase_Factory implements Factory<FetchAllFeaturesBackendUseCase> {
  public final Provider<MapsAPI> mapsApiProvider;

  public FetchAllFeaturesBackendUseCase_Factory(Provider<MapsAPI> mapsApiProvider) {
    this.mapsApiProvider = mapsApiProvider;
  }

  @Override
  public FetchAllFeaturesBackendUseCase get() {
    // The provider is resolved here rather than in the constructor, so no MapsAPI is obtained
    // until a use case is actually requested. Each call constructs a new use case object.
    return newInstance(mapsApiProvider.get());
  }

  public static FetchAllFeaturesBackendUseCase_Factory create(Provider<MapsAPI> mapsApiProvider) {
    return new FetchAllFeaturesBackendUseCase_Factory(mapsApiProvider);
  }

  public static FetchAllFeaturesBackendUseCase newInstance(MapsAPI mapsApi) {
    return new FetchAllFeaturesBackendUseCase(mapsApi);
  }
}
