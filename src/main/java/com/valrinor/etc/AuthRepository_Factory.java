/*
 * Builds an AuthRepository from three injected dependencies: a SharedPreferences, a
 * CrashlyticsLogger and a GlobalRequestConfigurationProvider. The container calls create once with
 * three providers, then calls get whenever it needs a repository. get pulls a current value from
 * every provider and hands them to newInstance, which calls the constructor.
 */
package com.valrinor.etc;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthRepository_Factory implements Factory<AuthRepository> {
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<CrashlyticsLogger> loggerProvider;

  public final Provider<GlobalRequestConfigurationProvider> configProvider;

  public AuthRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<CrashlyticsLogger> loggerProvider,
      Provider<GlobalRequestConfigurationProvider> configProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loggerProvider = loggerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AuthRepository get() {
    // Java evaluates arguments left to right, so the preferences are fetched before the logger and
    // the config. Nothing here caches, so each call builds a new repository.
    return newInstance(preferencesProvider.get(), loggerProvider.get(), configProvider.get());
  }

  public static AuthRepository_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<CrashlyticsLogger> loggerProvider,
      Provider<GlobalRequestConfigurationProvider> configProvider) {
    return new AuthRepository_Factory(preferencesProvider, loggerProvider, configProvider);
  }

  public static AuthRepository newInstance(SharedPreferences preferences, CrashlyticsLogger logger,
      GlobalRequestConfigurationProvider config) {
    return new AuthRepository(preferences, logger, config);
  }
}
