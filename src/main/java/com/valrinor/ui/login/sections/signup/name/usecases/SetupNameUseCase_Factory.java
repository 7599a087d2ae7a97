/*
 * Builds SetupNameUseCase objects for Dagger by pulling a LoginAPI from the held provider on each
 * get call, so every call yields a new use case rather than a shared one.
 */
package com.valrinor.ui.login.sections.signup.name.usecases;

import com.valrinor.api.endpoints.LoginAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetupNameUseCase_Factory implements Factory<SetupNameUseCase> {
  public final Provider<LoginAPI> apiProvider;

  public SetupNameUseCase_Factory(Provider<LoginAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SetupNameUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static SetupNameUseCase_Factory create(Provider<LoginAPI> apiProvider) {
    return new SetupNameUseCase_Factory(apiProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a LoginAPI.
   */
  public static SetupNameUseCase newInstance(LoginAPI api) {
    return new SetupNameUseCase(api);
  }
}
