/*
 * Fills the injectable fields of a MapsDownloadedFragment from three providers. Each injectMembers
 * call takes one value from each provider and assigns it. The two fields declared on BaseFragment
 * are set through BaseFragment_MembersInjector, and then the fragment's own adapter field is set
 * through injectMapDownloadedAdapter.
 */
package com.valrinor.ui.main.panel.maps.downoaded;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.base.fragment.BaseFragment_MembersInjector;
import com.valrinor.ui.main.navigation.NavigationRouter;
import com.valrinor.ui.main.panel.maps.downoaded.adapter.MapDownloadedRecyclerAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MapsDownloadedFragment_MembersInjector implements MembersInjector<MapsDownloadedFragment> {
  /**
   * Providers are stored instead of values, so nothing is obtained until injectMembers runs.
   */
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<MapDownloadedRecyclerAdapter> mapDownloadedAdapterProvider;

  public MapsDownloadedFragment_MembersInjector(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<MapDownloadedRecyclerAdapter> mapDownloadedAdapterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.mapDownloadedAdapterProvider = mapDownloadedAdapterProvider;
  }

  /**
   * Static entry with the same effect as the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<MapsDownloadedFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<MapDownloadedRecyclerAdapter> mapDownloadedAdapterProvider) {
    return new MapsDownloadedFragment_MembersInjector(navigationRouterProvider, userPreferencesRepositoryProvider, mapDownloadedAdapterProvider);
  }

  @Override
  public void injectMembers(MapsDownloadedFragment instance) {
    // Fields inherited from BaseFragment are assigned first, and the field declared on
    // MapsDownloadedFragment is assigned last.
    BaseFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    injectMapDownloadedAdapter(instance, mapDownloadedAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so mapDownloadedAdapter must not be private and must be reachable
   * from this package.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.panel.maps.downoaded.MapsDownloadedFragment.mapDownloadedAdapter")
  public static void injectMapDownloadedAdapter(MapsDownloadedFragment instance,
      MapDownloadedRecyclerAdapter mapDownloadedAdapter) {
    instance.mapDownloadedAdapter = mapDownloadedAdapter;
  }
}
