/*
 * Fills the configDataProvider field of an App instance. The constructor or create stores a
 * provider, and each injectMembers call asks that provider for a value and hands it to the static
 * setter, which callers holding a ready value can also use directly.
 */
package com.valrinor;

import com.valrinor.etc.helpers.config.ConfigDataProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class App_MembersInjector implements MembersInjector<App> {
  public final Provider<ConfigDataProvider> configDataProviderProvider;

  public App_MembersInjector(Provider<ConfigDataProvider> configDataProviderProvider) {
    this.configDataProviderProvider = configDataProviderProvider;
  }

  public static MembersInjector<App> create(
      Provider<ConfigDataProvider> configDataProviderProvider) {
    return new App_MembersInjector(configDataProviderProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectConfigDataProvider(instance, configDataProviderProvider.get());
  }

  @InjectedFieldSignature("com.valrinor.App.configDataProvider")
  public static void injectConfigDataProvider(App instance,
      ConfigDataProvider configDataProvider) {
    // Assigns the field directly, so App's configDataProvider must be visible from this package
    // and must not be final.
    instance.configDataProvider = configDataProvider;
  }
}
