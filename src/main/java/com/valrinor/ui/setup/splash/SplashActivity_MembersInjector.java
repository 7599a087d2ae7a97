/*
 * Fills a SplashActivity's injected fields. The two fields declared on BaseActivity are written
 * through BaseActivity_MembersInjector, and the Handler field is written here. Each injectMembers
 * call asks every provider once and assigns the results directly, so the fields need no setters.
 */
package com.valrinor.ui.setup.splash;

import android.os.Handler;

import com.valrinor.etc.helpers.config.ConfigDataProvider;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<ConfigDataProvider> configDataProviderProvider;

  public final Provider<Handler> handlerProvider;

  public SplashActivity_MembersInjector(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConfigDataProvider> configDataProviderProvider, Provider<Handler> handlerProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.configDataProviderProvider = configDataProviderProvider;
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConfigDataProvider> configDataProviderProvider, Provider<Handler> handlerProvider) {
    return new SplashActivity_MembersInjector(userPreferencesRepositoryProvider, configDataProviderProvider, handlerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Base-class fields first, then the subclass field.
    BaseActivity_MembersInjector.injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectConfigDataProvider(instance, configDataProviderProvider.get());
    injectHandler(instance, handlerProvider.get());
  }

  /**
   * Names the field written below; direct assignment requires it to be non-private.
   */
  @InjectedFieldSignature("com.valrinor.ui.setup.splash.SplashActivity.handler")
  public static void injectHandler(SplashActivity instance, Handler handler) {
    instance.handler = handler;
  }
}
