/*
 * Produces FetchLayersBackendUseCase objects for Dagger from a GeoAPI provider and a
 * ConfigDataProvider provider. Both are stored at construction. get() resolves each and passes the
 * results to newInstance, which calls the use case constructor with GeoAPI first and the
 * configuration second.
 */
package com.valrinor.api.usecases.layers;

import com.valrinor.api.endpoints.GeoAPI;
import com.valrinor.etc.helpers.config.ConfigDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchLayersBackendUseCase_Factory implements Factory<FetchLayersBackendUseCase> {
  public final Provider<GeoAPI> geoApiProvider;

  // Despite its name, this field holds a Provider wrapping ConfigDataProvider. In newInstance, the
  // same name refers to the unwrapped ConfigDataProvider itself.
  public final Provider<ConfigDataProvider> configProvider;

  public FetchLayersBackendUseCase_Factory(Provider<GeoAPI> geoApiProvider,
      Provider<ConfigDataProvider> configProvider) {
    this.geoApiProvider = geoApiProvider;
    this.configProvider = configProvider;
  }

  @Override
  public FetchLayersBackendUseCase get() {
    // Each call resolves both providers and builds a new use case from their current values.
    return newInstance(geoApiProvider.get(), configProvider.get());
  }

  public static FetchLayersBackendUseCase_Factory create(Provider<GeoAPI> geoApiProvider,
      Provider<ConfigDataProvider> configProvider) {
    return new FetchLayersBackendUseCase_Factory(geoApiProvider, configProvider);
  }

  public static FetchLayersBackendUseCase newInstance(GeoAPI geoApi,
      ConfigDataProvider configProvider) {
    return new FetchLayersBackendUseCase(geoApi, configProvider);
  }
}
