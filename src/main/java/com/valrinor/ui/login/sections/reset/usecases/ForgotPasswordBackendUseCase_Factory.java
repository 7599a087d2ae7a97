/*
 * Builds ForgotPasswordBackendUseCase from a LoginAPI provider, asking that provider for an API
 * object on every get(); create() wraps a provider in a new factory, and newInstance() builds the
 * use case from an API object already at hand.
 */
package com.valrinor.ui.login.sections.reset.usecases;

import com.valrinor.api.endpoints.LoginAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ForgotPasswordBackendUseCase_Factory implements Factory<ForgotPasswordBackendUseCase> {
  public final Provider<LoginAPI> loginApiProvider;

  public ForgotPasswordBackendUseCase_Factory(Provider<LoginAPI> loginApiProvider) {
    this.loginApiProvider = loginApiProvider;
  }

  @Override
  public ForgotPasswordBackendUseCase get() {
    return newInstance(loginApiProvider.get());
  }

  public static ForgotPasswordBackendUseCase_Factory create(Provider<LoginAPI> loginApiProvider) {
    return new ForgotPasswordBackendUseCase_Factory(loginApiProvider);
  }

  public static ForgotPasswordBackendUseCase newInstance(LoginAPI loginApi) {
    return new ForgotPasswordBackendUseCase(loginApi);
  }
}
