package com.valrinor;

import android.app.Activity;
import android.view.View;
import com.valrinor.api.RestModule;
import com.valrinor.database.AppDatabaseModule;
import com.valrinor.etc.helpers.config.RemoteConfigModule;
import com.valrinor.etc.managers.ConnectivityManagerModule;
import com.valrinor.etc.managers.preferences.PreferencesModule;
import com.valrinor.etc.managers.preferences.SecurityModule;
import com.valrinor.receiver.module.HandlerModule_ProvideHandlerFactory;
import com.valrinor.ui.base.fragment.BaseFragment_MembersInjector;
import com.valrinor.ui.base.sheetdialog.BaseBottomSheetDialogFragment_MembersInjector;
import com.valrinor.ui.login.sections.reset.ResetPasswordFragment;
import com.valrinor.ui.main.home.modules.GraphicOverlaysModule;
import com.valrinor.ui.main.home.views.TopLabelBubbleView;
import com.valrinor.ui.main.home.views.TopLabelBubbleView_MembersInjector;
import com.valrinor.ui.main.home.views.location.LocationIconView;
import com.valrinor.ui.main.home.views.location.LocationIconView_MembersInjector;
import com.valrinor.ui.main.panel.feature.move.MoveWaypointFragment;
import com.valrinor.ui.main.panel.feature.move.MoveWaypointFragment_MembersInjector;
import com.valrinor.ui.main.panel.feature.photos.dialogs.PhotoOptionsDialogFragment;
import com.valrinor.ui.main.panel.feature.photos.dialogs.PhotoOptionsDialogFragment_MembersInjector;
import com.valrinor.ui.main.panel.feature.track.BaseTrackingFragment_MembersInjector;
import com.valrinor.ui.main.panel.feature.track.RecordTrackFragment;
import com.valrinor.ui.main.panel.feature.track.RecordTrackFragment_MembersInjector;
import com.valrinor.ui.main.panel.feature.track.services.modules.NotificationModule;
import com.valrinor.ui.main.panel.layers.LayersPanelFragment;
import com.valrinor.ui.main.panel.layers.sections.all.LayersAllFragment;
import com.valrinor.ui.main.panel.layers.sections.all.categories.LayersCategoriesFragment;
import com.valrinor.ui.main.panel.maps.MapsPanelFragment;
import com.valrinor.ui.main.panel.maps.all.MapsAllFragment;
import com.valrinor.ui.main.panel.maps.all.MapsAllFragment_MembersInjector;
import com.valrinor.ui.main.panel.maps.all.adapter.MapRecyclerAdapter;
import com.valrinor.ui.main.panel.maps.all.modules.SceneModule;
import com.valrinor.ui.main.panel.maps.all.offline.OfflineMapDetailsFragment;
import com.valrinor.ui.main.panel.maps.all.offline.OfflineMapDetailsFragment_MembersInjector;
import com.valrinor.ui.main.panel.maps.all.offline.adapter.OfflineMapLayersRecyclerAdapter;
import com.valrinor.ui.main.panel.maps.all.offline.create.NewOfflineMapFragment;
import com.valrinor.ui.main.panel.maps.all.offline.create.NewOfflineMapFragment_MembersInjector;
import com.valrinor.ui.main.panel.maps.all.offline.delete.OfflineMapDeleteOptionsDialogFragment;
import com.valrinor.ui.main.panel.maps.all.offline.delete.OfflineMapDeleteOptionsDialogFragment_MembersInjector;
import com.valrinor.ui.main.panel.maps.all.offline.delete.listener.OfflineMapDeleteOptionsListener;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.MapDownloadProgressReceiver;
import com.valrinor.ui.main.panel.maps.downoaded.MapsDownloadedFragment;
import com.valrinor.ui.main.panel.maps.downoaded.MapsDownloadedFragment_MembersInjector;
import com.valrinor.ui.main.panel.maps.downoaded.adapter.MapDownloadedRecyclerAdapter;
import com.valrinor.ui.main.panel.measure.MeasureDistanceFragment;
import com.valrinor.ui.main.panel.measure.MeasureDistanceFragment_MembersInjector;
import com.valrinor.ui.main.panel.profile.ProfileFragment;
import com.valrinor.ui.main.panel.profile.ProfileFragment_MembersInjector;
import com.valrinor.ui.main.panel.profile.preferences.MapToolsLocationDialogFragment;
import com.valrinor.ui.main.panel.profile.preferences.ResetLayerOrderingDialogFragment;
import com.valrinor.ui.main.panel.search.SearchFragment;
import com.valrinor.ui.main.panel.search.SearchFragment_MembersInjector;
import com.valrinor.ui.main.panel.views.PanelToolbarView;
import com.valrinor.ui.main.panel.views.PanelToolbarView_MembersInjector;
import com.valrinor.ui.setup.loading.LoadingFragment;
import com.valrinor.ui.setup.permissions.PermissionsFragment;
import com.valrinor.ui.setup.permissions.PermissionsFragment_MembersInjector;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

