/*
 * Fills the injected fields of OfflineMapDeleteOptionsDialogFragment from three Providers.
 * injectMembers first sets the navigation router through the base sheet's injector, then the
 * preferences repository, then the delete-options listener. Each dependency is resolved from its
 * Provider at that moment. Each static inject method writes a single field, so any field can be
 * set alone, as injectMembers does with injectNavigationRouter from the base class.
 */
package com.valrinor.ui.main.panel.maps.all.offline.delete;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.base.sheetdialog.BaseBottomSheetDialogFragment_MembersInjector;
import com.valrinor.ui.main.navigation.NavigationRouter;
import com.valrinor.ui.main.panel.maps.all.offline.delete.listener.OfflineMapDeleteOptionsListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OfflineMapDeleteOptionsDialogFragment_MembersInjector implements MembersInjector<OfflineMapDeleteOptionsDialogFragment> {
  /**
   * Feeds a field declared on BaseBottomSheetDialogFragment, which is why its write goes through
   * the base class's injector rather than a method here.
   */
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<OfflineMapDeleteOptionsListener> offlineMapDeleteOptionsListenerProvider;

  public OfflineMapDeleteOptionsDialogFragment_MembersInjector(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<OfflineMapDeleteOptionsListener> offlineMapDeleteOptionsListenerProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.offlineMapDeleteOptionsListenerProvider = offlineMapDeleteOptionsListenerProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<OfflineMapDeleteOptionsDialogFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<OfflineMapDeleteOptionsListener> offlineMapDeleteOptionsListenerProvider) {
    return new OfflineMapDeleteOptionsDialogFragment_MembersInjector(navigationRouterProvider, userPreferencesRepositoryProvider, offlineMapDeleteOptionsListenerProvider);
  }

  @Override
  public void injectMembers(OfflineMapDeleteOptionsDialogFragment instance) {
    // The base class's field is set first, then this fragment's own fields.
    BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    // Each Provider is resolved per call. Two fragments may therefore get the same or different
    // instances, depending on the binding.
    injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    injectOfflineMapDeleteOptionsListener(instance, offlineMapDeleteOptionsListenerProvider.get());
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.maps.all.offline.delete.OfflineMapDeleteOptionsDialogFragment.userPreferencesRepository")
  public static void injectUserPreferencesRepository(
      OfflineMapDeleteOptionsDialogFragment instance,
      UserPreferencesRepository userPreferencesRepository) {
    // Writes the field directly, so the field must stay visible from this package.
    instance.userPreferencesRepository = userPreferencesRepository;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.maps.all.offline.delete.OfflineMapDeleteOptionsDialogFragment.offlineMapDeleteOptionsListener")
  public static void injectOfflineMapDeleteOptionsListener(
      OfflineMapDeleteOptionsDialogFragment instance,
      OfflineMapDeleteOptionsListener offlineMapDeleteOptionsListener) {
    // Plain field write with no null check: whatever the Provider returned is stored as is.
    instance.offlineMapDeleteOptionsListener = offlineMapDeleteOptionsListener;
  }
}
