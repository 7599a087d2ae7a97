/*
 * Injects two fields into an already-created BaseActivity: the user preferences repository and the
 * configuration data provider. injectMembers reads each provider once and hands the value to a
 * static helper that assigns the field directly. The fields must therefore be visible to this
 * package, and they are filled only when injectMembers is called.
 */
package com.valrinor.ui.base.activity;

import com.valrinor.etc.helpers.config.ConfigDataProvider;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<ConfigDataProvider> configDataProviderProvider;

  public BaseActivity_MembersInjector(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConfigDataProvider> configDataProviderProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.configDataProviderProvider = configDataProviderProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConfigDataProvider> configDataProviderProvider) {
    return new BaseActivity_MembersInjector(userPreferencesRepositoryProvider, configDataProviderProvider);
  }

  // The repository is assigned before the config provider is resolved; if the second provider
  // throws, the activity keeps a repository but no configDataProvider.
  @Override
  public void injectMembers(BaseActivity instance) {
    injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    injectConfigDataProvider(instance, configDataProviderProvider.get());
  }

  @InjectedFieldSignature("com.valrinor.ui.base.activity.BaseActivity.userPreferencesRepository")
  public static void injectUserPreferencesRepository(BaseActivity instance,
      UserPreferencesRepository userPreferencesRepository) {
    instance.userPreferencesRepository = userPreferencesRepository;
  }

  // Static, so the field can be set without creating an injector or having a provider.
  @InjectedFieldSignature("com.valrinor.ui.base.activity.BaseActivity.configDataProvider")
  public static void injectConfigDataProvider(BaseActivity instance,
      ConfigDataProvider configDataProvider) {
    instance.configDataProvider = configDataProvider;
  }
}
