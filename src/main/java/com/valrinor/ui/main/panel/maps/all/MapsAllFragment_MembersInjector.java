/*
 * Fills the injectable fields of a MapsAllFragment. injectMembers reads a NavigationRouter and a
 * UserPreferencesRepository and stores them through BaseFragment's injector helpers, then reads a
 * MapRecyclerAdapter and assigns it to mapAdapter. The three providers come in through create(),
 * and each is read once per injectMembers call.
 */
package com.valrinor.ui.main.panel.maps.all;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.base.fragment.BaseFragment_MembersInjector;
import com.valrinor.ui.main.navigation.NavigationRouter;
import com.valrinor.ui.main.panel.maps.all.adapter.MapRecyclerAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MapsAllFragment_MembersInjector implements MembersInjector<MapsAllFragment> {
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<MapRecyclerAdapter> mapRecyclerAdapterProvider;

  public MapsAllFragment_MembersInjector(Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<MapRecyclerAdapter> mapRecyclerAdapterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.mapRecyclerAdapterProvider = mapRecyclerAdapterProvider;
  }

  public static MembersInjector<MapsAllFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<MapRecyclerAdapter> mapRecyclerAdapterProvider) {
    return new MapsAllFragment_MembersInjector(navigationRouterProvider, userPreferencesRepositoryProvider, mapRecyclerAdapterProvider);
  }

  @Override
  public void injectMembers(MapsAllFragment instance) {
    // Base-class fields are set first, then the fragment's own adapter, so each injection takes
    // three fresh provider reads.
    BaseFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    injectMapAdapter(instance, mapRecyclerAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so mapAdapter must stay visible from this package and keep the
   * name given in the signature annotation.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.panel.maps.all.MapsAllFragment.mapAdapter")
  public static void injectMapAdapter(MapsAllFragment instance, MapRecyclerAdapter mapAdapter) {
    instance.mapAdapter = mapAdapter;
  }
}
