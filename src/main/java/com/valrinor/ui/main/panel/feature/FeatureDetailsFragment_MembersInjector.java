/*
 * Fills the injected fields of a FeatureDetailsFragment from nine providers handed in at
 * construction. injectMembers pulls one value from each provider in a fixed order. It passes the
 * first two to the base-class injector for the fields BaseFragment declares, and the rest to the
 * static setters below, which write straight into the fragment's fields. Each setter touches
 * exactly one field, so it can also be called on its own to set that field alone.
 */
package com.valrinor.ui.main.panel.feature;

import com.valrinor.etc.helpers.PermissionHelper;
import com.valrinor.etc.helpers.config.ConfigDataProvider;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.base.fragment.BaseFragment_MembersInjector;
import com.valrinor.ui.main.home.dialog.listener.GetImageListener;
import com.valrinor.ui.main.home.listener.HomeViewStateListener;
import com.valrinor.ui.main.home.listener.SetupCameraListener;
import com.valrinor.ui.main.navigation.NavigationRouter;
import com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.listeners.DeleteDialogListener;
import com.valrinor.ui.main.panel.feature.wayback.listeners.GotoListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureDetailsFragment_MembersInjector implements MembersInjector<FeatureDetailsFragment> {
  /**
   * Each provider is kept for the injector's lifetime and queried once per injectMembers call.
   * Whether two fragments end up sharing a value depends on the binding behind the provider, not
   * on this class.
   */
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<UserPreferencesRepository> 
      userPreferencesRepositoryProvider;

  /**
   * Feeds the fragment's remoteConfig field; injectRemoteConfig maps this provider to that field,
   * despite the differing names.
   */
  public final Provider<ConfigDataProvider> remoteConfigProvider;

  public final Provider<DeleteDialogListener> deleteDialogListenerProvider;

  public final Provider<SetupCameraListener> cameraListenerProvider;

  public final Provider<HomeViewStateListener> homeViewStateListenerProvider;

  public final Provider<GetImageListener> getImageListenerProvider;

  public final Provider<PermissionHelper> permissionHelperProvider;

  public final Provider<GotoListener> gotoListenerProvider;

  /**
   * Stores the providers unchanged and calls none of them. Building the injector therefore cannot
   * fail on a missing or throwing binding; such failures appear only in injectMembers.
   */
  public FeatureDetailsFragment_MembersInjector(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConfigDataProvider> remoteConfigProvider,
      Provider<DeleteDialogListener> deleteDialogListenerProvider,
      Provider<SetupCameraListener> cameraListenerProvider,
      Provider<HomeViewStateListener> homeViewStateListenerProvider,
      Provider<GetImageListener> getImageListenerProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<GotoListener> gotoListenerProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.deleteDialogListenerProvider = deleteDialogListenerProvider;
    this.cameraListenerProvider = cameraListenerProvider;
    this.homeViewStateListenerProvider = homeViewStateListenerProvider;
    this.getImageListenerProvider = getImageListenerProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.gotoListenerProvider = gotoListenerProvider;
  }

  /**
   * Only forwards to the constructor with the same parameter order. Every parameter has a distinct
   * type, so a misordered call would fail to compile rather than swap dependencies.
   */
  public static MembersInjector<FeatureDetailsFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConfigDataProvider> remoteConfigProvider,
      Provider<DeleteDialogListener> deleteDialogListenerProvider,
      Provider<SetupCameraListener> cameraListenerProvider,
      Provider<HomeViewStateListener> homeViewStateListenerProvider,
      Provider<GetImageListener> getImageListenerProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<GotoListener> gotoListenerProvider) {
    return new FeatureDetailsFragment_MembersInjector(navigationRouterProvider, userPreferencesRepositoryProvider, remoteConfigProvider, deleteDialogListenerProvider, cameraListenerProvider, homeViewStateListenerProvider, getImageListenerProvider, permissionHelperProvider, gotoListenerProvider);
  }

  /**
   * Base-class fields are set before this class's own fields, so the navigation router and
   * preferences repository are in place before any later assignment. If any provider's get()
   * throws, injection stops there: earlier fields stay assigned and the later ones keep their
   * prior values.
   */
  @Override
  public void injectMembers(FeatureDetailsFragment instance) {
    BaseFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectDeleteDialogListener(instance, deleteDialogListenerProvider.get());
    injectCameraListener(instance, cameraListenerProvider.get());
    injectHomeViewStateListener(instance, homeViewStateListenerProvider.get());
    injectGetImageListener(instance, getImageListenerProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
    injectGotoListener(instance, gotoListenerProvider.get());
  }

  /**
   * The annotation records the target field as a string. The body assigns the value as given, with
   * no null check, so a null from a provider lands in the field unchanged. Because the assignment
   * is direct, the field must stay accessible from this package; making it private would stop this
   * line from compiling.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.FeatureDetailsFragment.remoteConfig")
  public static void injectRemoteConfig(FeatureDetailsFragment instance,
      ConfigDataProvider remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.FeatureDetailsFragment.deleteDialogListener")
  public static void injectDeleteDialogListener(FeatureDetailsFragment instance,
      DeleteDialogListener deleteDialogListener) {
    instance.deleteDialogListener = deleteDialogListener;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.FeatureDetailsFragment.cameraListener")
  public static void injectCameraListener(FeatureDetailsFragment instance,
      SetupCameraListener cameraListener) {
    instance.cameraListener = cameraListener;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.FeatureDetailsFragment.homeViewStateListener")
  public static void injectHomeViewStateListener(FeatureDetailsFragment instance,
      HomeViewStateListener homeViewStateListener) {
    instance.homeViewStateListener = homeViewStateListener;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.FeatureDetailsFragment.getImageListener")
  public static void injectGetImageListener(FeatureDetailsFragment instance,
      GetImageListener getImageListener) {
    instance.getImageListener = getImageListener;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.FeatureDetailsFragment.permissionHelper")
  public static void injectPermissionHelper(FeatureDetailsFragment instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  /**
   * Last in the injectMembers sequence, so gotoListener is the final field written during
   * injection.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.FeatureDetailsFragment.gotoListener")
  public static void injectGotoListener(FeatureDetailsFragment instance,
      GotoListener gotoListener) {
    instance.gotoListener = gotoListener;
  }
}
