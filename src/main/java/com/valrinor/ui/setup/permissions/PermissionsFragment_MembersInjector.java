/*
 * Fills a PermissionsFragment's injected fields from three providers. The two fields declared on
 * the base fragment go through BaseFragment_MembersInjector, and permissionHelper is set here.
 * Each call to injectMembers asks every provider once, so the fragment gets whatever instance that
 * provider's scope yields at that moment.
 */
package com.valrinor.ui.setup.permissions;

import com.valrinor.etc.helpers.PermissionHelper;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.base.fragment.BaseFragment_MembersInjector;
import com.valrinor.ui.main.navigation.NavigationRouter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PermissionsFragment_MembersInjector implements MembersInjector<PermissionsFragment> {
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<PermissionHelper> permissionHelperProvider;

  public PermissionsFragment_MembersInjector(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  public static MembersInjector<PermissionsFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new PermissionsFragment_MembersInjector(navigationRouterProvider, userPreferencesRepositoryProvider, permissionHelperProvider);
  }

  @Override
  public void injectMembers(PermissionsFragment instance) {
    // Base-class fields are set before the subclass field, in the same order every time.
    BaseFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
  }

  /**
   * Names the field this method writes; the field must stay visible to this class for the direct
   * assignment to compile.
   */
  @InjectedFieldSignature("com.valrinor.ui.setup.permissions.PermissionsFragment.permissionHelper")
  public static void injectPermissionHelper(PermissionsFragment instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }
}
