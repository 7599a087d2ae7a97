package com.valrinor;

import androidx.lifecycle.SavedStateHandle;

import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.valrinor.api.RestModule;
import com.valrinor.database.AppDatabaseModule;
import com.valrinor.etc.helpers.config.RemoteConfigModule;
import com.valrinor.etc.managers.ConnectivityManagerModule;
import com.valrinor.etc.managers.preferences.SecurityModule;
import com.valrinor.receiver.module.HandlerModule;
import com.valrinor.ui.login.sections.reset.ResetPasswordViewModel;
import com.valrinor.ui.login.sections.signin.SignInViewModel;
import com.valrinor.ui.login.sections.signup.SignUpViewModel;
import com.valrinor.ui.login.sections.signup.name.SetupNameViewModel;
import com.valrinor.ui.main.MainViewModel;
import com.valrinor.ui.main.home.FeatureUpdatesViewModel;
import com.valrinor.ui.main.home.HomeViewModel;
import com.valrinor.ui.main.home.PhotoWaypointViewModel;
import com.valrinor.ui.main.home.ReconciliationViewModel;
import com.valrinor.ui.main.home.RemoveFeatureViewModel;
import com.valrinor.ui.main.home.ServerSyncViewModel;
import com.valrinor.ui.main.home.dialog.listener.GetImageListener;
import com.valrinor.ui.main.home.dialog.listener.PhotoWaypointListener;
import com.valrinor.ui.main.home.listener.HomeViewStateListener;
import com.valrinor.ui.main.home.modules.GraphicOverlaysModule;
import com.valrinor.ui.main.home.repository.CrossHairLocationRepository;
import com.valrinor.ui.main.navigation.NavigationRouter;
import com.valrinor.ui.main.navigation.WindowManagerModule;
import com.valrinor.ui.main.panel.content.sections.collections.CollectionsPanelViewModel;
import com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.DeleteDialogViewModel;
import com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.listeners.DeleteDialogListener;
import com.valrinor.ui.main.panel.content.sections.content.ContentPanelViewModel;
import com.valrinor.ui.main.panel.content.sections.content.sort.listener.ContentSortListener;
import com.valrinor.ui.main.panel.content.sections.content.usecases.FeatureVisibilityViewModel;
import com.valrinor.ui.main.panel.feature.FeatureDetailsViewModel;
import com.valrinor.ui.main.panel.feature.acceptshare.AcceptSharedViewModel;
import com.valrinor.ui.main.panel.feature.edit.FeatureEditViewModel;
import com.valrinor.ui.main.panel.feature.move.MoveWaypointViewModel;
import com.valrinor.ui.main.panel.feature.photos.FeaturePhotosSliderViewModel;
import com.valrinor.ui.main.panel.feature.photos.dialogs.listener.FeaturePhotoOptionsListener;
import com.valrinor.ui.main.panel.feature.track.services.LocalBroadcastModule;
import com.valrinor.ui.main.panel.feature.track.services.modules.LocationModule;
import com.valrinor.ui.main.panel.feature.track.services.modules.NotificationModule;
import com.valrinor.ui.main.panel.layers.sections.active.LayersActiveViewModel;
import com.valrinor.ui.main.panel.layers.sections.all.LayersListViewModel;
import com.valrinor.ui.main.panel.layers.sections.details.LayerCategoryDetailsViewModel;
import com.valrinor.ui.main.panel.maps.all.DownloadMapViewModel;
import com.valrinor.ui.main.panel.maps.all.OfflineMapsViewModel;
import com.valrinor.ui.main.panel.maps.all.modules.SceneModule;
import com.valrinor.ui.main.panel.maps.all.offline.OfflineMapDetailsViewModel;
import com.valrinor.ui.main.panel.maps.all.offline.create.NewOfflineMapViewModel;
import com.valrinor.ui.main.panel.maps.all.offline.delete.listener.OfflineMapDeleteOptionsListener;
import com.valrinor.ui.main.panel.maps.downoaded.MapsDownloadedViewModel;
import com.valrinor.ui.main.panel.measure.MeasureDistanceViewModel;
import com.valrinor.ui.main.panel.profile.ProfileViewModel;
import com.valrinor.ui.main.panel.profile.diagnostics.details.DiagnosticsDetailsViewModel;
import com.valrinor.ui.main.panel.search.SearchViewModel;
import com.valrinor.ui.setup.loading.LoadingViewModel;
import com.valrinor.ui.setup.onboarding.OnboardingViewModel;
import com.valrinor.ui.setup.splash.SplashViewModel;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component. It owns the module instances and the lazily created singletons, and
 * its inner classes form the activity-retained, activity and view model components.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  // Lazily created singleton-scoped instances; each holds a MemoizedSentinel until first use.
  public volatile Object memoizedN = new MemoizedSentinel();
  public volatile Object memoizedO = new MemoizedSentinel();
  public volatile Object memoizedP = new MemoizedSentinel();
  public volatile Object memoizedQ = new MemoizedSentinel();
  public volatile Object memoizedR = new MemoizedSentinel();
  public volatile Object memoizedS = new MemoizedSentinel();
  public volatile Object memoizedT = new MemoizedSentinel();
  public volatile Object memoizedU = new MemoizedSentinel();
  public volatile Object memoizedV = new MemoizedSentinel();
  public volatile Object memoizedW = new MemoizedSentinel();
  public volatile Object memoizedX = new MemoizedSentinel();
  public volatile Object memoizedY = new MemoizedSentinel();
  public volatile Object memoizedZ = new MemoizedSentinel();
  public volatile Object memoizedUpperA = new MemoizedSentinel();
  public volatile Object memoizedUpperB = new MemoizedSentinel();
  public volatile Object memoizedUpperC = new MemoizedSentinel();
  public volatile Object memoizedUpperD = new MemoizedSentinel();
  public volatile Object memoizedUpperE = new MemoizedSentinel();
  public volatile Object memoizedUpperF = new MemoizedSentinel();
  public volatile Object memoizedUpperG = new MemoizedSentinel();
  public volatile Object memoizedUpperH = new MemoizedSentinel();
  public volatile Object memoizedUpperI = new MemoizedSentinel();
  public volatile Object memoizedUpperJ = new MemoizedSentinel();
  public volatile Object memoizedUpperK = new MemoizedSentinel();
  public volatile Object memoizedUpperL = new MemoizedSentinel();
  public volatile Object memoizedUpperM = new MemoizedSentinel();
  public volatile Object memoizedUpperN = new MemoizedSentinel();
  public volatile Object memoizedUpperT = new MemoizedSentinel();
  public volatile Object memoizedUpperU = new MemoizedSentinel();
  /**
   * Module instances are final and fixed for the life of the singleton component. All nested
   * components read bindings through these same objects.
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
   * Activity-retained component. As an inner class of the singleton component, every instance
   * shares that component's modules and memoized singletons.
   */
  public final class ActivityRetainedCImpl2 extends App_HiltComponents.ActivityRetainedC {
    /**
     * Holds a sentinel until first use. After that it holds one instance per
     * ActivityRetainedCImpl2, shared by every activity component created from it.
     */
    public volatile Object activityRetainedInstance = new MemoizedSentinel();

    /**
     * View model component. An instance is created only through ViewModelCBuilder2.build(), which
     * requires a SavedStateHandle. As an inner class it can reach the activity-retained and
     * singleton fields.
     */
    public final class ViewModelCImpl2 extends App_HiltComponents.ViewModelC {
      /**
       * These provider fields start as null, since they have no initializer. Being volatile, a
       * value written by one thread is seen by others without a lock.
       */
      public volatile Provider<OnboardingViewModel> onboardingViewModelProvider;
      public volatile Provider<PhotoWaypointViewModel> photoWaypointViewModelProvider;
      public volatile Provider<ProfileViewModel> profileViewModelProvider;
      public volatile Provider<ReconciliationViewModel> reconciliationViewModelProvider;
      public volatile Provider<RemoveFeatureViewModel> removeFeatureViewModelProvider;
      public volatile Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;
      public volatile Provider<SearchViewModel> searchViewModelProvider;
      public volatile Provider<ServerSyncViewModel> serverSyncViewModelProvider;
      public volatile Provider<SetupNameViewModel> setupNameViewModelProvider;
      public volatile Provider<SignInViewModel> signInViewModelProvider;
      public volatile Provider<SignUpViewModel> signUpViewModelProvider;
      public volatile Provider<SplashViewModel> splashViewModelProvider;
      public volatile Provider<AcceptSharedViewModel> acceptSharedViewModelProvider;
      public volatile Provider<CollectionsPanelViewModel> collectionsPanelViewModelProvider;
      public volatile Provider<ContentPanelViewModel> contentPanelViewModelProvider;
      public volatile Provider<DeleteDialogViewModel> deleteDialogViewModelProvider;
      public volatile Provider<DiagnosticsDetailsViewModel> diagnosticsDetailsViewModelProvider;
      public volatile Provider<DownloadMapViewModel> downloadMapViewModelProvider;
      public volatile Provider<FeatureDetailsViewModel> featureDetailsViewModelProvider;
      public volatile Provider<FeatureEditViewModel> featureEditViewModelProvider;
      public volatile Provider<FeaturePhotosSliderViewModel> featurePhotosSliderViewModelProvider;
      public volatile Provider<FeatureUpdatesViewModel> featureUpdatesViewModelProvider;
      public volatile Provider<FeatureVisibilityViewModel> featureVisibilityViewModelProvider;
      public volatile Provider<HomeViewModel> homeViewModelProvider;
      public volatile Provider<LayerCategoryDetailsViewModel> layerCategoryDetailsViewModelProvider;
      public volatile Provider<LayersActiveViewModel> layersActiveViewModelProvider;
      public volatile Provider<LayersListViewModel> layersListViewModelProvider;
      public volatile Provider<LoadingViewModel> loadingViewModelProvider;
      public volatile Provider<MainViewModel> mainViewModelProvider;
      public volatile Provider<MapsDownloadedViewModel> mapsDownloadedViewModelProvider;
      public volatile Provider<MeasureDistanceViewModel> measureDistanceViewModelProvider;
      public volatile Provider<MoveWaypointViewModel> moveWaypointViewModelProvider;
      public volatile Provider<NewOfflineMapViewModel> newOfflineMapViewModelProvider;
      public volatile Provider<OfflineMapDetailsViewModel> offlineMapDetailsViewModelProvider;
      public volatile Provider<OfflineMapsViewModel> offlineMapsViewModelProvider;

      // Creates the view model selected by this provider's id.
      public final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Fixed per provider instance. It selects the case in get(), so one provider class serves
         * every view model.
         */
        public final int id;

        @Override
        public T get() {
          // Each id maps to exactly one view model factory method. The ids run from 0 to 37 in
          // alphabetical order of view model name. Adding a view model needs a new case, and the
          // id given to the provider must match that case.
          switch (id) {
            case 0:
              // The cast is unchecked. Whoever creates the provider must pair each id with the
              // matching T, or a ClassCastException appears later at the use site.
              return (T) ViewModelCImpl2.getAcceptSharedViewModel(ViewModelCImpl2.this);
            case 1:
              return (T) ViewModelCImpl2.getAddFeatureToCollectionViewModel(ViewModelCImpl2.this);
            case 2:
              return (T) ViewModelCImpl2.getAddWayPointViewModel(ViewModelCImpl2.this);
            case 3:
              return (T) ViewModelCImpl2.getCollectionDetailsViewModel(ViewModelCImpl2.this);
            case 4:
              return (T) ViewModelCImpl2.getCollectionsPanelViewModel(ViewModelCImpl2.this);
            case 5:
              return (T) ViewModelCImpl2.getContentPanelViewModel(ViewModelCImpl2.this);
            case 6:
              return (T) ViewModelCImpl2.getDeleteDialogViewModel(ViewModelCImpl2.this);
            case 7:
              return (T) ViewModelCImpl2.getDiagnosticsDetailsViewModel(ViewModelCImpl2.this);
            case 8:
              return (T) ViewModelCImpl2.getDownloadMapViewModel(ViewModelCImpl2.this);
            case 9:
              return (T) ViewModelCImpl2.getFeatureDetailsViewModel(ViewModelCImpl2.this);
            case 10:
              return (T) ViewModelCImpl2.getFeatureEditViewModel(ViewModelCImpl2.this);
            case 11:
              return (T) ViewModelCImpl2.getFeaturePhotosSliderViewModel(ViewModelCImpl2.this);
            case 12:
              return (T) ViewModelCImpl2.getFeatureUpdatesViewModel(ViewModelCImpl2.this);
            case 13:
              return (T) ViewModelCImpl2.getFeatureVisibilityViewModel(ViewModelCImpl2.this);
            case 14:
              return (T) ViewModelCImpl2.getHomeViewModel(ViewModelCImpl2.this);
            case 15:
              return (T) ViewModelCImpl2.getLayerCategoryDetailsViewModel(ViewModelCImpl2.this);
            case 16:
              return (T) ViewModelCImpl2.getLayersActiveViewModel(ViewModelCImpl2.this);
            case 17:
              return (T) ViewModelCImpl2.getLayersListViewModel(ViewModelCImpl2.this);
            case 18:
              return (T) ViewModelCImpl2.getLoadingViewModel(ViewModelCImpl2.this);
            case 19:
              return (T) ViewModelCImpl2.getMainViewModel(ViewModelCImpl2.this);
            case 20:
              return (T) ViewModelCImpl2.getMapsDownloadedViewModel(ViewModelCImpl2.this);
            case 21:
              return (T) ViewModelCImpl2.getMeasureDistanceViewModel(ViewModelCImpl2.this);
            case 22:
              return (T) ViewModelCImpl2.getMoveWaypointViewModel(ViewModelCImpl2.this);
            case 23:
              return (T) ViewModelCImpl2.getNewOfflineMapViewModel(ViewModelCImpl2.this);
            case 24:
              return (T) ViewModelCImpl2.getOfflineMapDetailsViewModel(ViewModelCImpl2.this);
            case 25:
              return (T) ViewModelCImpl2.getOfflineMapsViewModel(ViewModelCImpl2.this);
            case 26:
              return (T) ViewModelCImpl2.getOnboardingViewModel(ViewModelCImpl2.this);
            case 27:
              return (T) ViewModelCImpl2.getPhotoWaypointViewModel(ViewModelCImpl2.this);
            case 28:
              return (T) ViewModelCImpl2.getProfileViewModel(ViewModelCImpl2.this);
            case 29:
              return (T) ViewModelCImpl2.getReconciliationViewModel(ViewModelCImpl2.this);
            case 30:
              return (T) ViewModelCImpl2.getRemoveFeatureViewModel(ViewModelCImpl2.this);
            case 31:
              return (T) ViewModelCImpl2.getResetPasswordViewModel(ViewModelCImpl2.this);
            case 32:
              return (T) ViewModelCImpl2.getSearchViewModel(ViewModelCImpl2.this);
            case 33:
              return (T) ViewModelCImpl2.getServerSyncViewModel(ViewModelCImpl2.this);
            case 34:
              return (T) ViewModelCImpl2.getSetupNameViewModel(ViewModelCImpl2.this);
            case 35:
              return (T) ViewModelCImpl2.getSignInViewModel(ViewModelCImpl2.this);
            case 36:
              return (T) ViewModelCImpl2.getSignUpViewModel(ViewModelCImpl2.this);
            case 37:
              return (T) ViewModelCImpl2.getSplashViewModel(ViewModelCImpl2.this);
            default:
              // An id with no case is a programming error. The AssertionError carries the id so
              // the bad mapping can be traced.
              throw new AssertionError(id);
          }
        }
      }
    }

    public final class ViewModelCBuilder2 implements ViewModelComponentBuilder {
      public SavedStateHandle savedStateHandle;

      public ViewModelCBuilder2() {}

      @Override
      public App_HiltComponents.ViewModelC build() {
        // build() fails with an IllegalStateException naming SavedStateHandle if the setter was
        // never called. A view model component therefore never exists without its handle.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        // Every build() returns a new component, so view-model-scoped objects are never shared
        // between two builds.
        return new ViewModelCImpl2(savedStateHandle);
      }

      @Override
      public ViewModelCBuilder2 savedStateHandle(SavedStateHandle handle) {
        // A null handle is rejected here with a NullPointerException, at the point it is supplied
        // rather than later inside a view model.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }
    }

    /**
     * Activity component. Its memoized fields are created at most once per instance, and the
     * module fields are fixed for the instance's lifetime.
     */
    public final class ActivityCImpl2 extends App_HiltComponents.ActivityC {
      public volatile Object memoizedC = new MemoizedSentinel();
      public volatile Object memoizedD = new MemoizedSentinel();
      /**
       * This field uses the same sentinel scheme as the memoized fields. It holds the sentinel
       * until getPhotoWaypointListener() first runs, then holds the listener.
       */
      public volatile Object photoWaypointListener = new MemoizedSentinel();
      public volatile Object memoizedF = new MemoizedSentinel();
      public volatile Object memoizedG = new MemoizedSentinel();
      public volatile Object memoizedH = new MemoizedSentinel();
      public volatile Object memoizedI = new MemoizedSentinel();
      public volatile Object memoizedJ = new MemoizedSentinel();
      public volatile Object memoizedK = new MemoizedSentinel();
      public volatile Object memoizedL = new MemoizedSentinel();
      public volatile Object memoizedM = new MemoizedSentinel();
      /**
       * These two modules are final and bound to this activity component only, so their bindings
       * are not shared across activities.
       */
      public final GraphicOverlaysModule graphicOverlaysModule;
      public final SceneModule sceneModule;

      /**
       * These static accessors let code outside this instance reach its bindings. Each one
       * delegates to the instance getter, so memoized bindings are still created at most once per
       * activity component.
       */
      public static GraphicsOverlay graphicsOverlayOf(ActivityCImpl2 component) {
        return component.graphicsOverlay();
      }

      public static NavigationRouter navigationRouterOf(ActivityCImpl2 component) {
        return component.getNavigationRouter();
      }

      public static PhotoWaypointListener photoWaypointListenerOf(ActivityCImpl2 component) {
        return component.getPhotoWaypointListener();
      }

      public static CrossHairLocationRepository crossHairLocationRepositoryOf(ActivityCImpl2 component) {
        return component.getCrossHairLocationRepository();
      }

      public static ArcGISScene arcGISSceneOf(ActivityCImpl2 component) {
        return component.getArcGISScene();
      }

      public static HomeViewStateListener homeViewStateListenerOf(ActivityCImpl2 component) {
        return component.getHomeViewStateListener();
      }

      public static GetImageListener imageListenerOf(ActivityCImpl2 component) {
        return component.getImageListener();
      }

      public static DeleteDialogListener deleteDialogListenerOf(ActivityCImpl2 component) {
        return component.getDeleteDialogListener();
      }

      public static ContentSortListener contentSortListenerOf(ActivityCImpl2 component) {
        return component.getContentSortListener();
      }

      public static FeaturePhotoOptionsListener featurePhotoOptionsListenerOf(ActivityCImpl2 component) {
        return component.getFeaturePhotoOptionsListener();
      }

      public static OfflineMapDeleteOptionsListener offlineMapDeleteOptionsListenerOf(ActivityCImpl2 component) {
        return component.getOfflineMapDeleteOptionsListener();
      }

      /**
       * Double-checked lazy creation. The volatile field is read once into a local, so the fast
       * path takes no lock after the first call. The cast at the end uses that local rather than
       * re-reading the field.
       */
      public final PhotoWaypointListener getPhotoWaypointListener() {
        Object local = photoWaypointListener;
        if (local instanceof MemoizedSentinel) {
          // The lock is the sentinel object itself. Each field starts with its own sentinel, so
          // different lazy fields never contend for the same lock. Once the field is replaced,
          // later callers no longer reach this lock at all.
          synchronized (local) {
            // The field must be re-read inside the lock because another thread may have stored the
            // listener while this one waited. Without this check, two listeners could be created
            // and callers could hold different instances.
            local = photoWaypointListener;
            if (local instanceof MemoizedSentinel) {
              local = new PhotoWaypointListener();
              // reentrantCheck accepts the new value only if the field still holds the sentinel or
              // the same instance. If a reentrant call during construction already stored a
              // different one, it throws rather than silently replacing it.
              photoWaypointListener = DoubleCheck.reentrantCheck(photoWaypointListener, local);
            }
          }
        }
        return (PhotoWaypointListener) local;
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // A new fragment builder on every call, for the same reason the view model builder is not
        // cached.
        return new FragmentCBuilder2();
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The factory receives the application, the set of view model keys and a fresh component
        // builder. Each view model request therefore gets its own ViewModelCImpl2.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerApp_HiltComponents_SingletonC.applicationContextModuleOf(DaggerApp_HiltComponents_SingletonC.this)),
            getViewModelKeys(), new ViewModelCBuilder2());
      }

      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder is returned on every call. Builders are mutable and hold one handle, so
        // they must not be shared.
        return new ViewModelCBuilder2();
      }
    }
  }
}
