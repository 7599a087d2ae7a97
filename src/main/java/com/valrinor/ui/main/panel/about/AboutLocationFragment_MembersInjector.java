/*
 * Fills the injectable fields of an AboutLocationFragment from five providers. injectMembers first
 * sets the two fields declared on BaseFragment through BaseFragment_MembersInjector. It then
 * assigns the fragment's own graphicsOverlay, arcGISScene and homeViewStateListener through this
 * class's static inject methods. Those static methods take the value directly, so a caller that
 * already holds an object can set that one field without building this injector.
 */
package com.valrinor.ui.main.panel.about;

import com.esri.arcgisruntime.mapping.ArcGISScene;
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
public final class AboutLocationFragment_MembersInjector implements MembersInjector<AboutLocationFragment> {
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<GraphicsOverlay> graphicsOverlayProvider;

  public final Provider<ArcGISScene> arcGISSceneProvider;

  public final Provider<HomeViewStateListener> homeViewStateListenerProvider;

  public AboutLocationFragment_MembersInjector(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<GraphicsOverlay> graphicsOverlayProvider,
      Provider<ArcGISScene> arcGISSceneProvider,
      Provider<HomeViewStateListener> homeViewStateListenerProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.graphicsOverlayProvider = graphicsOverlayProvider;
    this.arcGISSceneProvider = arcGISSceneProvider;
    this.homeViewStateListenerProvider = homeViewStateListenerProvider;
  }

  /**
   * Returns a new injector on each call. The providers are only stored here and are not queried,
   * so no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<AboutLocationFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<GraphicsOverlay> graphicsOverlayProvider,
      Provider<ArcGISScene> arcGISSceneProvider,
      Provider<HomeViewStateListener> homeViewStateListenerProvider) {
    return new AboutLocationFragment_MembersInjector(navigationRouterProvider, userPreferencesRepositoryProvider, graphicsOverlayProvider, arcGISSceneProvider, homeViewStateListenerProvider);
  }

  @Override
  public void injectMembers(AboutLocationFragment instance) {
    BaseFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    injectGraphicsOverlay(instance, graphicsOverlayProvider.get());
    injectArcGISScene(instance, arcGISSceneProvider.get());
    injectHomeViewStateListener(instance, homeViewStateListenerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that the method writes. The direct assignment
   * needs that field to be non-private and reachable from this package, which is the fragment's
   * own package.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.panel.about.AboutLocationFragment.graphicsOverlay")
  public static void injectGraphicsOverlay(AboutLocationFragment instance,
      GraphicsOverlay graphicsOverlay) {
    instance.graphicsOverlay = graphicsOverlay;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.about.AboutLocationFragment.arcGISScene")
  public static void injectArcGISScene(AboutLocationFragment instance, ArcGISScene arcGISScene) {
    instance.arcGISScene = arcGISScene;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.about.AboutLocationFragment.homeViewStateListener")
  public static void injectHomeViewStateListener(AboutLocationFragment instance,
      HomeViewStateListener homeViewStateListener) {
    instance.homeViewStateListener = homeViewStateListener;
  }
}
