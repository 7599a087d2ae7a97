/*
 * Builds AuthenticatorImpl objects for Dagger from one AuthRepository provider and one
 * RefreshTokenBackendUseCase provider. The constructor and create only store the providers, and
 * neither provider is resolved until get runs. get pulls one value from each provider and hands
 * both to newInstance, which calls the AuthenticatorImpl constructor, so each get call returns a
 * new authenticator.
 */
package com.valrinor.api.authenticator;

import com.valrinor.api.usecases.RefreshTokenBackendUseCase;
import com.valrinor.etc.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthenticatorImpl_Factory implements Factory<AuthenticatorImpl> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<RefreshTokenBackendUseCase> refreshTokenBackendUseCaseProvider;

  public AuthenticatorImpl_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<RefreshTokenBackendUseCase> refreshTokenBackendUseCaseProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.refreshTokenBackendUseCaseProvider = refreshTokenBackendUseCaseProvider;
  }

  @Override
  public AuthenticatorImpl get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the use
    // case provider.
    return newInstance(authRepositoryProvider.get(), refreshTokenBackendUseCaseProvider.get());
  }

  public static AuthenticatorImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RefreshTokenBackendUseCase> refreshTokenBackendUseCaseProvider) {
    return new AuthenticatorImpl_Factory(authRepositoryProvider, refreshTokenBackendUseCaseProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies; the argument order
   * must match the AuthenticatorImpl constructor.
   */
  public static AuthenticatorImpl newInstance(AuthRepository authRepository,
      RefreshTokenBackendUseCase refreshTokenBackendUseCase) {
    return new AuthenticatorImpl(authRepository, refreshTokenBackendUseCase);
  }
}
