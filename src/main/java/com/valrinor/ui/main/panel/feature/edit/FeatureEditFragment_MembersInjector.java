/*
 * Fills the injectable fields of FeatureEditFragment from seven providers held since construction.
 * injectMembers takes one value from each provider in a fixed order. The two base-class fields go
 * through BaseFragment_MembersInjector, and the five fields declared on FeatureEditFragment are
 * written by the static inject methods here. Those methods assign the fields directly, so the
 * fields must stay non-private and visible within this package. Providers are only called inside
 * injectMembers, so every injection calls get() again. Whether that yields a shared or a fresh
 * object depends on how each binding is scoped, not on this class.
 */
package com.valrinor.ui.main.panel.feature.edit;

import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.base.fragment.BaseFragment_MembersInjector;
import com.valrinor.ui.main.home.adapter.helper.CreateMarkerHelper;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FeatureEditFragment_MembersInjector implements MembersInjector<FeatureEditFragment> {
  // Each provider is stored as given and not called in the constructor, so no dependency is
  // resolved until injectMembers runs.
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<CrossHairLocationRepository> crossHairLocationRepositoryProvider;

  public final Provider<GraphicsOverlay> graphicsOverlayProvider;

  // Supplies an ArcGISScene despite its name; injectSceneView stores that scene in the fragment's
  // sceneView field.
  public final Provider<ArcGISScene> sceneViewProvider;

  public final Provider<HomeViewStateListener> homeViewStateListenerProvider;

  public final Provider<CreateMarkerHelper> createMarkerHelperProvider;

  public FeatureEditFragment_MembersInjector(Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<CrossHairLocationRepository> crossHairLocationRepositoryProvider,
      Provider<GraphicsOverlay> graphicsOverlayProvider, Provider<ArcGISScene> sceneViewProvider,
      Provider<HomeViewStateListener> homeViewStateListenerProvider,
      Provider<CreateMarkerHelper> createMarkerHelperProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.crossHairLocationRepositoryProvider = crossHairLocationRepositoryProvider;
    this.graphicsOverlayProvider = graphicsOverlayProvider;
    this.sceneViewProvider = sceneViewProvider;
    this.homeViewStateListenerProvider = homeViewStateListenerProvider;
    this.createMarkerHelperProvider = createMarkerHelperProvider;
  }

  // Static equivalent of the constructor. It only wraps the providers, so building the injector
  // never triggers dependency creation.
  public static MembersInjector<FeatureEditFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<CrossHairLocationRepository> crossHairLocationRepositoryProvider,
      Provider<GraphicsOverlay> graphicsOverlayProvider, Provider<ArcGISScene> sceneViewProvider,
      Provider<HomeViewStateListener> homeViewStateListenerProvider,
      Provider<CreateMarkerHelper> createMarkerHelperProvider) {
    return new FeatureEditFragment_MembersInjector(navigationRouterProvider, userPreferencesRepositoryProvider, crossHairLocationRepositoryProvider, graphicsOverlayProvider, sceneViewProvider, homeViewStateListenerProvider, createMarkerHelperProvider);
  }

  @Override
  public void injectMembers(FeatureEditFragment instance) {
    // Base-class fields are set before the fragment's own fields. If any provider throws, every
    // field after it in this sequence stays unset.
    BaseFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    injectCrossHairLocationRepository(instance, crossHairLocationRepositoryProvider.get());
    injectGraphicsOverlay(instance, graphicsOverlayProvider.get());
    injectSceneView(instance, sceneViewProvider.get());
    injectHomeViewStateListener(instance, homeViewStateListenerProvider.get());
    injectCreateMarkerHelper(instance, createMarkerHelperProvider.get());
  }

  // Each static setter writes the field directly, with no null check and no check for an earlier
  // value. Passing null leaves the field null, and calling it again overwrites the previous
  // dependency.
  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.edit.FeatureEditFragment.crossHairLocationRepository")
  public static void injectCrossHairLocationRepository(FeatureEditFragment instance,
      CrossHairLocationRepository crossHairLocationRepository) {
    instance.crossHairLocationRepository = crossHairLocationRepository;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.edit.FeatureEditFragment.graphicsOverlay")
  public static void injectGraphicsOverlay(FeatureEditFragment instance,
      GraphicsOverlay graphicsOverlay) {
    instance.graphicsOverlay = graphicsOverlay;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.edit.FeatureEditFragment.sceneView")
  public static void injectSceneView(FeatureEditFragment instance, ArcGISScene sceneView) {
    instance.sceneView = sceneView;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.edit.FeatureEditFragment.homeViewStateListener")
  public static void injectHomeViewStateListener(FeatureEditFragment instance,
      HomeViewStateListener homeViewStateListener) {
    instance.homeViewStateListener = homeViewStateListener;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.edit.FeatureEditFragment.createMarkerHelper")
  public static void injectCreateMarkerHelper(FeatureEditFragment instance,
      CreateMarkerHelper createMarkerHelper) {
    instance.createMarkerHelper = createMarkerHelper;
  }
}
