/*
 * Fills the four injected fields of a RecordTrackFragment, walking its class chain from the top
 * down. injectMembers takes one value from each provider. It sets the navigation router and user
 * preferences through BaseFragment_MembersInjector, then the local broadcast manager through
 * BaseTrackingFragment_MembersInjector, and last the camera listener through the helper here. The
 * providers are held from construction, so one injector can serve many fragments, and each call
 * asks the providers again.
 */
package com.valrinor.ui.main.panel.feature.track;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.base.fragment.BaseFragment_MembersInjector;
import com.valrinor.ui.main.home.listener.SetupCameraListener;
import com.valrinor.ui.main.navigation.NavigationRouter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RecordTrackFragment_MembersInjector implements MembersInjector<RecordTrackFragment> {
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public final Provider<SetupCameraListener> setupCameraListenerProvider;

  public RecordTrackFragment_MembersInjector(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<SetupCameraListener> setupCameraListenerProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.setupCameraListenerProvider = setupCameraListenerProvider;
  }

  public static MembersInjector<RecordTrackFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<SetupCameraListener> setupCameraListenerProvider) {
    // Argument order must match the constructor; the four provider types all differ, so a swapped
    // pair fails to compile instead of wiring the wrong value.
    return new RecordTrackFragment_MembersInjector(navigationRouterProvider, userPreferencesRepositoryProvider, localBroadcastManagerProvider, setupCameraListenerProvider);
  }

  @Override
  public void injectMembers(RecordTrackFragment instance) {
    BaseFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    // Reuses the parent tracking fragment's static helper, so the localBroadcastManager field is
    // written the same way for both fragment types.
    BaseTrackingFragment_MembersInjector.injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get());
    injectSetupCameraListener(instance, setupCameraListenerProvider.get());
  }

  /**
   * Only setupCameraListener is declared on RecordTrackFragment; the helper writes it directly, so
   * the field cannot be private.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.track.RecordTrackFragment.setupCameraListener")
  public static void injectSetupCameraListener(RecordTrackFragment instance,
      SetupCameraListener setupCameraListener) {
    instance.setupCameraListener = setupCameraListener;
  }
}
