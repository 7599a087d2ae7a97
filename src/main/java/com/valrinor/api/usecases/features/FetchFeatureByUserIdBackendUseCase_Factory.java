/*
 * Creates FetchFeatureByUserIdBackendUseCase objects through Dagger's Factory interface. The
 * stored MapsAPI provider is consulted on every get(), and the resulting MapsAPI goes into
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
public final class FetchFeatureByUserIdBackendUseCase_Factory implements Factory<FetchFeatureByUserIdBackendUseCase> {
  public final Provider<MapsAPI> mapsApiProvider;

  public FetchFeatureByUserIdBackendUseCase_Factory(Provider<MapsAPI> mapsApiProvider) {
    this.mapsApiProvider = mapsApiProvider;
  }

  @Override
  public FetchFeatureByUserIdBackendUseCase get() {
    return newInstance(mapsApiProvider.get());
  }

  // This is only a static alias for the constructor. Dagger-wired code and manual callers get the
  // same factory either way.
  public static FetchFeatureByUserIdBackendUseCase_Factory create(
      Provider<MapsAPI> mapsApiProvider) {
    return new FetchFeatureByUserIdBackendUseCase_Factory(mapsApiProvider);
  }

  public static FetchFeatureByUserIdBackendUseCase newInstance(MapsAPI mapsApi) {
    return new FetchFeatureByUserIdBackendUseCase(mapsApi);
  }
}
