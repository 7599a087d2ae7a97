package com.valrinor;

import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.valrinor.api.RestModule;
import com.valrinor.database.AppDatabaseModule;
import com.valrinor.etc.helpers.config.RemoteConfigModule;
import com.valrinor.etc.managers.ConnectivityManagerModule;
import com.valrinor.etc.managers.preferences.PreferencesModule;
import com.valrinor.etc.managers.preferences.SecurityModule;
import com.valrinor.receiver.ConnectivityBroadcastReceiver;
import com.valrinor.receiver.module.HandlerModule;
import com.valrinor.receiver.module.HandlerModule_ProvideHandlerFactory;
import com.valrinor.ui.base.activity.BaseActivity_MembersInjector;
import com.valrinor.ui.login.LoginActivity;
import com.valrinor.ui.login.sections.reset.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.login.sections.signin.SignInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.login.sections.signup.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.login.sections.signup.name.SetupNameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.MainActivity;
import com.valrinor.ui.main.MainActivity_MembersInjector;
import com.valrinor.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.home.AddWayPointViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.home.FeatureUpdatesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.home.PhotoWaypointViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.home.ReconciliationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.home.RemoveFeatureViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.home.ServerSyncViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.home.dialog.listener.GetImageListener;
import com.valrinor.ui.main.home.listener.HomeViewStateListener;
import com.valrinor.ui.main.home.modules.GraphicOverlaysModule;
import com.valrinor.ui.main.home.modules.GraphicOverlaysModule_ProvideGraphicsOverlayFactory;
import com.valrinor.ui.main.home.repository.CrossHairLocationRepository;
import com.valrinor.ui.main.navigation.NavigationRouter;
import com.valrinor.ui.main.panel.content.sections.collections.CollectionsPanelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.content.sections.collections.details.CollectionDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.DeleteDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.listeners.DeleteDialogListener;
import com.valrinor.ui.main.panel.content.sections.content.ContentPanelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.content.sections.content.sort.listener.ContentSortListener;
import com.valrinor.ui.main.panel.content.sections.content.usecases.FeatureVisibilityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.feature.FeatureDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.feature.acceptshare.AcceptSharedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.feature.add.AddFeatureToCollectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.feature.edit.FeatureEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.feature.move.MoveWaypointViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.feature.photos.FeaturePhotosSliderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.feature.photos.dialogs.listener.FeaturePhotoOptionsListener;
import com.valrinor.ui.main.panel.feature.track.services.LocalBroadcastModule;
import com.valrinor.ui.main.panel.feature.track.services.modules.LocationModule;
import com.valrinor.ui.main.panel.feature.track.services.modules.NotificationModule;
import com.valrinor.ui.main.panel.layers.sections.active.LayersActiveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.layers.sections.all.LayersListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.layers.sections.details.LayerCategoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.maps.all.DownloadMapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.maps.all.OfflineMapsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.maps.all.modules.SceneModule;
import com.valrinor.ui.main.panel.maps.all.modules.SceneModule_ProvideArcGISSceneFactory;
import com.valrinor.ui.main.panel.maps.all.offline.OfflineMapDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.maps.all.offline.create.NewOfflineMapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.maps.downoaded.MapsDownloadedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.measure.MeasureDistanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.profile.diagnostics.details.DiagnosticsDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.main.panel.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.setup.loading.LoadingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.setup.onboarding.OnboardingActivity;
import com.valrinor.ui.setup.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrinor.ui.setup.splash.SplashActivity;
import com.valrinor.ui.setup.splash.SplashActivity_MembersInjector;
import com.valrinor.ui.setup.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.SetBuilder;
import java.util.Set;

