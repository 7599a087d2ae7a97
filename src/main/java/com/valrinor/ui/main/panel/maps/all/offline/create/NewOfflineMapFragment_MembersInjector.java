/*
 * Fills the injectable fields of a NewOfflineMapFragment from seven providers held for the
 * injector's lifetime. injectMembers pulls one value from each provider per call. It sets the two
 * fields declared for BaseFragment through BaseFragment_MembersInjector, then sets the fragment's
 * own five fields through the static inject methods. Those methods assign the fields directly from
 * this package, so the fields cannot be private.
 */
package com.valrinor.ui.main.panel.maps.all.offline.create;

import android.os.Handler;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.base.fragment.BaseFragment_MembersInjector;
import com.valrinor.ui.main.home.listener.HomeViewStateListener;
import com.valrinor.ui.main.home.repository.CrossHairLocationRepository;
import com.valrinor.ui.main.navigation.NavigationRouter;
import com.valrinor.ui.main.panel.maps.all.offline.create.provider.OfflineMapDirectoryProvider;
import com.valrinor.ui.main.panel.maps.all.offline.create.provider.OfflineMapSizesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NewOfflineMapFragment_MembersInjector implements MembersInjector<NewOfflineMapFragment> {
  /**
   * The first two providers feed fields handled by BaseFragment_MembersInjector; the other five
   * feed fields declared on NewOfflineMapFragment.
   */
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<OfflineMapDirectoryProvider> offlineMapDirectoryProvider;

  public final Provider<OfflineMapSizesProvider> offlineMapSizesProvider;

  public final Provider<CrossHairLocationRepository> crosshairLocationRepositoryProvider;

  public final Provider<HomeViewStateListener> homeViewStateListenerProvider;

  public final Provider<Handler> handlerProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public NewOfflineMapFragment_MembersInjector(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<OfflineMapDirectoryProvider> offlineMapDirectoryProvider,
      Provider<OfflineMapSizesProvider> offlineMapSizesProvider,
      Provider<CrossHairLocationRepository> crosshairLocationRepositoryProvider,
      Provider<HomeViewStateListener> homeViewStateListenerProvider,
      Provider<Handler> handlerProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.offlineMapDirectoryProvider = offlineMapDirectoryProvider;
    this.offlineMapSizesProvider = offlineMapSizesProvider;
    this.crosshairLocationRepositoryProvider = crosshairLocationRepositoryProvider;
    this.homeViewStateListenerProvider = homeViewStateListenerProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Same as the constructor, but returns the MembersInjector interface so callers depend only on
   * that type.
   */
  public static MembersInjector<NewOfflineMapFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<OfflineMapDirectoryProvider> offlineMapDirectoryProvider,
      Provider<OfflineMapSizesProvider> offlineMapSizesProvider,
      Provider<CrossHairLocationRepository> crosshairLocationRepositoryProvider,
      Provider<HomeViewStateListener> homeViewStateListenerProvider,
      Provider<Handler> handlerProvider) {
    return new NewOfflineMapFragment_MembersInjector(navigationRouterProvider, userPreferencesRepositoryProvider, offlineMapDirectoryProvider, offlineMapSizesProvider, crosshairLocationRepositoryProvider, homeViewStateListenerProvider, handlerProvider);
  }

  @Override
  public void injectMembers(NewOfflineMapFragment instance) {
    // Each provider's get is called once per injection; whether it returns a fresh or shared
    // object depends on how the binding is scoped, not on this injector.
    BaseFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    // Fields declared on NewOfflineMapFragment are set after the BaseFragment ones, in the same
    // order as the constructor parameters.
    injectOfflineMapDirectoryProvider(instance, offlineMapDirectoryProvider.get());
    injectOfflineMapSizesProvider(instance, offlineMapSizesProvider.get());
    injectCrosshairLocationRepository(instance, crosshairLocationRepositoryProvider.get());
    injectHomeViewStateListener(instance, homeViewStateListenerProvider.get());
    injectHandler(instance, handlerProvider.get());
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.maps.all.offline.create.NewOfflineMapFragment.offlineMapDirectoryProvider")
  public static void injectOfflineMapDirectoryProvider(NewOfflineMapFragment instance,
      OfflineMapDirectoryProvider offlineMapDirectoryProvider) {
    // Plain assignment with no null check, so whatever the provider returned is stored as is.
    instance.offlineMapDirectoryProvider = offlineMapDirectoryProvider;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.maps.all.offline.create.NewOfflineMapFragment.offlineMapSizesProvider")
  public static void injectOfflineMapSizesProvider(NewOfflineMapFragment instance,
      OfflineMapSizesProvider offlineMapSizesProvider) {
    instance.offlineMapSizesProvider = offlineMapSizesProvider;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.maps.all.offline.create.NewOfflineMapFragment.crosshairLocationRepository")
  public static void injectCrosshairLocationRepository(NewOfflineMapFragment instance,
      CrossHairLocationRepository crosshairLocationRepository) {
    instance.crosshairLocationRepository = crosshairLocationRepository;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.maps.all.offline.create.NewOfflineMapFragment.homeViewStateListener")
  public static void injectHomeViewStateListener(NewOfflineMapFragment instance,
      HomeViewStateListener homeViewStateListener) {
    instance.homeViewStateListener = homeViewStateListener;
  }

  /**
   * The Handler is requested with no qualifier, so it comes from the single unqualified Handler
   * binding in the component.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.panel.maps.all.offline.create.NewOfflineMapFragment.handler")
  public static void injectHandler(NewOfflineMapFragment instance, Handler handler) {
    instance.handler = handler;
  }
}
