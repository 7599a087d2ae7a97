/*
 * Produces SignOutBackendUseCase objects whose only dependency is a LoginAPI endpoint. get
 * resolves the LoginAPI provider and forwards the endpoint through newInstance, so each call
 * yields a new use case, while create merely wraps the provider.
 */
package com.valrinor.api.usecases;

import com.valrinor.api.endpoints.LoginAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SignOutBackendUseCase_Factory implements Factory<SignOutBackendUseCase> {
  public final Provider<LoginAPI> loginApiProvider;

  public SignOutBackendUseCase_Factory(Provider<LoginAPI> loginApiProvider) {
    this.loginApiProvider = loginApiProvider;
  }

  @Override
  public SignOutBackendUseCase get() {
    return newInstance(loginApiProvider.get());
  }

  public static SignOutBackendUseCase_Factory create(Provider<LoginAPI> loginApiProvider) {
    return new SignOutBackendUseCase_Factory(loginApiProvider);
  }

  /**
   * Builds the use case from a LoginAPI that is already in hand.
   */
  public static SignOutBackendUseCase newInstance(LoginAPI loginAPI) {
    return new SignOutBackendUseCase(loginAPI);
  }
}
