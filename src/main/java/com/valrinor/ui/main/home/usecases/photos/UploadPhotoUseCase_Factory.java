/*
 * Supplies UploadPhotoUseCase objects to dependency injection from an AuthRepository provider and
 * a GeoAPI provider. Both providers are stored when the factory is built, by the constructor or by
 * create. Each get call resolves the auth provider first, then the API provider, and newInstance
 * passes both to the use case constructor in that order.
 */
package com.valrinor.ui.main.home.usecases.photos;

import com.valrinor.api.endpoints.GeoAPI;
import com.valrinor.etc.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UploadPhotoUseCase_Factory implements Factory<UploadPhotoUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<GeoAPI> geoApiProvider;

  public UploadPhotoUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<GeoAPI> geoApiProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.geoApiProvider = geoApiProvider;
  }

  @Override
  public UploadPhotoUseCase get() {
    // Returns a new use case on every call, so whether the auth repository and API client are
    // shared is decided by the providers alone.
    return newInstance(authRepositoryProvider.get(), geoApiProvider.get());
  }

  public static UploadPhotoUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<GeoAPI> geoApiProvider) {
    return new UploadPhotoUseCase_Factory(authRepositoryProvider, geoApiProvider);
  }

  /**
   * Static path that takes the auth repository and API client as ready values, without providers.
   */
  public static UploadPhotoUseCase newInstance(AuthRepository authRepository, GeoAPI geoApi) {
    return new UploadPhotoUseCase(authRepository, geoApi);
  }
}
