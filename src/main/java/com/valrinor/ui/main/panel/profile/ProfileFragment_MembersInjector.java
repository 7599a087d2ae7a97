/*
 * Fills the injected fields of a ProfileFragment from five providers held since construction.
 * injectMembers asks each provider once per call and writes the results into the fragment. The
 * navigation router and the user preferences repository go through the helpers of
 * BaseFragment_MembersInjector, and the other three go through this class's static setters. Those
 * setters are public and can also be used on their own to set a single field.
 */
package com.valrinor.ui.main.panel.profile;

import com.valrinor.etc.helpers.config.ConfigDataProvider;
import com.valrinor.etc.managers.preferences.CleanSharedPreferencesUseCase;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.base.fragment.BaseFragment_MembersInjector;
import com.valrinor.ui.main.navigation.NavigationRouter;
import com.valrinor.ui.main.panel.profile.helper.PreferencesListCreateUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  // Each field holds a provider rather than a value, so no dependency is obtained until
  // injectMembers runs, and every later call asks the providers again.
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<ConfigDataProvider> configDataProviderProvider;

  public final Provider<CleanSharedPreferencesUseCase> cleanSharedPreferencesUseCaseProvider;

  public final Provider<PreferencesListCreateUseCase> preferencesListCreateUseCaseProvider;

  public ProfileFragment_MembersInjector(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConfigDataProvider> configDataProviderProvider,
      Provider<CleanSharedPreferencesUseCase> cleanSharedPreferencesUseCaseProvider,
      Provider<PreferencesListCreateUseCase> preferencesListCreateUseCaseProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.configDataProviderProvider = configDataProviderProvider;
    this.cleanSharedPreferencesUseCaseProvider = cleanSharedPreferencesUseCaseProvider;
    this.preferencesListCreateUseCaseProvider = preferencesListCreateUseCaseProvider;
  }

  // Same as calling the constructor with the five providers in the same order.
  public static MembersInjector<ProfileFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConfigDataProvider> configDataProviderProvider,
      Provider<CleanSharedPreferencesUseCase> cleanSharedPreferencesUseCaseProvider,
      Provider<PreferencesListCreateUseCase> preferencesListCreateUseCaseProvider) {
    return new ProfileFragment_MembersInjector(navigationRouterProvider, userPreferencesRepositoryProvider, configDataProviderProvider, cleanSharedPreferencesUseCaseProvider, preferencesListCreateUseCaseProvider);
  }

  // Works on an existing fragment: it creates nothing and leaves every field other than these five
  // untouched.
  @Override
  public void injectMembers(ProfileFragment instance) {
    // The two fields set through BaseFragment_MembersInjector are written before the fragment's
    // own three; a null from any provider is written as is, with no check here.
    BaseFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    injectConfigDataProvider(instance, configDataProviderProvider.get());
    injectCleanSharedPreferencesUseCase(instance, cleanSharedPreferencesUseCaseProvider.get());
    injectPreferencesListCreateUseCase(instance, preferencesListCreateUseCaseProvider.get());
  }

  // The annotation names the exact field this setter writes, as a fully qualified string that has
  // to be kept in step if the field is renamed.
  @InjectedFieldSignature("com.valrinor.ui.main.panel.profile.ProfileFragment.configDataProvider")
  public static void injectConfigDataProvider(ProfileFragment instance,
      ConfigDataProvider configDataProvider) {
    // This is a plain field write from another class in the same package, so
    // ProfileFragment.configDataProvider must not be private; the same holds for the two setters
    // below.
    instance.configDataProvider = configDataProvider;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.profile.ProfileFragment.cleanSharedPreferencesUseCase")
  public static void injectCleanSharedPreferencesUseCase(ProfileFragment instance,
      CleanSharedPreferencesUseCase cleanSharedPreferencesUseCase) {
    instance.cleanSharedPreferencesUseCase = cleanSharedPreferencesUseCase;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.profile.ProfileFragment.preferencesListCreateUseCase")
  public static void injectPreferencesListCreateUseCase(ProfileFragment instance,
      PreferencesListCreateUseCase preferencesListCreateUseCase) {
    instance.preferencesListCreateUseCase = preferencesListCreateUseCase;
  }
}
