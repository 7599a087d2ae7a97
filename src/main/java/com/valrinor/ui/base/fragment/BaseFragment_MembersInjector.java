/*
 * Fills the navigation router and user preferences repository fields of a BaseFragment from two
 * providers. The constructor or create stores the providers. Each injectMembers call asks both
 * providers for a value and hands each one to its static setter. The setters write the fields
 * directly and can also be called on their own with values that did not come from a provider.
 */
package com.valrinor.ui.base.fragment;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.main.navigation.NavigationRouter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public BaseFragment_MembersInjector(Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new BaseFragment_MembersInjector(navigationRouterProvider, userPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The router is set before the repository. Each injectMembers call reads both providers again,
    // so injecting the same fragment twice calls get() twice on each provider.
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.valrinor.ui.base.fragment.BaseFragment.navigationRouter")
  public static void injectNavigationRouter(BaseFragment instance,
      NavigationRouter navigationRouter) {
    // This is a plain field assignment, so the field must be reachable from this package. A null
    // argument is stored unchanged.
    instance.navigationRouter = navigationRouter;
  }

  @InjectedFieldSignature("com.valrinor.ui.base.fragment.BaseFragment.userPreferencesRepository")
  public static void injectUserPreferencesRepository(BaseFragment instance,
      UserPreferencesRepository userPreferencesRepository) {
    instance.userPreferencesRepository = userPreferencesRepository;
  }
}