@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * The fifteen scoped fields start as a MemoizedSentinel, which marks "not created yet". They are
   * volatile so that once an instance replaces the sentinel, other threads see the finished object
   * rather than a partly built one.
   */
  public volatile Object firstScopedInstance = new MemoizedSentinel();

  public volatile Object secondScopedInstance = new MemoizedSentinel();

  public volatile Object thirdScopedInstance = new MemoizedSentinel();

  public volatile Object fourthScopedInstance = new MemoizedSentinel();

  public volatile Object fifthScopedInstance = new MemoizedSentinel();

  public volatile Object sixthScopedInstance = new MemoizedSentinel();

  public volatile Object seventhScopedInstance = new MemoizedSentinel();

  public volatile Object eighthScopedInstance = new MemoizedSentinel();

  public volatile Object ninthScopedInstance = new MemoizedSentinel();

  public volatile Object tenthScopedInstance = new MemoizedSentinel();

  public volatile Object eleventhScopedInstance = new MemoizedSentinel();

  public volatile Object twelfthScopedInstance = new MemoizedSentinel();

  public volatile Object thirteenthScopedInstance = new MemoizedSentinel();

  public volatile Object fourteenthScopedInstance = new MemoizedSentinel();

  public volatile Object fifteenthScopedInstance = new MemoizedSentinel();

  /**
   * These module instances are fixed for the life of the component. The provider factories receive
   * them as their first argument, so a module's state is shared by every binding it supplies.
   */
  public final RemoteConfigModule remoteConfigModule;

  public final PreferencesModule preferencesModule;

  public final ApplicationContextModule applicationContextModule;

  public final ConnectivityManagerModule connectivityManagerModule;

  public final HandlerModule handlerModule;

  public final LocalBroadcastModule localBroadcastModule;

  public final LocationModule locationModule;

  public final AppDatabaseModule appDatabaseModule;

  public final SecurityModule securityModule;

  public final RestModule restModule;

  public final NotificationModule notificationModule;

  /**
   * This holds state for the activity-retained lifetime. Its single field follows the same
   * sentinel-then-instance rule as the singleton fields.
   */
  public final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    public volatile Object retainedScopedInstance = new MemoizedSentinel();

    /**
     * This is the activity-level component. Every sentinel field here belongs to one ActivityCImpl
     * instance. Consumers inside the same activity share each object, but another activity
     * component creates its own.
     */
    public final class ActivityCImpl extends App_HiltComponents.ActivityC {
      public volatile Object navigationRouter = new MemoizedSentinel();

      public volatile Object graphicsOverlay = new MemoizedSentinel();

      public volatile Object crossHairLocationRepository = new MemoizedSentinel();

      public volatile Object arcGISScene = new MemoizedSentinel();

      public volatile Object homeViewStateListener = new MemoizedSentinel();

      public volatile Object getImageListener = new MemoizedSentinel();

      public volatile Object deleteDialogListener = new MemoizedSentinel();

      public volatile Object contentSortListener = new MemoizedSentinel();

      public volatile Object featurePhotoOptionsListener = new MemoizedSentinel();

      public volatile Object offlineMapDeleteOptionsListener = new MemoizedSentinel();

      public final GraphicOverlaysModule graphicOverlaysModule;

      public final SceneModule sceneModule;

      @Override
      public Set<String> getViewModelKeys() {
        // The capacity of 38 matches the number of add calls below. Update both when a view model
        // is added or removed. Hilt's view-model factory checks this key set, so a view model
        // whose key is missing is not built through injection. Because the keys go into a Set, a
        // key added twice is kept only once.
        return SetBuilder.<String>newSetBuilder(38)
            .add(AcceptSharedViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(AddFeatureToCollectionViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(AddWayPointViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(CollectionDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(CollectionsPanelViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ContentPanelViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(DeleteDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(DiagnosticsDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(DownloadMapViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FeatureDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FeatureEditViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FeaturePhotosSliderViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FeatureUpdatesViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FeatureVisibilityViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(LayerCategoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(LayersActiveViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(LayersListViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(LoadingViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(MapsDownloadedViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(MeasureDistanceViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(MoveWaypointViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(NewOfflineMapViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(OfflineMapDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(OfflineMapsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(PhotoWaypointViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ReconciliationViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(RemoveFeatureViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ServerSyncViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(SetupNameViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(SignInViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
      }

      @Override
      public void injectLoginActivity(LoginActivity activity) {
        // This only delegates. The members method sets the base-class fields and then any
        // activity-specific ones.
        injectLoginActivityMembers(activity);
      }

      @Override
      public void injectMainActivity(MainActivity activity) {
        injectMainActivityMembers(activity);
      }

      @Override
      public void injectOnboardingActivity(OnboardingActivity activity) {
        injectOnboardingActivityMembers(activity);
      }

      @Override
      public void injectSplashActivity(SplashActivity activity) {
        injectSplashActivityMembers(activity);
      }

      // Each scoped getter below uses double-checked locking on the sentinel to create its instance once.
      public final ArcGISScene arcGISScene() {
        Object local = this.arcGISScene;
        if (local instanceof MemoizedSentinel) {
          // The lock is the sentinel object of this one field, so getters for different fields
          // never block each other. The field is read again inside the lock because another thread
          // may have stored the instance while this one waited.
          synchronized (local) {
            local = this.arcGISScene;
            if (local instanceof MemoizedSentinel) {
              // The scene needs the singleton's configDataProvider, so the outer component must be
              // usable before an activity asks for the scene.
              local = SceneModule_ProvideArcGISSceneFactory.provideArcGISScene(sceneModule,
                  DaggerApp_HiltComponents_SingletonC.configDataProvider(DaggerApp_HiltComponents_SingletonC.this));
              // reentrantCheck throws if the field was already replaced by a different object
              // while this provider ran. That can only happen through a recursive call back into
              // this getter. Storing the same object again is allowed.
              this.arcGISScene = DoubleCheck.reentrantCheck(this.arcGISScene, local);
            }
          }
        }
        // This cast holds because the field only ever holds the sentinel or the value produced
        // above, and the sentinel case was replaced before this point.
        return (ArcGISScene) local;
      }

      public final ConnectivityBroadcastReceiver connectivityBroadcastReceiver() {
        // This getter is unscoped, so every call builds a new receiver. Its three dependencies
        // come from the singleton component and are shared by all receivers.
        return new ConnectivityBroadcastReceiver(DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.connectionManager(DaggerApp_HiltComponents_SingletonC.this),
            DaggerApp_HiltComponents_SingletonC.connectionStateChange(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final ContentSortListener contentSortListener() {
        Object local = this.contentSortListener;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = this.contentSortListener;
            if (local instanceof MemoizedSentinel) {
              // There is one listener per activity component. Code that registers on it and code
              // that fires it must get it from the same activity's graph to see each other.
              local = new ContentSortListener();
              this.contentSortListener = DoubleCheck.reentrantCheck(this.contentSortListener, local);
            }
          }
        }
        return (ContentSortListener) local;
      }

      public final CrossHairLocationRepository crossHairLocationRepository() {
        Object local = this.crossHairLocationRepository;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = this.crossHairLocationRepository;
            if (local instanceof MemoizedSentinel) {
              // It is given the application context from ApplicationContextModule, not the
              // activity, so the repository does not keep the activity reachable through its
              // context.
              local = new CrossHairLocationRepository(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.applicationContextModule(DaggerApp_HiltComponents_SingletonC.this)));
              this.crossHairLocationRepository = DoubleCheck.reentrantCheck(this.crossHairLocationRepository, local);
            }
          }
        }
        return (CrossHairLocationRepository) local;
      }

      public final DeleteDialogListener deleteDialogListener() {
        Object local = this.deleteDialogListener;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = this.deleteDialogListener;
            if (local instanceof MemoizedSentinel) {
              local = new DeleteDialogListener();
              this.deleteDialogListener = DoubleCheck.reentrantCheck(this.deleteDialogListener, local);
            }
          }
        }
        return (DeleteDialogListener) local;
      }

      public final FeaturePhotoOptionsListener featurePhotoOptionsListener() {
        Object local = this.featurePhotoOptionsListener;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = this.featurePhotoOptionsListener;
            if (local instanceof MemoizedSentinel) {
              local = new FeaturePhotoOptionsListener();
              this.featurePhotoOptionsListener = DoubleCheck.reentrantCheck(this.featurePhotoOptionsListener, local);
            }
          }
        }
        return (FeaturePhotoOptionsListener) local;
      }

      public final GetImageListener getImageListener() {
        Object local = this.getImageListener;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = this.getImageListener;
            if (local instanceof MemoizedSentinel) {
              local = new GetImageListener();
              this.getImageListener = DoubleCheck.reentrantCheck(this.getImageListener, local);
            }
          }
        }
        return (GetImageListener) local;
      }

      public final GraphicsOverlay graphicsOverlay() {
        Object local = this.graphicsOverlay;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = this.graphicsOverlay;
            if (local instanceof MemoizedSentinel) {
              // The overlay comes from this activity's graphicOverlaysModule. Every consumer in
              // the activity draws into this same overlay object.
              local = GraphicOverlaysModule_ProvideGraphicsOverlayFactory.provideGraphicsOverlay(graphicOverlaysModule);
              this.graphicsOverlay = DoubleCheck.reentrantCheck(this.graphicsOverlay, local);
            }
          }
        }
        return (GraphicsOverlay) local;
      }

      public final HomeViewStateListener homeViewStateListener() {
        Object local = this.homeViewStateListener;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = this.homeViewStateListener;
            if (local instanceof MemoizedSentinel) {
              local = new HomeViewStateListener();
              this.homeViewStateListener = DoubleCheck.reentrantCheck(this.homeViewStateListener, local);
            }
          }
        }
        return (HomeViewStateListener) local;
      }

      public final LoginActivity injectLoginActivityMembers(LoginActivity activity) {
        // Each activity inject method starts with these two BaseActivity fields. Keep that shared
        // prefix when adding a new activity, or its base-class code will find them unset.
        BaseActivity_MembersInjector.injectUserPreferencesRepository(activity,
            DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
        BaseActivity_MembersInjector.injectConfigDataProvider(activity,
            DaggerApp_HiltComponents_SingletonC.configDataProvider(DaggerApp_HiltComponents_SingletonC.this));
        return activity;
      }

      public final MainActivity injectMainActivityMembers(MainActivity activity) {
        BaseActivity_MembersInjector.injectUserPreferencesRepository(activity,
            DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
        BaseActivity_MembersInjector.injectConfigDataProvider(activity,
            DaggerApp_HiltComponents_SingletonC.configDataProvider(DaggerApp_HiltComponents_SingletonC.this));
        // The router is memoized, so the one injected here is the same instance other bindings in
        // this activity receive.
        MainActivity_MembersInjector.injectNavigationRouter(activity, navigationRouter());
        // Each MainActivity injection gets a fresh receiver, because
        // connectivityBroadcastReceiver() is unscoped.
        MainActivity_MembersInjector.injectConnectivityBroadcastReceiver(activity, connectivityBroadcastReceiver());
        // The connection manager and state-change object come from the singleton component. The
        // activity and its receiver therefore share them.
        MainActivity_MembersInjector.injectConnectionManager(activity,
            DaggerApp_HiltComponents_SingletonC.connectionManager(DaggerApp_HiltComponents_SingletonC.this));
        MainActivity_MembersInjector.injectConnectionStateChange(activity,
            DaggerApp_HiltComponents_SingletonC.connectionStateChange(DaggerApp_HiltComponents_SingletonC.this));
        return activity;
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        // A new builder is returned on every call, so each view gets a separate view component.
        return new ViewCBuilder(null);
      }

      public final OnboardingActivity injectOnboardingActivityMembers(OnboardingActivity activity) {
        BaseActivity_MembersInjector.injectUserPreferencesRepository(activity,
            DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
        BaseActivity_MembersInjector.injectConfigDataProvider(activity,
            DaggerApp_HiltComponents_SingletonC.configDataProvider(DaggerApp_HiltComponents_SingletonC.this));
        return activity;
      }

      public final SplashActivity injectSplashActivityMembers(SplashActivity activity) {
        BaseActivity_MembersInjector.injectUserPreferencesRepository(activity,
            DaggerApp_HiltComponents_SingletonC.userPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
        BaseActivity_MembersInjector.injectConfigDataProvider(activity,
            DaggerApp_HiltComponents_SingletonC.configDataProvider(DaggerApp_HiltComponents_SingletonC.this));
        // The handler is not memoized here. provideHandler runs again on every SplashActivity
        // injection, using the singleton's handlerModule.
        SplashActivity_MembersInjector.injectHandler(activity,
            HandlerModule_ProvideHandlerFactory.provideHandler(DaggerApp_HiltComponents_SingletonC.handlerModule(DaggerApp_HiltComponents_SingletonC.this)));
        return activity;
      }

      public final NavigationRouter navigationRouter() {
        Object local = this.navigationRouter;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = this.navigationRouter;
            if (local instanceof MemoizedSentinel) {
              // The router combines the application context with the singleton's
              // setupCameraListener and windowManager. It is still scoped to this activity
              // component.
              local = new NavigationRouter(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.applicationContextModule(DaggerApp_HiltComponents_SingletonC.this)),
                  DaggerApp_HiltComponents_SingletonC.setupCameraListener(DaggerApp_HiltComponents_SingletonC.this),
                  DaggerApp_HiltComponents_SingletonC.windowManager(DaggerApp_HiltComponents_SingletonC.this));
              this.navigationRouter = DoubleCheck.reentrantCheck(this.navigationRouter, local);
            }
          }
        }
        return (NavigationRouter) local;
      }
    }
  }
}