/**
 * Application-wide component. Its nested classes form the retained, activity, view and fragment
 * scopes, and each inner instance reaches the outer one through the enclosing-instance reference.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Each lazily created binding starts as a MemoizedSentinel and is replaced by the real instance
   * on first request. volatile makes that replacement visible to other threads without a lock.
   */
  public volatile Object cachedBinding7 = new MemoizedSentinel();

  public volatile Object cachedBinding9 = new MemoizedSentinel();

  public volatile Object cachedBinding10 = new MemoizedSentinel();

  public volatile Object cachedBinding13 = new MemoizedSentinel();

  public volatile Object cachedBinding14 = new MemoizedSentinel();

  public volatile Object cachedBinding15 = new MemoizedSentinel();

  public volatile Object activeFeatureStore = new MemoizedSentinel();

  public volatile Object cachedBinding17 = new MemoizedSentinel();

  public volatile Object cachedBinding18 = new MemoizedSentinel();

  public volatile Object offlineMapsRepository = new MemoizedSentinel();

  public volatile Object cachedBinding20 = new MemoizedSentinel();

  public volatile Object cachedBinding21 = new MemoizedSentinel();

  public volatile Object cachedBinding22 = new MemoizedSentinel();

  public volatile Object offlineLayersRepository = new MemoizedSentinel();

  public volatile Object cachedBinding24 = new MemoizedSentinel();

  public volatile Object authRepository = new MemoizedSentinel();

  public volatile Object authTokenInterceptor = new MemoizedSentinel();

  public volatile Object cachedBinding27 = new MemoizedSentinel();

  public volatile Object permissionHelper = new MemoizedSentinel();

  public volatile Object authenticator = new MemoizedSentinel();

  public volatile Object appDatabase = new MemoizedSentinel();

  public volatile Object searchRepository = new MemoizedSentinel();

  public volatile Object cachedBinding25 = new MemoizedSentinel();

  public volatile Object featureCollectionLinkDao = new MemoizedSentinel();

  public volatile Object cachedBinding28 = new MemoizedSentinel();

  public volatile Object cameraListener = new MemoizedSentinel();

  public volatile Object layerDownloadProgressReceiver = new MemoizedSentinel();

  public volatile Object collectionRepositoryCache = new MemoizedSentinel();

  public volatile Object authenticatorImpl = new MemoizedSentinel();

  public volatile Object offlineLayerDao = new MemoizedSentinel();

  /**
   * Modules are supplied once at construction and kept for the provision methods that need them.
   */
  public final RemoteConfigModule remoteConfigModule;

  public final PreferencesModule preferencesModule;

  public final ConnectivityManagerModule connectivityManagerModule;

  public final AppDatabaseModule appDatabaseModule;

  public final SecurityModule securityModule;

  public final RestModule restModule;

  public final NotificationModule notificationModule;

  /**
   * Inner class, so every retained component belongs to exactly one application component
   * instance.
   */
  public final class ActivityRetainedComponent2 extends App_HiltComponents.ActivityRetainedC {
    /**
     * Holds a sentinel until the retained-scope binding is first requested.
     */
    public volatile Object retainedCache = new MemoizedSentinel();

    /**
     * Inner class of the retained component. Accessors qualified with ActivityComponent2.this read
     * this activity's cached fields, and those qualified with
     * DaggerApp_HiltComponents_SingletonC.this read the application-wide ones.
     */
    public final class ActivityComponent2 extends App_HiltComponents.ActivityC {
      /**
       * Activity-scoped lazy fields. They follow the same sentinel rule as the application-wide
       * fields, but live only as long as this component.
       */
      public volatile Object crossHairLocationRepository = new MemoizedSentinel();

      public volatile Object homeViewStateListener = new MemoizedSentinel();

      public volatile Object featurePhotoOptionsListener = new MemoizedSentinel();

      public volatile Object cachedBinding8 = new MemoizedSentinel();

      public volatile Object cachedBinding9 = new MemoizedSentinel();

      public volatile Object offlineMapDeleteOptionsListener = new MemoizedSentinel();

      public final GraphicOverlaysModule graphicOverlaysModule;

      public final SceneModule sceneModule;

      // Lazily creates the activity-scoped listener once, with double-checked locking.
      public final OfflineMapDeleteOptionsListener offlineMapDeleteOptionsListener() {
        // The volatile field is read once into a local, so the type check and the return use the
        // same value even if another thread writes the field in between.
        Object local = this.offlineMapDeleteOptionsListener;
        if (local instanceof MemoizedSentinel) {
          // Locks on the sentinel object held in this field, so each lazy field has its own lock.
          // Once the field holds the real listener, callers see no sentinel and skip locking
          // entirely.
          synchronized (local) {
            // Re-reads the field under the lock. Another thread may have finished creating the
            // listener between the first check and acquiring the lock, and that instance must be
            // returned instead of a second one.
            local = this.offlineMapDeleteOptionsListener;
            if (local instanceof MemoizedSentinel) {
              local = new OfflineMapDeleteOptionsListener();
              // reentrantCheck stores the new instance only if the field still holds a sentinel.
              // If creating the listener had recursively stored a different instance, it throws
              // instead of keeping two listeners.
              this.offlineMapDeleteOptionsListener =
                  DoubleCheck.reentrantCheck(this.offlineMapDeleteOptionsListener, local);
            }
          }
        }
        // After the first successful call this always returns the same object. Every fragment
        // injected under this activity component shares it.
        return (OfflineMapDeleteOptionsListener) local;
      }

      /**
       * The modules are fixed at construction, and graphicOverlaysModule and sceneModule cannot be
       * swapped afterwards.
       */
      public ActivityComponent2(GraphicOverlaysModule graphicOverlaysModule, SceneModule sceneModule,
          Activity activity) {
        this.graphicOverlaysModule = graphicOverlaysModule;
        this.sceneModule = sceneModule;
      }

      public final class ViewComponent2 extends App_HiltComponents.ViewC {
        /**
         * Returns the same instance it receives, so a caller can inject and keep using the view in
         * one expression.
         */
        public final LocationIconView injectLocationIconMembers(LocationIconView instance) {
          LocationIconView_MembersInjector.injectMagneticSensorHelper(instance,
              DaggerApp_HiltComponents_SingletonC.magneticSensorHelperOf(DaggerApp_HiltComponents_SingletonC.this));
          LocationIconView_MembersInjector.injectPermissionHelper(instance,
              DaggerApp_HiltComponents_SingletonC.permissionHelperOf(DaggerApp_HiltComponents_SingletonC.this));
          LocationIconView_MembersInjector.injectLocationRepository(instance,
              DaggerApp_HiltComponents_SingletonC.locationRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
          // Resolved through the enclosing activity component, so the view shares this repository
          // with fragments of the same activity.
          LocationIconView_MembersInjector.injectCrossHairLocationRepository(instance,
              ActivityComponent2.crossHairLocationRepositoryOf(ActivityComponent2.this));
          LocationIconView_MembersInjector.injectOverlay(instance,
              ActivityComponent2.graphicsOverlayOf(ActivityComponent2.this));
          return instance;
        }

        public final PanelToolbarView injectPanelToolbarMembers(PanelToolbarView instance) {
          PanelToolbarView_MembersInjector.injectNavigationRouter(instance,
              ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
          return instance;
        }

        public final TopLabelBubbleView injectTopLabelBubbleMembers(TopLabelBubbleView instance) {
          TopLabelBubbleView_MembersInjector.injectNavigationRouter(instance,
              ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
          return instance;
        }

        /**
         * Each override forwards to the matching member-injection method and discards the returned
         * instance.
         */
        @Override
        public void injectLocationIconView(LocationIconView locationIconView) {
          injectLocationIconMembers(locationIconView);
        }

        @Override
        public void injectPanelToolbarView(PanelToolbarView panelToolbarView) {
          injectPanelToolbarMembers(panelToolbarView);
        }

        @Override
        public void injectTopLabelBubbleView(TopLabelBubbleView topLabelBubbleView) {
          injectTopLabelBubbleMembers(topLabelBubbleView);
        }

        public ViewComponent2(View view) {
        }
      }

      /**
       * Built through view(...) then build(). It is one builder per request and has no reset.
       */
      public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
        public View view;

        public ViewComponentBuilderImpl() {
        }

        @Override
        public App_HiltComponents.ViewC build() {
          // Throws IllegalStateException if view(...) was never called, so a view component always
          // has a view.
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewComponent2(view);
        }

        @Override
        public ViewComponentBuilderImpl view(View view) {
          // A null view is rejected immediately with NullPointerException rather than at build
          // time.
          this.view = Preconditions.checkNotNull(view);
          return this;
        }
      }

      /**
       * Fragment-scoped component. Its injection methods set base-class members first, then
       * members declared by the concrete fragment.
       */
      public final class FragmentComponent2 extends App_HiltComponents.FragmentC {
        /**
         * Static entry point that forwards to the instance method, so code outside this class can
         * obtain the receiver from a given fragment component.
         */
        public static MapDownloadProgressReceiver getMapDownloadProgressReceiver(FragmentComponent2 instance) {
          return instance.createMapDownloadProgressReceiver();
        }

        /**
         * Fragments extending BaseFragment always receive both the navigation router and the user
         * preferences repository before any fragment-specific member.
         */
        public final LayersAllFragment injectLayersAllFragment2(LayersAllFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
          return fragment;
        }

        public final LayersCategoriesFragment injectLayersCategoriesFragment2(LayersCategoriesFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
          return fragment;
        }

        public final LayersPanelFragment injectLayersPanelFragment2(LayersPanelFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
          return fragment;
        }

        public final LoadingFragment injectLoadingFragment2(LoadingFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
          return fragment;
        }

        /**
         * Bottom sheet dialogs get only the navigation router from their base injector. Any user
         * preferences repository comes through the dialog's own injector.
         */
        public final MapToolsLocationDialogFragment injectMapToolsLocationDialogFragment2(
            MapToolsLocationDialogFragment fragment) {
          BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
          return fragment;
        }

        public final MapsAllFragment injectMapsAllFragment2(MapsAllFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
          // A new adapter is constructed on every injection, so two MapsAllFragment instances
          // never share adapter state.
          MapsAllFragment_MembersInjector.injectMapAdapter(fragment, new MapRecyclerAdapter());
          return fragment;
        }

        public final MapsDownloadedFragment injectMapsDownloadedFragment2(MapsDownloadedFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
          // A new adapter per injection, not cached in any component field.
          MapsDownloadedFragment_MembersInjector.injectMapDownloadedAdapter(fragment,
              new MapDownloadedRecyclerAdapter());
          return fragment;
        }

        public final MapsPanelFragment injectMapsPanelFragment2(MapsPanelFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
          return fragment;
        }

        public final MeasureDistanceFragment injectMeasureDistanceFragment2(MeasureDistanceFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
          // The overlay and the home view state listener come from the activity component, so they
          // are the ones the rest of that activity uses.
          MeasureDistanceFragment_MembersInjector.injectGraphicsOverlay(fragment,
              ActivityComponent2.graphicsOverlayOf(ActivityComponent2.this));
          MeasureDistanceFragment_MembersInjector.injectHomeViewStateListener(fragment,
              ActivityComponent2.homeViewStateListenerOf(ActivityComponent2.this));
          return fragment;
        }

        public final MoveWaypointFragment injectMoveWaypointFragment2(MoveWaypointFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
          MoveWaypointFragment_MembersInjector.injectCrossHairLocationRepository(fragment,
              ActivityComponent2.crossHairLocationRepositoryOf(ActivityComponent2.this));
          MoveWaypointFragment_MembersInjector.injectHomeViewStateListener(fragment,
              ActivityComponent2.homeViewStateListenerOf(ActivityComponent2.this));
          return fragment;
        }

        public final NewOfflineMapFragment injectNewOfflineMapFragment2(NewOfflineMapFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
          // offlineMapDirectoryProvider is resolved on this fragment component, while the sizes
          // provider and handler source come from the application component.
          NewOfflineMapFragment_MembersInjector.injectOfflineMapDirectoryProvider(fragment,
              offlineMapDirectoryProvider());
          NewOfflineMapFragment_MembersInjector.injectOfflineMapSizesProvider(fragment,
              DaggerApp_HiltComponents_SingletonC.offlineMapSizesProviderOf(DaggerApp_HiltComponents_SingletonC.this));
          NewOfflineMapFragment_MembersInjector.injectCrosshairLocationRepository(fragment,
              ActivityComponent2.crossHairLocationRepositoryOf(ActivityComponent2.this));
          NewOfflineMapFragment_MembersInjector.injectHomeViewStateListener(fragment,
              ActivityComponent2.homeViewStateListenerOf(ActivityComponent2.this));
          // No field caches this value, so provideHandler is invoked again on every injection of
          // this fragment.
          NewOfflineMapFragment_MembersInjector.injectHandler(fragment,
              HandlerModule_ProvideHandlerFactory.provideHandler(
                  DaggerApp_HiltComponents_SingletonC.handlerSourceOf(DaggerApp_HiltComponents_SingletonC.this)));
          return fragment;
        }

        /**
         * Unlike the BaseFragment screens, this dialog takes the user preferences repository
         * through its own injector, after the router.
         */
        public final OfflineMapDeleteOptionsDialogFragment injectOfflineMapDeleteOptionsDialogFragment2(
            OfflineMapDeleteOptionsDialogFragment fragment) {
          BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
          OfflineMapDeleteOptionsDialogFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
          // Same activity-scoped instance that OfflineMapDetailsFragment receives. The delete
          // dialog and the details screen in one activity hold one shared listener object.
          OfflineMapDeleteOptionsDialogFragment_MembersInjector.injectOfflineMapDeleteOptionsListener(fragment,
              ActivityComponent2.offlineMapDeleteOptionsListenerOf(ActivityComponent2.this));
          return fragment;
        }

        public final OfflineMapDetailsFragment injectOfflineMapDetailsFragment2(OfflineMapDetailsFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
          // The layers adapter is built fresh for each fragment instance. The delete-options
          // listener injected below is shared per activity.
          OfflineMapDetailsFragment_MembersInjector.injectOfflineMapLayersRecyclerAdapter(fragment,
              new OfflineMapLayersRecyclerAdapter());
          OfflineMapDetailsFragment_MembersInjector.injectMapDownloadProgressReceiver(fragment,
              createMapDownloadProgressReceiver());
          OfflineMapDetailsFragment_MembersInjector.injectLayerDownloadProgressReceiver(fragment,
              createLayerDownloadProgressReceiver());
          // Shares the listener with OfflineMapDeleteOptionsDialogFragment in the same activity,
          // because both go through the memoized accessor above.
          OfflineMapDetailsFragment_MembersInjector.injectOfflineMapDeleteOptionsListener(fragment,
              ActivityComponent2.offlineMapDeleteOptionsListenerOf(ActivityComponent2.this));
          // The camera listener is resolved from the application component, so it is shared across
          // activities and not per screen.
          OfflineMapDetailsFragment_MembersInjector.injectSetupCameraListener(fragment,
              DaggerApp_HiltComponents_SingletonC.setupCameraListenerOf(DaggerApp_HiltComponents_SingletonC.this));
          return fragment;
        }

        public final PermissionsFragment injectPermissionsFragment2(PermissionsFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
          PermissionsFragment_MembersInjector.injectPermissionHelper(fragment,
              DaggerApp_HiltComponents_SingletonC.permissionHelperOf(DaggerApp_HiltComponents_SingletonC.this));
          return fragment;
        }

        /**
         * Same order as the other bottom sheet dialogs: the base router first, then the dialog's
         * own members.
         */
        public final PhotoOptionsDialogFragment injectPhotoOptionsDialogFragment2(PhotoOptionsDialogFragment fragment) {
          BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
          PhotoOptionsDialogFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
          PhotoOptionsDialogFragment_MembersInjector.injectFeaturePhotoOptionsListener(fragment,
              ActivityComponent2.featurePhotoOptionsListenerOf(ActivityComponent2.this));
          return fragment;
        }

        public final ProfileFragment injectProfileFragment2(ProfileFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
          ProfileFragment_MembersInjector.injectConfigDataProvider(fragment,
              DaggerApp_HiltComponents_SingletonC.configDataProviderOf(DaggerApp_HiltComponents_SingletonC.this));
          // Both use cases are resolved on this fragment component and not on the activity or
          // application component.
          ProfileFragment_MembersInjector.injectCleanSharedPreferencesUseCase(fragment,
              cleanSharedPreferencesUseCase());
          ProfileFragment_MembersInjector.injectPreferencesListCreateUseCase(fragment,
              preferencesListCreateUseCase());
          return fragment;
        }

        public final RecordTrackFragment injectRecordTrackFragment2(RecordTrackFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
          // LocalBroadcastManager is declared on BaseTrackingFragment, so it is injected between
          // the BaseFragment members and RecordTrackFragment's own members.
          BaseTrackingFragment_MembersInjector.injectLocalBroadcastManager(fragment,
              DaggerApp_HiltComponents_SingletonC.localBroadcastManagerOf(DaggerApp_HiltComponents_SingletonC.this));
          RecordTrackFragment_MembersInjector.injectSetupCameraListener(fragment,
              DaggerApp_HiltComponents_SingletonC.setupCameraListenerOf(DaggerApp_HiltComponents_SingletonC.this));
          return fragment;
        }

        public final ResetLayerOrderingDialogFragment injectResetLayerOrderingDialogFragment2(
            ResetLayerOrderingDialogFragment fragment) {
          BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
          return fragment;
        }

        public final ResetPasswordFragment injectResetPasswordFragment2(ResetPasswordFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
          return fragment;
        }

        public final SearchFragment injectSearchFragment2(SearchFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment,
              ActivityComponent2.navigationRouterOf(ActivityComponent2.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
          SearchFragment_MembersInjector.injectSetupCameraListener(fragment,
              DaggerApp_HiltComponents_SingletonC.setupCameraListenerOf(DaggerApp_HiltComponents_SingletonC.this));
          return fragment;
        }
      }
    }
  }
}
