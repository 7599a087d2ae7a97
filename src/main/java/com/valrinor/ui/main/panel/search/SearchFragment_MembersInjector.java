/*
 * Fills a SearchFragment's injected fields from three providers. injectMembers first sets the two
 * fields inherited from BaseFragment by delegating to BaseFragment_MembersInjector, then sets the
 * fragment's own setupCameraListener. The static injectSetupCameraListener can also be called on
 * its own to assign just that field. It writes the field directly, so the field must stay visible
 * from this package.
 */
package com.valrinor.ui.main.panel.search;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.base.fragment.BaseFragment_MembersInjector;
import com.valrinor.ui.main.home.listener.SetupCameraListener;
import com.valrinor.ui.main.navigation.NavigationRouter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<SetupCameraListener> setupCameraListenerProvider;

  public SearchFragment_MembersInjector(Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<SetupCameraListener> setupCameraListenerProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.setupCameraListenerProvider = setupCameraListenerProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<SetupCameraListener> setupCameraListenerProvider) {
    return new SearchFragment_MembersInjector(navigationRouterProvider, userPreferencesRepositoryProvider, setupCameraListenerProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Base-class fields are set first, then the subclass field. Each provider is read once per
    // injectMembers call.
    BaseFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    injectSetupCameraListener(instance, setupCameraListenerProvider.get());
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.search.SearchFragment.setupCameraListener")
  public static void injectSetupCameraListener(SearchFragment instance,
      SetupCameraListener setupCameraListener) {
    // This is a plain assignment with no null check, so whatever the provider returned, null
    // included, ends up in the field.
    instance.setupCameraListener = setupCameraListener;
  }
}
