/*
 * Fills the injectable fields of an OfflineMapDetailsFragment from seven providers. injectMembers
 * fetches one value from each provider per call and writes it straight into the fragment. The
 * navigation router and user preferences go through BaseFragment_MembersInjector, and the five
 * fields declared by the fragment itself go through the static inject methods below. These static
 * methods assign the fields directly from another class, so those fields must stay visible within
 * the package. The constructor and create only store providers, and no dependency is resolved
 * until injectMembers runs.
 */
package com.valrinor.ui.main.panel.maps.all.offline;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.base.fragment.BaseFragment_MembersInjector;
import com.valrinor.ui.main.home.listener.SetupCameraListener;
import com.valrinor.ui.main.navigation.NavigationRouter;
import com.valrinor.ui.main.panel.maps.all.offline.adapter.OfflineMapLayersRecyclerAdapter;
import com.valrinor.ui.main.panel.maps.all.offline.delete.listener.OfflineMapDeleteOptionsListener;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.MapDownloadProgressReceiver;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.params.LayerDownloadProgressReceiver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OfflineMapDetailsFragment_MembersInjector implements MembersInjector<OfflineMapDetailsFragment> {
  /**
   * There is one provider per injected field. Each injection asks its provider for a value at that
   * moment rather than using one captured when this injector was built.
   */
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<OfflineMapLayersRecyclerAdapter> offlineMapLayersRecyclerAdapterProvider;

  public final Provider<MapDownloadProgressReceiver> mapDownloadProgressReceiverProvider;

  public final Provider<LayerDownloadProgressReceiver> layerDownloadProgressReceiverProvider;

  public final Provider<OfflineMapDeleteOptionsListener> offlineMapDeleteOptionsListenerProvider;

  public final Provider<SetupCameraListener> setupCameraListenerProvider;

  public OfflineMapDetailsFragment_MembersInjector(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<OfflineMapLayersRecyclerAdapter> offlineMapLayersRecyclerAdapterProvider,
      Provider<MapDownloadProgressReceiver> mapDownloadProgressReceiverProvider,
      Provider<LayerDownloadProgressReceiver> layerDownloadProgressReceiverProvider,
      Provider<OfflineMapDeleteOptionsListener> offlineMapDeleteOptionsListenerProvider,
      Provider<SetupCameraListener> setupCameraListenerProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.offlineMapLayersRecyclerAdapterProvider = offlineMapLayersRecyclerAdapterProvider;
    this.mapDownloadProgressReceiverProvider = mapDownloadProgressReceiverProvider;
    this.layerDownloadProgressReceiverProvider = layerDownloadProgressReceiverProvider;
    this.offlineMapDeleteOptionsListenerProvider = offlineMapDeleteOptionsListenerProvider;
    this.setupCameraListenerProvider = setupCameraListenerProvider;
  }

  /**
   * Equivalent to the constructor: the argument order must match the constructor's, and each
   * provider is stored as given without validation, so a null provider only fails when
   * injectMembers calls get on it.
   */
  public static MembersInjector<OfflineMapDetailsFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<OfflineMapLayersRecyclerAdapter> offlineMapLayersRecyclerAdapterProvider,
      Provider<MapDownloadProgressReceiver> mapDownloadProgressReceiverProvider,
      Provider<LayerDownloadProgressReceiver> layerDownloadProgressReceiverProvider,
      Provider<OfflineMapDeleteOptionsListener> offlineMapDeleteOptionsListenerProvider,
      Provider<SetupCameraListener> setupCameraListenerProvider) {
    return new OfflineMapDetailsFragment_MembersInjector(navigationRouterProvider, userPreferencesRepositoryProvider, offlineMapLayersRecyclerAdapterProvider, mapDownloadProgressReceiverProvider, layerDownloadProgressReceiverProvider, offlineMapDeleteOptionsListenerProvider, setupCameraListenerProvider);
  }

  @Override
  public void injectMembers(OfflineMapDetailsFragment instance) {
    // Superclass fields are filled first and the fragment's own fields after them, so the base
    // members are already present when the fragment-specific ones are set.
    BaseFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    // Each get may return a new object or a shared one depending on how the type is bound; the
    // value is stored exactly as the provider returns it.
    injectOfflineMapLayersRecyclerAdapter(instance, offlineMapLayersRecyclerAdapterProvider.get());
    injectMapDownloadProgressReceiver(instance, mapDownloadProgressReceiverProvider.get());
    injectLayerDownloadProgressReceiver(instance, layerDownloadProgressReceiverProvider.get());
    injectOfflineMapDeleteOptionsListener(instance, offlineMapDeleteOptionsListenerProvider.get());
    injectSetupCameraListener(instance, setupCameraListenerProvider.get());
  }

  /**
   * The annotation records the target field's fully qualified name, so if the field in
   * OfflineMapDetailsFragment is renamed, both this string and the assignment below must change
   * together.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.panel.maps.all.offline.OfflineMapDetailsFragment.offlineMapLayersRecyclerAdapter")
  public static void injectOfflineMapLayersRecyclerAdapter(
      OfflineMapDetailsFragment instance,
      OfflineMapLayersRecyclerAdapter offlineMapLayersRecyclerAdapter) {
    instance.offlineMapLayersRecyclerAdapter = offlineMapLayersRecyclerAdapter;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.maps.all.offline.OfflineMapDetailsFragment.mapDownloadProgressReceiver")
  public static void injectMapDownloadProgressReceiver(OfflineMapDetailsFragment instance,
      MapDownloadProgressReceiver mapDownloadProgressReceiver) {
    instance.mapDownloadProgressReceiver = mapDownloadProgressReceiver;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.maps.all.offline.OfflineMapDetailsFragment.layerDownloadProgressReceiver")
  public static void injectLayerDownloadProgressReceiver(OfflineMapDetailsFragment instance,
      LayerDownloadProgressReceiver layerDownloadProgressReceiver) {
    instance.layerDownloadProgressReceiver = layerDownloadProgressReceiver;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.maps.all.offline.OfflineMapDetailsFragment.offlineMapDeleteOptionsListener")
  public static void injectOfflineMapDeleteOptionsListener(OfflineMapDetailsFragment instance,
      OfflineMapDeleteOptionsListener offlineMapDeleteOptionsListener) {
    instance.offlineMapDeleteOptionsListener = offlineMapDeleteOptionsListener;
  }

  /**
   * Like the setters above, this overwrites whatever the field held, so calling injectMembers
   * twice replaces every injected value with newly fetched ones.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.panel.maps.all.offline.OfflineMapDetailsFragment.setupCameraListener")
  public static void injectSetupCameraListener(OfflineMapDetailsFragment instance,
      SetupCameraListener setupCameraListener) {
    instance.setupCameraListener = setupCameraListener;
  }
}
