/*
 * Assigns the injectable fields of a MeasureDistanceFragment from four providers. injectMembers
 * takes one value from each provider per call. It fills the two BaseFragment fields through
 * BaseFragment_MembersInjector, then the fragment's own graphics overlay and home view state
 * listener fields. The static inject methods also let a single field be set on its own.
 */
package com.valrinor.ui.main.panel.measure;

import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.base.fragment.BaseFragment_MembersInjector;
import com.valrinor.ui.main.home.listener.HomeViewStateListener;
import com.valrinor.ui.main.navigation.NavigationRouter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MeasureDistanceFragment_MembersInjector implements MembersInjector<MeasureDistanceFragment> {
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  /**
   * Supplies the value for the fragment's graphicsOverlay field.
   */
  public final Provider<GraphicsOverlay> graphicsOverlayProvider;

  /**
   * Supplies the value for the fragment's homeViewStateListener field.
   */
  public final Provider<HomeViewStateListener> homeViewStateListenerProvider;

  public MeasureDistanceFragment_MembersInjector(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<GraphicsOverlay> graphicsOverlayProvider,
      Provider<HomeViewStateListener> homeViewStateListenerProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.graphicsOverlayProvider = graphicsOverlayProvider;
    this.homeViewStateListenerProvider = homeViewStateListenerProvider;
  }

  /**
   * Static entry equivalent to the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<MeasureDistanceFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<GraphicsOverlay> graphicsOverlayProvider,
      Provider<HomeViewStateListener> homeViewStateListenerProvider) {
    return new MeasureDistanceFragment_MembersInjector(navigationRouterProvider, userPreferencesRepositoryProvider, graphicsOverlayProvider, homeViewStateListenerProvider);
  }

  @Override
  public void injectMembers(MeasureDistanceFragment instance) {
    // Inherited BaseFragment fields are set before the fields declared on MeasureDistanceFragment,
    // in the order the providers are listed.
    BaseFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    injectGraphicsOverlay(instance, graphicsOverlayProvider.get());
    injectHomeViewStateListener(instance, homeViewStateListenerProvider.get());
  }

  /**
   * Writes the field directly, so graphicsOverlay must be accessible from this package and must
   * not be private.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.panel.measure.MeasureDistanceFragment.graphicsOverlay")
  public static void injectGraphicsOverlay(MeasureDistanceFragment instance,
      GraphicsOverlay graphicsOverlay) {
    instance.graphicsOverlay = graphicsOverlay;
  }

  /**
   * Direct field write, so homeViewStateListener has the same rule: it must be accessible from
   * this package.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.panel.measure.MeasureDistanceFragment.homeViewStateListener")
  public static void injectHomeViewStateListener(MeasureDistanceFragment instance,
      HomeViewStateListener homeViewStateListener) {
    instance.homeViewStateListener = homeViewStateListener;
  }
}
