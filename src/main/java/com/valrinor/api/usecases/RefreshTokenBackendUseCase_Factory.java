/*
 * Creates RefreshTokenBackendUseCase objects from two providers, one for the RefreshTokenAPI
 * endpoint and one for AuthRepository. Both stay unresolved until get, which queries them in
 * argument order and hands the results to newInstance for construction. The AuthenticatorImpl
 * constructor takes the use case type built here.
 */
package com.valrinor.api.usecases;

import com.valrinor.api.endpoints.RefreshTokenAPI;
import com.valrinor.etc.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RefreshTokenBackendUseCase_Factory implements Factory<RefreshTokenBackendUseCase> {
  public final Provider<RefreshTokenAPI> refreshTokenApiProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public RefreshTokenBackendUseCase_Factory(Provider<RefreshTokenAPI> refreshTokenApiProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.refreshTokenApiProvider = refreshTokenApiProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RefreshTokenBackendUseCase get() {
    // The endpoint provider is resolved first, then the repository provider, following Java's
    // left-to-right argument evaluation.
    return newInstance(refreshTokenApiProvider.get(), authRepositoryProvider.get());
  }

  public static RefreshTokenBackendUseCase_Factory create(
      Provider<RefreshTokenAPI> refreshTokenApiProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new RefreshTokenBackendUseCase_Factory(refreshTokenApiProvider, authRepositoryProvider);
  }

  /**
   * The parameter order mirrors the use case constructor, so a change to that constructor's order
   * needs the same change here.
   */
  public static RefreshTokenBackendUseCase newInstance(RefreshTokenAPI refreshTokenAPI,
      AuthRepository authRepository) {
    return new RefreshTokenBackendUseCase(refreshTokenAPI, authRepository);
  }
}
