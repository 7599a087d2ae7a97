/*
 * Fills the three injected fields of a BaseTrackingFragment. injectMembers takes one value from
 * each stored provider and writes them in order: the navigation router and user preferences
 * through the BaseFragment injector's static helpers, then the local broadcast manager through
 * this class's own helper. The static injectLocalBroadcastManager is also called by the
 * RecordTrackFragment injector, so the subclass injector reuses it instead of repeating the
 * assignment.
 */
package com.valrinor.ui.main.panel.feature.track;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.base.fragment.BaseFragment_MembersInjector;
import com.valrinor.ui.main.navigation.NavigationRouter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseTrackingFragment_MembersInjector implements MembersInjector<BaseTrackingFragment> {
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public BaseTrackingFragment_MembersInjector(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  public static MembersInjector<BaseTrackingFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new BaseTrackingFragment_MembersInjector(navigationRouterProvider, userPreferencesRepositoryProvider, localBroadcastManagerProvider);
  }

  @Override
  public void injectMembers(BaseTrackingFragment instance) {
    // Inherited fields are written first through BaseFragment_MembersInjector; only
    // localBroadcastManager is declared on BaseTrackingFragment itself.
    BaseFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get());
  }

  /**
   * Takes the base type, so a subclass instance such as a RecordTrackFragment can be passed in;
   * the field is written directly and must not be private.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.track.BaseTrackingFragment.localBroadcastManager")
  public static void injectLocalBroadcastManager(BaseTrackingFragment instance,
      LocalBroadcastManager localBroadcastManager) {
    instance.localBroadcastManager = localBroadcastManager;
  }
}
