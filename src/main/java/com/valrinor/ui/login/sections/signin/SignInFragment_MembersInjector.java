/*
 * Fills SignInFragment's injected fields from four providers. injectMembers first sets the two
 * fields declared in the base fragment through BaseFragment_MembersInjector, then the fragment's
 * own connectivity manager and restricted-user listener through this class's static setters, which
 * write the fields directly. Each provider is asked once per injectMembers call, so the fragment
 * gets whatever instances the providers return at that moment. The static setters can also be
 * called on their own to set a single field.
 */
package com.valrinor.ui.login.sections.signin;

import android.net.ConnectivityManager;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.base.fragment.BaseFragment_MembersInjector;
import com.valrinor.ui.login.sections.listener.RestrictedUserListener;
import com.valrinor.ui.main.navigation.NavigationRouter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  /**
   * The four providers are kept for the injector's lifetime and only queried inside injectMembers.
   */
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<ConnectivityManager> connectivityManagerProvider;

  public final Provider<RestrictedUserListener> restrictedUserListenerProvider;

  public SignInFragment_MembersInjector(Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<RestrictedUserListener> restrictedUserListenerProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.restrictedUserListenerProvider = restrictedUserListenerProvider;
  }

  /**
   * Static factory equivalent to the constructor; the provider order must match the constructor's
   * parameters.
   */
  public static MembersInjector<SignInFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<RestrictedUserListener> restrictedUserListenerProvider) {
    return new SignInFragment_MembersInjector(navigationRouterProvider, userPreferencesRepositoryProvider, connectivityManagerProvider, restrictedUserListenerProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // The navigation router and preferences fields are declared in the base fragment, so their
    // setters live in the base class's injector rather than here.
    BaseFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectRestrictedUserListener(instance, restrictedUserListenerProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes; the assignment needs that field to be
   * visible from this package.
   */
  @InjectedFieldSignature("com.valrinor.ui.login.sections.signin.SignInFragment.connectivityManager")
  public static void injectConnectivityManager(SignInFragment instance,
      ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  /**
   * Same pattern as the connectivity setter: a plain field write with no null check, so a null
   * from the provider is stored as is.
   */
  @InjectedFieldSignature("com.valrinor.ui.login.sections.signin.SignInFragment.restrictedUserListener")
  public static void injectRestrictedUserListener(SignInFragment instance,
      RestrictedUserListener restrictedUserListener) {
    instance.restrictedUserListener = restrictedUserListener;
  }
}
