package com.valrinor;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.valrinor.api.GsonModule;
import com.valrinor.api.RestModule;
import com.valrinor.database.AppDatabaseModule;
import com.valrinor.etc.helpers.config.RemoteConfigModule;
import com.valrinor.etc.managers.ConnectivityManagerModule;
import com.valrinor.etc.managers.preferences.PreferencesModule;
import com.valrinor.etc.managers.preferences.SecurityModule;
import com.valrinor.receiver.module.HandlerModule;
import com.valrinor.ui.base.fragment.BaseFragment_MembersInjector;
import com.valrinor.ui.base.fragment.BaseLayerFragment;
import com.valrinor.ui.base.sheetdialog.BaseBottomSheetDialogFragment_MembersInjector;
import com.valrinor.ui.main.home.HomeFragment;
import com.valrinor.ui.main.home.HomeFragment_MembersInjector;
import com.valrinor.ui.main.home.modules.GraphicOverlaysModule;
import com.valrinor.ui.main.navigation.WindowManagerModule;
import com.valrinor.ui.main.panel.content.ContentPanelFragment;
import com.valrinor.ui.main.panel.content.sections.collections.CollectionsPanelFragment;
import com.valrinor.ui.main.panel.content.sections.collections.details.CollectionDetailsPanelFragment;
import com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.DeleteCollectionDialogFragment;
import com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.DeleteCollectionDialogFragment_MembersInjector;
import com.valrinor.ui.main.panel.content.sections.content.ContentPanelFragment_MembersInjector;
import com.valrinor.ui.main.panel.feature.FeatureDetailsFragment;
import com.valrinor.ui.main.panel.feature.FeatureDetailsFragment_MembersInjector;
import com.valrinor.ui.main.panel.feature.edit.FeatureEditFragment;
import com.valrinor.ui.main.panel.feature.edit.FeatureEditFragment_MembersInjector;
import com.valrinor.ui.main.panel.feature.photos.FeaturePhotosSliderFragment;
import com.valrinor.ui.main.panel.feature.photos.FeaturePhotosSliderFragment_MembersInjector;
import com.valrinor.ui.main.panel.feature.track.BaseTrackingFragment_MembersInjector;
import com.valrinor.ui.main.panel.feature.track.services.LocalBroadcastModule;
import com.valrinor.ui.main.panel.feature.track.services.modules.LocationModule;
import com.valrinor.ui.main.panel.feature.track.services.modules.NotificationModule;
import com.valrinor.ui.main.panel.layers.sections.active.LayersActiveFragment;
import com.valrinor.ui.main.panel.layers.sections.details.LayerCategoryDetailsFragment;
import com.valrinor.ui.main.panel.maps.all.modules.SceneModule;
import com.valrinor.ui.main.panel.maps.all.views.OfflineMapTextInfoView;
import com.valrinor.ui.main.panel.maps.all.views.OfflineMapTextInfoView_MembersInjector;
import com.valrinor.ui.main.panel.profile.diagnostics.DiagnosticsFragment;
import com.valrinor.ui.main.panel.profile.diagnostics.DiagnosticsFragment_MembersInjector;
import com.valrinor.ui.main.panel.profile.diagnostics.details.DiagnosticsDetailsFragment;
import com.valrinor.ui.main.panel.profile.preferences.CoordinatesSystemDialogFragment;
import com.valrinor.ui.main.panel.profile.preferences.HideMapCoordinatesDialogFragment;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

