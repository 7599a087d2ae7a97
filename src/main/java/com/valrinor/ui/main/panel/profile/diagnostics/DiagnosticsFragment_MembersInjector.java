/*
 * Fills a DiagnosticsFragment's injected fields from four providers. create only wraps the
 * providers in a new injector. injectMembers then takes one value from each provider and writes it
 * into the fragment: first the two fields that BaseFragment declares, through
 * BaseFragment_MembersInjector, then this fragment's own configDataProvider and
 * syncRunningListener. Each static inject method writes a single field and can be called on its
 * own.
 */
package com.valrinor.ui.main.panel.profile.diagnostics;

import com.valrinor.etc.helpers.config.ConfigDataProvider;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.base.fragment.BaseFragment_MembersInjector;
import com.valrinor.ui.main.navigation.NavigationRouter;
import com.valrinor.ui.main.panel.profile.diagnostics.listener.SyncRunningListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DiagnosticsFragment_MembersInjector implements MembersInjector<DiagnosticsFragment> {
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<ConfigDataProvider> configDataProviderProvider;

  public final Provider<SyncRunningListener> syncRunningListenerProvider;

  public DiagnosticsFragment_MembersInjector(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConfigDataProvider> configDataProviderProvider,
      Provider<SyncRunningListener> syncRunningListenerProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.configDataProviderProvider = configDataProviderProvider;
    this.syncRunningListenerProvider = syncRunningListenerProvider;
  }

  public static MembersInjector<DiagnosticsFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConfigDataProvider> configDataProviderProvider,
      Provider<SyncRunningListener> syncRunningListenerProvider) {
    return new DiagnosticsFragment_MembersInjector(navigationRouterProvider, userPreferencesRepositoryProvider, configDataProviderProvider, syncRunningListenerProvider);
  }

  /**
   * Calls get() on every provider each time, so whether the fragment shares an object with others
   * follows each provider's scope. Calling this again overwrites all four fields.
   */
  @Override
  public void injectMembers(DiagnosticsFragment instance) {
    // Inherited fields are set through BaseFragment_MembersInjector's static setters because those
    // fields are declared on BaseFragment.
    BaseFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    injectConfigDataProvider(instance, configDataProviderProvider.get());
    injectSyncRunningListener(instance, syncRunningListenerProvider.get());
  }

  /**
   * Assigns the field directly, so DiagnosticsFragment.configDataProvider must stay non-private.
   * The annotation names the field this setter writes.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.panel.profile.diagnostics.DiagnosticsFragment.configDataProvider")
  public static void injectConfigDataProvider(DiagnosticsFragment instance,
      ConfigDataProvider configDataProvider) {
    instance.configDataProvider = configDataProvider;
  }

  /**
   * Same direct write for syncRunningListener. No null check is made here, so a null argument is
   * stored as is.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.panel.profile.diagnostics.DiagnosticsFragment.syncRunningListener")
  public static void injectSyncRunningListener(DiagnosticsFragment instance,
      SyncRunningListener syncRunningListener) {
    instance.syncRunningListener = syncRunningListener;
  }
}
