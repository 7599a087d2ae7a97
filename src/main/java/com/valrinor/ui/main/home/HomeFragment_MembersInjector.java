/*
 * Fills HomeFragment's injected fields from seventeen Dagger providers. The constructor and
 * create() store one Provider per field. injectMembers asks each provider for a value and writes
 * it. The first three go through the base-class injectors BaseFragment_MembersInjector and
 * BaseTrackingFragment_MembersInjector, and the other fourteen go to HomeFragment's own fields
 * through the static inject methods below. Each static method sets exactly one field and can be
 * called without an instance of this class.
 */
package com.valrinor.ui.main.home;

import android.net.ConnectivityManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.valrinor.etc.helpers.PermissionHelper;
import com.valrinor.etc.managers.LocationManager;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.receiver.listener.ConnectionStateChange;
import com.valrinor.ui.base.fragment.BaseFragment_MembersInjector;
import com.valrinor.ui.main.home.adapter.FeaturesMapAdapter;
import com.valrinor.ui.main.home.adapter.MapsExtentsAdapter;
import com.valrinor.ui.main.home.adapter.helper.CreateMarkerHelper;
import com.valrinor.ui.main.home.dialog.listener.PhotoWaypointListener;
import com.valrinor.ui.main.home.listener.HomeViewStateListener;
import com.valrinor.ui.main.home.listener.SetupCameraListener;
import com.valrinor.ui.main.home.repository.CrossHairLocationRepository;
import com.valrinor.ui.main.navigation.NavigationRouter;
import com.valrinor.ui.main.panel.feature.track.BaseTrackingFragment_MembersInjector;
import com.valrinor.ui.main.panel.feature.wayback.listeners.GotoListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Providers are stored, not values, so every injectMembers call fetches afresh. Any sharing of
   * instances comes from the bindings behind these providers.
   */
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public final Provider<PermissionHelper> permissionHelperProvider;

  public final Provider<FeaturesMapAdapter> featuresMapAdapterProvider;

  /**
   * This provider's MapsExtentsAdapter is written to the field named offlineMapsMapAdapter, so the
   * field name differs from the type.
   */
  public final Provider<MapsExtentsAdapter> mapsExtentsAdapterProvider;

  /**
   * The ConnectivityManager from this provider lands in the fragment field named
   * connectionManager.
   */
  public final Provider<ConnectivityManager> connectivityManagerProvider;

  public final Provider<SetupCameraListener> setupCameraListenerProvider;

  public final Provider<LocationManager> locationManagerProvider;

  public final Provider<PhotoWaypointListener> photoWaypointListenerProvider;

  public final Provider<CrossHairLocationRepository> crossHairLocationRepositoryProvider;

  /**
   * GraphicsOverlay and the ArcGISScene below are ArcGIS Runtime types bound like any other
   * dependency. The fragment receives whatever instance each binding returns.
   */
  public final Provider<GraphicsOverlay> graphicsOverlayProvider;

  public final Provider<ArcGISScene> arcGISSceneProvider;

  public final Provider<HomeViewStateListener> homeViewStateListenerProvider;

  public final Provider<ConnectionStateChange> connectionStateChangeProvider;

  public final Provider<CreateMarkerHelper> createMarkerHelperProvider;

  public final Provider<GotoListener> gotoListenerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers runs. The parameter order matches the field order and create().
   */
  public HomeFragment_MembersInjector(Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<FeaturesMapAdapter> featuresMapAdapterProvider,
      Provider<MapsExtentsAdapter> mapsExtentsAdapterProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SetupCameraListener> setupCameraListenerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<PhotoWaypointListener> photoWaypointListenerProvider,
      Provider<CrossHairLocationRepository> crossHairLocationRepositoryProvider,
      Provider<GraphicsOverlay> graphicsOverlayProvider,
      Provider<ArcGISScene> arcGISSceneProvider,
      Provider<HomeViewStateListener> homeViewStateListenerProvider,
      Provider<ConnectionStateChange> connectionStateChangeProvider,
      Provider<CreateMarkerHelper> createMarkerHelperProvider,
      Provider<GotoListener> gotoListenerProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.featuresMapAdapterProvider = featuresMapAdapterProvider;
    this.mapsExtentsAdapterProvider = mapsExtentsAdapterProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.setupCameraListenerProvider = setupCameraListenerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.photoWaypointListenerProvider = photoWaypointListenerProvider;
    this.crossHairLocationRepositoryProvider = crossHairLocationRepositoryProvider;
    this.graphicsOverlayProvider = graphicsOverlayProvider;
    this.arcGISSceneProvider = arcGISSceneProvider;
    this.homeViewStateListenerProvider = homeViewStateListenerProvider;
    this.connectionStateChangeProvider = connectionStateChangeProvider;
    this.createMarkerHelperProvider = createMarkerHelperProvider;
    this.gotoListenerProvider = gotoListenerProvider;
  }

  /**
   * Returns the MembersInjector<HomeFragment> interface rather than this class, and forwards all
   * seventeen arguments to the constructor in the same order.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<FeaturesMapAdapter> featuresMapAdapterProvider,
      Provider<MapsExtentsAdapter> mapsExtentsAdapterProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SetupCameraListener> setupCameraListenerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<PhotoWaypointListener> photoWaypointListenerProvider,
      Provider<CrossHairLocationRepository> crossHairLocationRepositoryProvider,
      Provider<GraphicsOverlay> graphicsOverlayProvider,
      Provider<ArcGISScene> arcGISSceneProvider,
      Provider<HomeViewStateListener> homeViewStateListenerProvider,
      Provider<ConnectionStateChange> connectionStateChangeProvider,
      Provider<CreateMarkerHelper> createMarkerHelperProvider,
      Provider<GotoListener> gotoListenerProvider) {
    return new HomeFragment_MembersInjector(navigationRouterProvider, userPreferencesRepositoryProvider, localBroadcastManagerProvider, permissionHelperProvider, featuresMapAdapterProvider, mapsExtentsAdapterProvider, connectivityManagerProvider, setupCameraListenerProvider, locationManagerProvider, photoWaypointListenerProvider, crossHairLocationRepositoryProvider, graphicsOverlayProvider, arcGISSceneProvider, homeViewStateListenerProvider, connectionStateChangeProvider, createMarkerHelperProvider, gotoListenerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Inherited fields are set first, starting with BaseFragment's two and then
    // BaseTrackingFragment's one, before any of HomeFragment's own fields.
    BaseFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    BaseTrackingFragment_MembersInjector.injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get());
    // Each get() runs just before its assignment. If one provider throws, the fields before it
    // stay assigned and the fields after it are left unset.
    injectPermissionHelper(instance, permissionHelperProvider.get());
    injectFeaturesMapAdapter(instance, featuresMapAdapterProvider.get());
    // The mapsExtentsAdapterProvider feeds the offlineMapsMapAdapter field, matching the type and
    // name mismatch noted at the field.
    injectOfflineMapsMapAdapter(instance, mapsExtentsAdapterProvider.get());
    // connectivityManagerProvider feeds the connectionManager field.
    injectConnectionManager(instance, connectivityManagerProvider.get());
    injectSetupCameraListener(instance, setupCameraListenerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectPhotoWaypointListener(instance, photoWaypointListenerProvider.get());
    injectCrossHairLocationRepository(instance, crossHairLocationRepositoryProvider.get());
    injectGraphicsOverlay(instance, graphicsOverlayProvider.get());
    injectArcGISScene(instance, arcGISSceneProvider.get());
    injectHomeViewStateListener(instance, homeViewStateListenerProvider.get());
    injectConnectionStateChange(instance, connectionStateChangeProvider.get());
    injectCreateMarkerHelper(instance, createMarkerHelperProvider.get());
    // The goto listener is the last of the seventeen assignments. Once this returns, every field
    // listed above holds a value from its provider.
    injectGotoListener(instance, gotoListenerProvider.get());
  }

  /**
   * The annotation names the target field in HomeFragment. The method assigns that field directly,
   * so it has to stay visible to this package and cannot become private.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.home.HomeFragment.permissionHelper")
  public static void injectPermissionHelper(HomeFragment instance,
      PermissionHelper permissionHelper) {
    // No null check happens here, so a null passed in is written to the field as is.
    instance.permissionHelper = permissionHelper;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.home.HomeFragment.featuresMapAdapter")
  public static void injectFeaturesMapAdapter(HomeFragment instance,
      FeaturesMapAdapter featuresMapAdapter) {
    instance.featuresMapAdapter = featuresMapAdapter;
  }

  /**
   * The parameter and annotation follow the field name offlineMapsMapAdapter, while the type is
   * MapsExtentsAdapter.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.home.HomeFragment.offlineMapsMapAdapter")
  public static void injectOfflineMapsMapAdapter(HomeFragment instance,
      MapsExtentsAdapter offlineMapsMapAdapter) {
    instance.offlineMapsMapAdapter = offlineMapsMapAdapter;
  }

  /**
   * Writes the Android ConnectivityManager into the field named connectionManager, not a field
   * named after the type.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.home.HomeFragment.connectionManager")
  public static void injectConnectionManager(HomeFragment instance,
      ConnectivityManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  /**
   * The camera setup listener is handed in from outside rather than built by the fragment. Its
   * lifetime follows its binding.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.home.HomeFragment.setupCameraListener")
  public static void injectSetupCameraListener(HomeFragment instance,
      SetupCameraListener setupCameraListener) {
    instance.setupCameraListener = setupCameraListener;
  }

  /**
   * The LocationManager here is the app's own type from com.valrinor.etc.managers, not
   * android.location.LocationManager.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.home.HomeFragment.locationManager")
  public static void injectLocationManager(HomeFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.home.HomeFragment.photoWaypointListener")
  public static void injectPhotoWaypointListener(HomeFragment instance,
      PhotoWaypointListener photoWaypointListener) {
    instance.photoWaypointListener = photoWaypointListener;
  }

  /**
   * Sets the repository field for the crosshair location with the provider's value, without
   * copying or wrapping it.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.home.HomeFragment.crossHairLocationRepository")
  public static void injectCrossHairLocationRepository(HomeFragment instance,
      CrossHairLocationRepository crossHairLocationRepository) {
    instance.crossHairLocationRepository = crossHairLocationRepository;
  }

  /**
   * The fragment gets whatever GraphicsOverlay instance the binding returns, shared or new, and
   * stores it directly.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.home.HomeFragment.graphicsOverlay")
  public static void injectGraphicsOverlay(HomeFragment instance, GraphicsOverlay graphicsOverlay) {
    instance.graphicsOverlay = graphicsOverlay;
  }

  /**
   * The ArcGISScene is assigned the same way as the overlay above: a direct write with no check.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.home.HomeFragment.arcGISScene")
  public static void injectArcGISScene(HomeFragment instance, ArcGISScene arcGISScene) {
    instance.arcGISScene = arcGISScene;
  }

  /**
   * The home view state listener arrives through injection, so HomeFragment does not create its
   * own.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.home.HomeFragment.homeViewStateListener")
  public static void injectHomeViewStateListener(HomeFragment instance,
      HomeViewStateListener homeViewStateListener) {
    instance.homeViewStateListener = homeViewStateListener;
  }

  /**
   * ConnectionStateChange comes from the receiver listener package and is stored on the fragment
   * like the other listeners.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.home.HomeFragment.connectionStateChange")
  public static void injectConnectionStateChange(HomeFragment instance,
      ConnectionStateChange connectionStateChange) {
    instance.connectionStateChange = connectionStateChange;
  }

  /**
   * CreateMarkerHelper is written directly into the fragment's createMarkerHelper field.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.home.HomeFragment.createMarkerHelper")
  public static void injectCreateMarkerHelper(HomeFragment instance,
      CreateMarkerHelper createMarkerHelper) {
    instance.createMarkerHelper = createMarkerHelper;
  }

  /**
   * The last of HomeFragment's own fields. injectMembers sets it after every other field.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.home.HomeFragment.gotoListener")
  public static void injectGotoListener(HomeFragment instance, GotoListener gotoListener) {
    instance.gotoListener = gotoListener;
  }
}