/**
 * Root of the component tree: singleton bindings live here, and each nested inner class reaches
 * its parents through Outer.this, so a child component keeps its parents reachable for as long as
 * it lives.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  // Lazily created scoped instances; a MemoizedSentinel marks one that is not created yet.
  public volatile Object userPreferencesRepositoryInstance = new MemoizedSentinel();
  public volatile Object configDataProviderInstance = new MemoizedSentinel();
  public volatile Object permissionHelperInstance = new MemoizedSentinel();
  public volatile Object locationManagerInstance = new MemoizedSentinel();
  public volatile Object gotoListenerInstance = new MemoizedSentinel();
  public volatile Object localBroadcastManagerInstance = new MemoizedSentinel();
  public volatile Object connectionManagerInstance = new MemoizedSentinel();
  public volatile Object syncRunningListenerInstance = new MemoizedSentinel();
  public volatile Object connectionStateChangeInstance = new MemoizedSentinel();
  public volatile Object layerDownloadProgressPublisherInstance = new MemoizedSentinel();
  public volatile Object mapDownloadProgressReceiverInstance = new MemoizedSentinel();
  public volatile Object createMarkerHelperInstance = new MemoizedSentinel();
  public volatile Object featuresMapAdapterInstance = new MemoizedSentinel();
  public volatile Object setupCameraListenerInstance = new MemoizedSentinel();
  public volatile Object mapsExtentsAdapterInstance = new MemoizedSentinel();
  /**
   * Module instances kept for the life of the singleton component; each one comes from the
   * Builder, either supplied or created by default.
   */
  public final RemoteConfigModule remoteConfigModule;
  public final WindowManagerModule windowManagerModule;
  public final ConnectivityManagerModule connectivityManagerModule;
  public final HandlerModule handlerModule;
  public final LocalBroadcastModule localBroadcastModule;
  public final LocationModule locationModule;
  public final AppDatabaseModule appDatabaseModule;
  public final SecurityModule securityModule;
  public final RestModule restModule;
  public final NotificationModule notificationModule;

  /**
   * One instance per ActivityRetainedCBuilder.build() call, with no inputs. Its memoized fields
   * are shared by every ActivityCImpl created inside it.
   */
  public final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    /**
     * Cached per retained component, not per activity, so activity components created inside this
     * instance see the same object.
     */
    public volatile Object activityRetainedLifecycleInstance = new MemoizedSentinel();

    /**
     * Activity-level component. Each instance gets fresh GraphicOverlaysModule and SceneModule
     * objects, so the memoized fields below are never shared across activity components.
     */
    public final class ActivityCImpl extends App_HiltComponents.ActivityC {
      /**
       * These caches belong to this activity component. Fragments of the same activity therefore
       * share one graphics overlay, router, scene view and so on.
       */
      public volatile Object graphicsOverlayInstance = new MemoizedSentinel();
      public volatile Object navigationRouterInstance = new MemoizedSentinel();
      public volatile Object photoWaypointListenerInstance = new MemoizedSentinel();
      public volatile Object crossHairLocationRepositoryInstance = new MemoizedSentinel();
      public volatile Object sceneViewInstance = new MemoizedSentinel();
      public volatile Object homeViewStateListenerInstance = new MemoizedSentinel();
      public volatile Object getImageListenerInstance = new MemoizedSentinel();
      public volatile Object deleteDialogListenerInstance = new MemoizedSentinel();
      public volatile Object contentSortListenerInstance = new MemoizedSentinel();
      public volatile Object featurePhotoOptionsListenerInstance = new MemoizedSentinel();
      public final GraphicOverlaysModule graphicOverlaysModule;

      /**
       * Fragment-level component. Every member it injects comes from the enclosing activity
       * component or the singleton component, or from the createMarkerHelper(),
       * featuresMapAdapter() and mapsExtentsAdapter() calls.
       */
      public final class FragmentCImpl extends App_HiltComponents.FragmentC {

        /**
         * Each injectXMembers method sets base-class fields first and subclass fields after,
         * following the class hierarchy. It returns the same instance it was given.
         */
        public final BaseLayerFragment injectBaseLayerFragmentMembers(BaseLayerFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.navigationRouter(ActivityCImpl.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
          return fragment;
        }

        public final CollectionDetailsPanelFragment injectCollectionDetailsPanelFragmentMembers(CollectionDetailsPanelFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.navigationRouter(ActivityCImpl.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
          return fragment;
        }

        public final CollectionsPanelFragment injectCollectionsPanelFragmentMembers(CollectionsPanelFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.navigationRouter(ActivityCImpl.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
          return fragment;
        }

        /**
         * This targets ContentPanelFragment from ui.main.panel.content. A different class with the
         * same simple name in sections.content is handled by injectContentPanelFragmentMembers.
         */
        public final ContentPanelFragment injectPanelContentPanelFragmentMembers(ContentPanelFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.navigationRouter(ActivityCImpl.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
          return fragment;
        }

        /**
         * Fully qualified names are needed because two ContentPanelFragment classes are in scope.
         * Only this variant also receives a content sort listener.
         */
        public final com.valrinor.ui.main.panel.content.sections.content.ContentPanelFragment injectContentPanelFragmentMembers(com.valrinor.ui.main.panel.content.sections.content.ContentPanelFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.navigationRouter(ActivityCImpl.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
          // Runs after the BaseFragment fields are set, so the sort listener is the last field
          // assigned.
          ContentPanelFragment_MembersInjector.injectContentSortListener(fragment, ActivityCImpl.contentSortListener(ActivityCImpl.this));
          return fragment;
        }

        /**
         * Bottom-sheet dialogs go through BaseBottomSheetDialogFragment_MembersInjector. They
         * receive only the navigation router and no user preferences repository.
         */
        public final CoordinatesSystemDialogFragment injectCoordinatesSystemDialogFragmentMembers(CoordinatesSystemDialogFragment fragment) {
          BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.navigationRouter(ActivityCImpl.this));
          return fragment;
        }

        /**
         * Gets the same activity-scoped delete dialog listener instance as FeatureDetailsFragment,
         * because both read deleteDialogListener from this ActivityCImpl.
         */
        public final DeleteCollectionDialogFragment injectDeleteCollectionDialogFragmentMembers(DeleteCollectionDialogFragment fragment) {
          BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.navigationRouter(ActivityCImpl.this));
          DeleteCollectionDialogFragment_MembersInjector.injectDeleteDialogListener(fragment, ActivityCImpl.deleteDialogListener(ActivityCImpl.this));
          return fragment;
        }

        public final DiagnosticsDetailsFragment injectDiagnosticsDetailsFragmentMembers(DiagnosticsDetailsFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.navigationRouter(ActivityCImpl.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
          return fragment;
        }

        /**
         * Besides the base fields, this gets two singleton-scoped objects, so every diagnostics
         * screen reads the same config provider and sync listener.
         */
        public final DiagnosticsFragment injectDiagnosticsFragmentMembers(DiagnosticsFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.navigationRouter(ActivityCImpl.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
          DiagnosticsFragment_MembersInjector.injectConfigDataProvider(fragment,
              DaggerApp_HiltComponents_SingletonC.configDataProvider(DaggerApp_HiltComponents_SingletonC.this));
          DiagnosticsFragment_MembersInjector.injectSyncRunningListener(fragment,
              DaggerApp_HiltComponents_SingletonC.syncRunningListener(DaggerApp_HiltComponents_SingletonC.this));
          return fragment;
        }

        public final FeatureDetailsFragment injectFeatureDetailsFragmentMembers(FeatureDetailsFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.navigationRouter(ActivityCImpl.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
          // The member named remoteConfig is filled from configDataProvider; the two names differ
          // but the same instance as DiagnosticsFragment's is passed.
          FeatureDetailsFragment_MembersInjector.injectRemoteConfig(fragment,
              DaggerApp_HiltComponents_SingletonC.configDataProvider(DaggerApp_HiltComponents_SingletonC.this));
          FeatureDetailsFragment_MembersInjector.injectDeleteDialogListener(fragment, ActivityCImpl.deleteDialogListener(ActivityCImpl.this));
          // Setup camera listener is singleton-scoped, so it outlives this activity and is shared
          // with HomeFragment.
          FeatureDetailsFragment_MembersInjector.injectCameraListener(fragment,
              DaggerApp_HiltComponents_SingletonC.setupCameraListener(DaggerApp_HiltComponents_SingletonC.this));
          FeatureDetailsFragment_MembersInjector.injectHomeViewStateListener(fragment, ActivityCImpl.homeViewStateListener(ActivityCImpl.this));
          FeatureDetailsFragment_MembersInjector.injectGetImageListener(fragment, ActivityCImpl.getImageListener(ActivityCImpl.this));
          FeatureDetailsFragment_MembersInjector.injectPermissionHelper(fragment,
              DaggerApp_HiltComponents_SingletonC.permissionHelper(DaggerApp_HiltComponents_SingletonC.this));
          FeatureDetailsFragment_MembersInjector.injectGotoListener(fragment,
              DaggerApp_HiltComponents_SingletonC.gotoListener(DaggerApp_HiltComponents_SingletonC.this));
          return fragment;
        }

        /**
         * Crosshair repository, overlay, scene view and view-state listener come from the activity
         * component, so they are the same objects HomeFragment receives.
         */
        public final FeatureEditFragment injectFeatureEditFragmentMembers(FeatureEditFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.navigationRouter(ActivityCImpl.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
          FeatureEditFragment_MembersInjector.injectCrossHairLocationRepository(fragment, ActivityCImpl.crossHairLocationRepository(ActivityCImpl.this));
          FeatureEditFragment_MembersInjector.injectGraphicsOverlay(fragment, ActivityCImpl.graphicsOverlay(ActivityCImpl.this));
          FeatureEditFragment_MembersInjector.injectSceneView(fragment, ActivityCImpl.sceneView(ActivityCImpl.this));
          FeatureEditFragment_MembersInjector.injectHomeViewStateListener(fragment, ActivityCImpl.homeViewStateListener(ActivityCImpl.this));
          // The marker helper is read through the createMarkerHelper() call, not through an
          // ActivityCImpl accessor like the fields above.
          FeatureEditFragment_MembersInjector.injectCreateMarkerHelper(fragment, createMarkerHelper());
          return fragment;
        }

        public final FeaturePhotosSliderFragment injectFeaturePhotosSliderFragmentMembers(FeaturePhotosSliderFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.navigationRouter(ActivityCImpl.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
          FeaturePhotosSliderFragment_MembersInjector.injectFeaturePhotoOptionsListener(fragment, ActivityCImpl.featurePhotoOptionsListener(ActivityCImpl.this));
          return fragment;
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        public final HideMapCoordinatesDialogFragment injectHideMapCoordinatesDialogFragmentMembers(HideMapCoordinatesDialogFragment fragment) {
          BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.navigationRouter(ActivityCImpl.this));
          return fragment;
        }

        /**
         * HomeFragment sits three levels deep: BaseFragment fields are set first, then
         * BaseTrackingFragment's broadcast manager, then HomeFragment's own members.
         */
        public final HomeFragment injectHomeFragmentMembers(HomeFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.navigationRouter(ActivityCImpl.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
          BaseTrackingFragment_MembersInjector.injectLocalBroadcastManager(fragment,
              DaggerApp_HiltComponents_SingletonC.localBroadcastManager(DaggerApp_HiltComponents_SingletonC.this));
          HomeFragment_MembersInjector.injectPermissionHelper(fragment,
              DaggerApp_HiltComponents_SingletonC.permissionHelper(DaggerApp_HiltComponents_SingletonC.this));
          HomeFragment_MembersInjector.injectFeaturesMapAdapter(fragment, featuresMapAdapter());
          // The member named offlineMapsMapAdapter receives whatever mapsExtentsAdapter() returns.
          HomeFragment_MembersInjector.injectOfflineMapsMapAdapter(fragment, mapsExtentsAdapter());
          HomeFragment_MembersInjector.injectConnectionManager(fragment,
              DaggerApp_HiltComponents_SingletonC.connectionManager(DaggerApp_HiltComponents_SingletonC.this));
          HomeFragment_MembersInjector.injectSetupCameraListener(fragment,
              DaggerApp_HiltComponents_SingletonC.setupCameraListener(DaggerApp_HiltComponents_SingletonC.this));
          HomeFragment_MembersInjector.injectLocationManager(fragment,
              DaggerApp_HiltComponents_SingletonC.locationManager(DaggerApp_HiltComponents_SingletonC.this));
          HomeFragment_MembersInjector.injectPhotoWaypointListener(fragment, ActivityCImpl.photoWaypointListener(ActivityCImpl.this));
          HomeFragment_MembersInjector.injectCrossHairLocationRepository(fragment, ActivityCImpl.crossHairLocationRepository(ActivityCImpl.this));
          HomeFragment_MembersInjector.injectGraphicsOverlay(fragment, ActivityCImpl.graphicsOverlay(ActivityCImpl.this));
          // The member named arcGISScene receives the activity-scoped sceneView instance.
          HomeFragment_MembersInjector.injectArcGISScene(fragment, ActivityCImpl.sceneView(ActivityCImpl.this));
          HomeFragment_MembersInjector.injectHomeViewStateListener(fragment, ActivityCImpl.homeViewStateListener(ActivityCImpl.this));
          // Connection state change and connection manager are singleton-scoped and outlive the
          // hosting activity.
          HomeFragment_MembersInjector.injectConnectionStateChange(fragment,
              DaggerApp_HiltComponents_SingletonC.connectionStateChange(DaggerApp_HiltComponents_SingletonC.this));
          HomeFragment_MembersInjector.injectCreateMarkerHelper(fragment, createMarkerHelper());
          HomeFragment_MembersInjector.injectGotoListener(fragment,
              DaggerApp_HiltComponents_SingletonC.gotoListener(DaggerApp_HiltComponents_SingletonC.this));
          return fragment;
        }

        public final LayerCategoryDetailsFragment injectLayerCategoryDetailsFragmentMembers(LayerCategoryDetailsFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.navigationRouter(ActivityCImpl.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
          return fragment;
        }

        public final LayersActiveFragment injectLayersActiveFragmentMembers(LayersActiveFragment fragment) {
          BaseFragment_MembersInjector.injectNavigationRouter(fragment, ActivityCImpl.navigationRouter(ActivityCImpl.this));
          BaseFragment_MembersInjector.injectUserPreferencesRepository(fragment,
              DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
          return fragment;
        }

        /**
         * The fragment argument is not stored; this component holds no per-fragment state of its
         * own.
         */
        public FragmentCImpl(Fragment fragment) {
        }

        /**
         * Only the sections.content ContentPanelFragment has an overriding entry point here; it
         * delegates to the members method and drops the returned reference.
         */
        @Override
        public void injectContentPanelFragment(com.valrinor.ui.main.panel.content.sections.content.ContentPanelFragment fragment) {
          injectContentPanelFragmentMembers(fragment);
        }

        /**
         * View component nested in a fragment component, so a view injected here can reach
         * fragment-level and all outer bindings.
         */
        public final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {

          public final OfflineMapTextInfoView injectOfflineMapTextInfoViewMembers(OfflineMapTextInfoView view) {
            // The receiver is read through the enclosing FragmentCImpl, not through the activity
            // or singleton component.
            OfflineMapTextInfoView_MembersInjector.injectMapDownloadProgressReceiver(view, FragmentCImpl.mapDownloadProgressReceiver(FragmentCImpl.this));
            return view;
          }

          @Override
          public void injectOfflineMapTextInfoView(OfflineMapTextInfoView view) {
            injectOfflineMapTextInfoViewMembers(view);
          }

          /**
           * The view argument is not stored.
           */
          public ViewWithFragmentCImpl(View view) {
          }
        }

        /**
         * Builder for the view component. view(...) must be called before build().
         */
        public final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
          public View view;

          public ViewWithFragmentCBuilder() {
          }

          @Override
          public App_HiltComponents.ViewWithFragmentC build() {
            // Throws IllegalStateException when view(...) was never called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            // A null view fails here with NullPointerException instead of later in build().
            this.view = Preconditions.checkNotNull(view);
            return this;
          }
        }
      }

      /**
       * Builder for the fragment component. fragment(...) must be called before build().
       */
      public final class FragmentCBuilder implements FragmentComponentBuilder {
        public Fragment fragment;

        public FragmentCBuilder() {
        }

        @Override
        public App_HiltComponents.FragmentC build() {
          // Throws IllegalStateException when fragment(...) was never called.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          // Rejects null immediately with NullPointerException.
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }
      }
    }

    /**
     * Builder for the activity component. An activity must be supplied before build().
     */
    public final class ActivityCBuilder implements ActivityComponentBuilder {
      public Activity activity;

      public ActivityCBuilder() {
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // Rejects null immediately with NullPointerException.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public App_HiltComponents.ActivityC build() {
        // Throws IllegalStateException when activity(...) was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        // New module instances are made on every build, so each activity component's graphics
        // overlay and scene module state starts fresh.
        return new ActivityCImpl(new GraphicOverlaysModule(), new SceneModule(), activity);
      }
    }
  }

  /**
   * Has no inputs. Every build() returns a new retained component with empty caches.
   */
  public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public ActivityRetainedCBuilder() {
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Module setters are optional except applicationContextModule. Each setter rejects null with
   * NullPointerException and returns this for chaining; calling a setter twice keeps the last
   * value.
   */
  public static final class Builder {
    public AppDatabaseModule appDatabaseModule;
    public ApplicationContextModule applicationContextModule;
    public ConnectivityManagerModule connectivityManagerModule;
    public GsonModule gsonModule;
    public HandlerModule handlerModule;
    public LocalBroadcastModule localBroadcastModule;
    public LocationModule locationModule;
    public NotificationModule notificationModule;
    public PreferencesModule preferencesModule;
    public RemoteConfigModule remoteConfigModule;
    public RestModule restModule;
    public SecurityModule securityModule;
    public WindowManagerModule windowManagerModule;

    public Builder appDatabaseModule(AppDatabaseModule appDatabaseModule) {
      this.appDatabaseModule = Preconditions.checkNotNull(appDatabaseModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Any module left unset is replaced by a default instance before the component is made. Only
     * the application context module has no default.
     */
    public App_HiltComponents.SingletonC build() {
      if (appDatabaseModule == null) {
        this.appDatabaseModule = new AppDatabaseModule();
      }
      // Throws IllegalStateException when applicationContextModule(...) was not called. Modules
      // filled in before this point are still assigned on the builder.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (connectivityManagerModule == null) {
        this.connectivityManagerModule = new ConnectivityManagerModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (handlerModule == null) {
        this.handlerModule = new HandlerModule();
      }
      if (localBroadcastModule == null) {
        this.localBroadcastModule = new LocalBroadcastModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (remoteConfigModule == null) {
        this.remoteConfigModule = new RemoteConfigModule();
      }
      if (restModule == null) {
        this.restModule = new RestModule();
      }
      if (securityModule == null) {
        this.securityModule = new SecurityModule();
      }
      if (windowManagerModule == null) {
        this.windowManagerModule = new WindowManagerModule();
      }
      // All thirteen modules are non-null here, because each was either supplied through a
      // null-checked setter or defaulted above.
      return new DaggerApp_HiltComponents_SingletonC(appDatabaseModule, applicationContextModule, connectivityManagerModule, gsonModule, handlerModule, localBroadcastModule, locationModule, notificationModule, preferencesModule, remoteConfigModule, restModule, securityModule, windowManagerModule);
    }

    public Builder connectivityManagerModule(
        ConnectivityManagerModule connectivityManagerModule) {
      this.connectivityManagerModule = Preconditions.checkNotNull(connectivityManagerModule);
      return this;
    }

    public Builder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    public Builder handlerModule(HandlerModule handlerModule) {
      this.handlerModule = Preconditions.checkNotNull(handlerModule);
      return this;
    }

    public Builder localBroadcastModule(LocalBroadcastModule localBroadcastModule) {
      this.localBroadcastModule = Preconditions.checkNotNull(localBroadcastModule);
      return this;
    }

    public Builder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder remoteConfigModule(RemoteConfigModule remoteConfigModule) {
      this.remoteConfigModule = Preconditions.checkNotNull(remoteConfigModule);
      return this;
    }

    public Builder restModule(RestModule restModule) {
      this.restModule = Preconditions.checkNotNull(restModule);
      return this;
    }

    public Builder securityModule(SecurityModule securityModule) {
      this.securityModule = Preconditions.checkNotNull(securityModule);
      return this;
    }

    public Builder windowManagerModule(WindowManagerModule windowManagerModule) {
      this.windowManagerModule = Preconditions.checkNotNull(windowManagerModule);
      return this;
    }

    /**
     * A fresh builder has every module unset. build() fills in defaults for all of them except the
     * application context module.
     */
    public Builder() {
    }
  }
}
