/*
 * Sets the injected fields of a MoveWaypointFragment from four providers fixed at construction.
 * injectMembers first sets the navigation router and the user preferences repository through
 * BaseFragment_MembersInjector, since those fields belong to BaseFragment. It then sets the
 * crosshair location repository and the home view state listener through this class's own static
 * setters. Every injectMembers call asks each provider again, so whether two fragments share a
 * value depends on each provider's scope, not on this class.
 */
package com.valrinor.ui.main.panel.feature.move;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.base.fragment.BaseFragment_MembersInjector;
import com.valrinor.ui.main.home.listener.HomeViewStateListener;
import com.valrinor.ui.main.home.repository.CrossHairLocationRepository;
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
public final class MoveWaypointFragment_MembersInjector implements MembersInjector<MoveWaypointFragment> {
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<CrossHairLocationRepository> crossHairLocationRepositoryProvider;

  public final Provider<HomeViewStateListener> homeViewStateListenerProvider;

  public MoveWaypointFragment_MembersInjector(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<CrossHairLocationRepository> crossHairLocationRepositoryProvider,
      Provider<HomeViewStateListener> homeViewStateListenerProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.crossHairLocationRepositoryProvider = crossHairLocationRepositoryProvider;
    this.homeViewStateListenerProvider = homeViewStateListenerProvider;
  }

  public static MembersInjector<MoveWaypointFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<CrossHairLocationRepository> crossHairLocationRepositoryProvider,
      Provider<HomeViewStateListener> homeViewStateListenerProvider) {
    // Equivalent to calling the constructor with the same four providers, in the same order.
    return new MoveWaypointFragment_MembersInjector(navigationRouterProvider, userPreferencesRepositoryProvider, crossHairLocationRepositoryProvider, homeViewStateListenerProvider);
  }

  @Override
  public void injectMembers(MoveWaypointFragment instance) {
    // Superclass fields are set before the fragment's own fields. If a provider throws, every
    // field after it stays unset.
    BaseFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    injectCrossHairLocationRepository(instance, crossHairLocationRepositoryProvider.get());
    injectHomeViewStateListener(instance, homeViewStateListenerProvider.get());
  }

  // The annotation records the fully qualified field that this setter writes. Because the
  // assignment is direct, the field must not be private.
  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.move.MoveWaypointFragment.crossHairLocationRepository")
  public static void injectCrossHairLocationRepository(MoveWaypointFragment instance,
      CrossHairLocationRepository crossHairLocationRepository) {
    instance.crossHairLocationRepository = crossHairLocationRepository;
  }

  // Same pattern as the setter above, applied to the home view state listener field.
  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.move.MoveWaypointFragment.homeViewStateListener")
  public static void injectHomeViewStateListener(MoveWaypointFragment instance,
      HomeViewStateListener homeViewStateListener) {
    instance.homeViewStateListener = homeViewStateListener;
  }
}
