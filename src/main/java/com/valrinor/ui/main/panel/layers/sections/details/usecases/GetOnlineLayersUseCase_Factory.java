/*
 * Builds GetOnlineLayersUseCase objects for Dagger from an AuthRepository provider. create() wraps
 * the provider, and get() reads a repository from it and hands that to newInstance, which calls
 * the constructor.
 */
package com.valrinor.ui.main.panel.layers.sections.details.usecases;

import com.valrinor.etc.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetOnlineLayersUseCase_Factory implements Factory<GetOnlineLayersUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public GetOnlineLayersUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GetOnlineLayersUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static GetOnlineLayersUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new GetOnlineLayersUseCase_Factory(authRepositoryProvider);
  }

  /**
   * Static and provider-free, so code that already holds an AuthRepository can build the use case
   * directly.
   */
  public static GetOnlineLayersUseCase newInstance(AuthRepository authRepository) {
    return new GetOnlineLayersUseCase(authRepository);
  }
}
