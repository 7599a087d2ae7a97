/*
 * Supplies SignInBackendUseCase to Dagger from four providers: the login API, the config data
 * provider, the restricted-user listener and an Android Context. get() resolves them in that order
 * and passes them by position to newInstance, which calls the constructor. create() and the public
 * constructor are two ways to build the same factory. Nothing is cached, so every get() creates a
 * new use case.
 */
package com.valrinor.ui.login.sections.signin.usecases;

import android.content.Context;

import com.valrinor.api.endpoints.LoginAPI;
import com.valrinor.etc.helpers.config.ConfigDataProvider;
import com.valrinor.ui.login.sections.listener.RestrictedUserListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SignInBackendUseCase_Factory implements Factory<SignInBackendUseCase> {
  public final Provider<LoginAPI> loginApiProvider;

  public final Provider<ConfigDataProvider> configDataProviderProvider;

  public final Provider<RestrictedUserListener> restrictedUserListenerProvider;

  /**
   * The Context comes through a provider like the other dependencies, so the binding that feeds
   * this provider decides which Context the use case receives.
   */
  public final Provider<Context> contextProvider;

  public SignInBackendUseCase_Factory(Provider<LoginAPI> loginApiProvider,
      Provider<ConfigDataProvider> configDataProviderProvider,
      Provider<RestrictedUserListener> restrictedUserListenerProvider,
      Provider<Context> contextProvider) {
    this.loginApiProvider = loginApiProvider;
    this.configDataProviderProvider = configDataProviderProvider;
    this.restrictedUserListenerProvider = restrictedUserListenerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignInBackendUseCase get() {
    // The constructor's signature fixes the argument positions, and a throw from any of the four
    // providers stops construction before newInstance runs.
    return newInstance(loginApiProvider.get(), configDataProviderProvider.get(), restrictedUserListenerProvider.get(), contextProvider.get());
  }

  public static SignInBackendUseCase_Factory create(Provider<LoginAPI> loginApiProvider,
      Provider<ConfigDataProvider> configDataProviderProvider,
      Provider<RestrictedUserListener> restrictedUserListenerProvider,
      Provider<Context> contextProvider) {
    return new SignInBackendUseCase_Factory(loginApiProvider, configDataProviderProvider, restrictedUserListenerProvider, contextProvider);
  }

  public static SignInBackendUseCase newInstance(LoginAPI loginApi,
      ConfigDataProvider configDataProvider, RestrictedUserListener restrictedUserListener,
      Context context) {
    return new SignInBackendUseCase(loginApi, configDataProvider, restrictedUserListener, context);
  }
}
