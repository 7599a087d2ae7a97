package com.valrinor;

import android.app.Service;
import com.valrinor.api.GsonModule;
import com.valrinor.api.RestModule;
import com.valrinor.api.usecases.features.ShareFeatureRepository;
import com.valrinor.api.usecases.offlinemaps.FetchAllOfflineMapsBackendUseCase;
import com.valrinor.api.usecases.photos.FetchAllFeaturesPhotosBackendUseCase;
import com.valrinor.database.AppDatabaseModule;
import com.valrinor.database.converter.DownloadStateConverter;
import com.valrinor.etc.helpers.config.RemoteConfigModule;
import com.valrinor.etc.managers.ConnectivityManagerModule;
import com.valrinor.etc.managers.preferences.SecurityModule;
import com.valrinor.receiver.module.HandlerModule;
import com.valrinor.ui.login.sections.reset.ResetPasswordViewModel;
import com.valrinor.ui.login.sections.signin.SignInViewModel;
import com.valrinor.ui.login.sections.signin.usecases.SignInAfterOfflineUseCase;
import com.valrinor.ui.login.sections.signin.usecases.SignInBackendUseCase;
import com.valrinor.ui.login.sections.signup.SignUpViewModel;
import com.valrinor.ui.login.sections.signup.name.SetupNameViewModel;
import com.valrinor.ui.main.MainViewModel;
import com.valrinor.ui.main.home.AddWayPointViewModel;
import com.valrinor.ui.main.home.FeatureUpdatesViewModel;
import com.valrinor.ui.main.home.HomeViewModel;
import com.valrinor.ui.main.home.PhotoWaypointViewModel;
import com.valrinor.ui.main.home.ReconciliationViewModel;
import com.valrinor.ui.main.home.RemoveFeatureViewModel;
import com.valrinor.ui.main.home.ServerSyncViewModel;
import com.valrinor.ui.main.home.usecases.FetchAllFeaturesUseCase;
import com.valrinor.ui.main.home.usecases.FetchAllFeaturesWithoutServerIdUseCase;
import com.valrinor.ui.main.home.usecases.RemoveFeatureUseCase;
import com.valrinor.ui.main.home.usecases.SaveFeatureUseCase;
import com.valrinor.ui.main.home.usecases.offlinelayers.UpdateOfflineLayerUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.UpdateOfflineMapUseCase;
import com.valrinor.ui.main.home.usecases.photos.FetchAllFeaturesPhotosUseCase;
import com.valrinor.ui.main.home.usecases.photos.FetchAllFeaturesPhotosWithoutServerIdUseCase;
import com.valrinor.ui.main.navigation.WindowManagerModule;
import com.valrinor.ui.main.panel.content.sections.collections.CollectionsPanelViewModel;
import com.valrinor.ui.main.panel.content.sections.collections.details.CollectionDetailsViewModel;
import com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.DeleteDialogViewModel;
import com.valrinor.ui.main.panel.content.sections.content.ContentPanelViewModel;
import com.valrinor.ui.main.panel.content.sections.content.usecases.FeatureVisibilityViewModel;
import com.valrinor.ui.main.panel.feature.FeatureDetailsViewModel;
import com.valrinor.ui.main.panel.feature.acceptshare.AcceptSharedViewModel;
import com.valrinor.ui.main.panel.feature.add.AddFeatureToCollectionViewModel;
import com.valrinor.ui.main.panel.feature.edit.FeatureEditViewModel;
import com.valrinor.ui.main.panel.feature.move.MoveWaypointViewModel;
import com.valrinor.ui.main.panel.feature.photos.FeaturePhotosSliderViewModel;
import com.valrinor.ui.main.panel.feature.track.services.LocalBroadcastModule;
import com.valrinor.ui.main.panel.feature.track.services.managers.RecordingTrackNotificationManager;
import com.valrinor.ui.main.panel.feature.track.services.modules.LocationModule;
import com.valrinor.ui.main.panel.feature.track.services.modules.NotificationModule;
import com.valrinor.ui.main.panel.layers.sections.active.LayersActiveViewModel;
import com.valrinor.ui.main.panel.layers.sections.all.LayersListViewModel;
import com.valrinor.ui.main.panel.layers.sections.details.LayerCategoryDetailsViewModel;
import com.valrinor.ui.main.panel.maps.all.DownloadMapViewModel;
import com.valrinor.ui.main.panel.maps.all.OfflineMapsViewModel;
import com.valrinor.ui.main.panel.maps.all.offline.OfflineMapDetailsViewModel;
import com.valrinor.ui.main.panel.maps.all.offline.create.NewOfflineMapViewModel;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.ObserveLayerUpdatesUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.ObserveMapUpdatesUseCase;
import com.valrinor.ui.main.panel.maps.downoaded.MapsDownloadedViewModel;
import com.valrinor.ui.main.panel.measure.MeasureDistanceViewModel;
import com.valrinor.ui.main.panel.profile.ProfileViewModel;
import com.valrinor.ui.main.panel.profile.diagnostics.details.DiagnosticsDetailsViewModel;
import com.valrinor.ui.main.panel.search.SearchViewModel;
import com.valrinor.ui.setup.loading.LoadingViewModel;
import com.valrinor.ui.setup.onboarding.OnboardingViewModel;
import com.valrinor.ui.setup.splash.SplashViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Each of these fields starts as its own MemoizedSentinel, which marks the binding as not yet
   * built. They are volatile so a value written under a lock is visible to readers that check
   * without one, as lifecycle() below does.
   */
  public volatile Object cachedBinding1 = new MemoizedSentinel();

  public volatile Object cachedBinding2 = new MemoizedSentinel();

  public volatile Object permissionHelper = new MemoizedSentinel();

  public volatile Object cachedBinding4 = new MemoizedSentinel();

  public volatile Object cachedBinding5 = new MemoizedSentinel();

  public volatile Object cachedBinding6 = new MemoizedSentinel();

  public volatile Object cachedBinding7 = new MemoizedSentinel();

  public volatile Object cachedBinding8 = new MemoizedSentinel();

  public volatile Object cachedBinding9 = new MemoizedSentinel();

  public volatile Object cachedBinding10 = new MemoizedSentinel();

  public volatile Object backendApi = new MemoizedSentinel();

  public volatile Object cachedBinding12 = new MemoizedSentinel();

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

  public volatile Object authenticator = new MemoizedSentinel();

  public volatile Object appDatabase = new MemoizedSentinel();

  public volatile Object searchRepository = new MemoizedSentinel();

  public volatile Object applicationContextCache = new MemoizedSentinel();

  public volatile Object featureRepositoryCache = new MemoizedSentinel();

  public volatile Object layerDownloadProgressReceiver = new MemoizedSentinel();

  public volatile Object authenticatorImpl = new MemoizedSentinel();

  public volatile Object collectionsDao = new MemoizedSentinel();

  public volatile Object downloadParamsCache = new MemoizedSentinel();

  /**
   * Modules are final: each one is fixed for the life of this component and shared by every
   * subcomponent built from it.
   */
  public final RemoteConfigModule remoteConfigModule;

  public final ApplicationContextModule applicationContextModule;

  public final GsonModule gsonModule;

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
   * Inner class, so every binding reaches singletons through the enclosing component instance.
   * Each create method returns a new object per call.
   */
  public final class ServiceComponentImpl extends App_HiltComponents.ServiceC {
    /**
     * The Service argument is accepted so build() can pass it through. No binding in this class
     * reads it.
     */
    public ServiceComponentImpl(Service service) {

    }

    public final RecordingTrackNotificationManager createRecordingTrackNotificationManager() {
      // The notification manager, application context and builder come from the singleton
      // component. Only the RecordingTrackNotificationManager itself is new per call.
      return new RecordingTrackNotificationManager(getNotificationManager(DaggerApp_HiltComponents_SingletonC.this), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModuleOf(DaggerApp_HiltComponents_SingletonC.this)), notificationBuilderXOf(DaggerApp_HiltComponents_SingletonC.this));
    }

    public final RemoveFeatureUseCase createRemoveFeatureUseCase() {
      // The three DAOs and the preferences repository are passed in the order the
      // RemoveFeatureUseCase constructor takes them. Swapping two arguments of the same type would
      // still compile.
      return new RemoveFeatureUseCase(featuresDaoOf(DaggerApp_HiltComponents_SingletonC.this), featureCollectionLinkDaoOf(DaggerApp_HiltComponents_SingletonC.this), featurePhotoLinkDaoOf(DaggerApp_HiltComponents_SingletonC.this), userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
    }

    public final SaveFeatureUseCase createSaveFeatureUseCase() {
      return new SaveFeatureUseCase(featuresDaoOf(DaggerApp_HiltComponents_SingletonC.this), userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
    }

    public final UpdateOfflineLayerUseCase createUpdateOfflineLayerUseCase() {
      return new UpdateOfflineLayerUseCase(offlineLayerDaoOf(DaggerApp_HiltComponents_SingletonC.this));
    }

    public final UpdateOfflineMapUseCase createUpdateOfflineMapUseCase() {
      // A new DownloadStateConverter is made for each use case. The DAO comes from the enclosing
      // component.
      return new UpdateOfflineMapUseCase(offlineMapDaoOf(DaggerApp_HiltComponents_SingletonC.this), offlineMapDirectoryProvider(), dirSizeUseCase(), new DownloadStateConverter());
    }
  }

  /**
   * A builder for exactly one service component. Setting service again before build() replaces the
   * earlier value.
   */
  public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public Service service;

    public ServiceComponentBuilderImpl() {
    }

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called. A component cannot be built
      // without a Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(service);
    }
  }

  /**
   * Holds one lifecycle for the retained scope in retainedCache. Activity builders it hands out
   * are new on every call.
   */
  public final class ActivityRetainedComponent2 extends App_HiltComponents.ActivityRetainedC {
    public volatile Object retainedCache = new MemoizedSentinel();

    // Lazily creates the retained lifecycle once, with double-checked locking.
    public final Object lifecycle() {
      Object local = retainedCache;
      if (local instanceof MemoizedSentinel) {
        // The lock is the sentinel object itself, not the component. Each field starts with its
        // own sentinel, so threads racing on this field contend only with each other. Once the
        // field is replaced, later callers skip the block and never lock.
        synchronized (local) {
          // Read again under the lock: another thread may have stored the lifecycle between the
          // unlocked check and entering the block. Reusing the outer read here could create a
          // second lifecycle.
          Object current = retainedCache;
          if (current instanceof MemoizedSentinel) {
            current = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            // reentrantCheck throws if creating the instance re-entered this method and stored a
            // different object. Otherwise it returns the value to store, so the field holds
            // exactly one lifecycle.
            retainedCache = DoubleCheck.reentrantCheck(retainedCache, current);
          }
          // When another thread won the race, current already holds that thread's stored object.
          // Every caller therefore returns the same instance.
          local = current;
        }
      }
      return local;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call. No builder state is shared between activities.
      return new ActivityComponentBuilderImpl();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast holds because retainedCache only ever receives the factory's instance through
      // lifecycle().
      return (ActivityRetainedLifecycle) lifecycle();
    }

    public ActivityRetainedComponent2() {
    }

    /**
     * View model graph nested in the retained component. Bindings built here are unscoped: each
     * create method returns a new object. Shared state comes only from the enclosing singleton
     * component.
     */
    public final class ViewModelComponent2 extends App_HiltComponents.ViewModelC {
      /**
       * Each provider stays null until its getter is first called. It is volatile so a provider
       * stored by one thread is seen by the next thread's null check.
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

      public volatile Provider<AddFeatureToCollectionViewModel> addFeatureToCollectionViewModelProvider;

      public volatile Provider<AddWayPointViewModel> addWayPointViewModelProvider;

      public volatile Provider<CollectionDetailsViewModel> collectionDetailsViewModelProvider;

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

      /**
       * Static entry points that take the component explicitly and forward to its create method.
       * Each call returns a new view model; none is stored on the component.
       */
      public static LayersListViewModel layersListViewModelOf(ViewModelComponent2 component) {
        return component.createLayersListViewModel();
      }

      public static LoadingViewModel loadingViewModelOf(ViewModelComponent2 component) {
        return component.createLoadingViewModel();
      }

      public static MainViewModel mainViewModelOf(ViewModelComponent2 component) {
        return component.createMainViewModel();
      }

      public static MapsDownloadedViewModel mapsDownloadedViewModelOf(ViewModelComponent2 component) {
        return component.createMapsDownloadedViewModel();
      }

      public static MeasureDistanceViewModel measureDistanceViewModelOf(ViewModelComponent2 component) {
        return component.createMeasureDistanceViewModel();
      }

      public static MoveWaypointViewModel moveWaypointViewModelOf(ViewModelComponent2 component) {
        return component.createMoveWaypointViewModel();
      }

      public static NewOfflineMapViewModel newOfflineMapViewModelOf(ViewModelComponent2 component) {
        return component.createNewOfflineMapViewModel();
      }

      public static OfflineMapDetailsViewModel offlineMapDetailsViewModelOf(ViewModelComponent2 component) {
        return component.createOfflineMapDetailsViewModel();
      }

      public static OfflineMapsViewModel offlineMapsViewModelOf(ViewModelComponent2 component) {
        return component.createOfflineMapsViewModel();
      }

      public static OnboardingViewModel onboardingViewModelOf(ViewModelComponent2 component) {
        return component.createOnboardingViewModel();
      }

      public static PhotoWaypointViewModel photoWaypointViewModelOf(ViewModelComponent2 component) {
        return component.createPhotoWaypointViewModel();
      }

      public static ProfileViewModel profileViewModelOf(ViewModelComponent2 component) {
        return component.createProfileViewModel();
      }

      public static ReconciliationViewModel reconciliationViewModelOf(ViewModelComponent2 component) {
        return component.createReconciliationViewModel();
      }

      public static RemoveFeatureViewModel removeFeatureViewModelOf(ViewModelComponent2 component) {
        return component.createRemoveFeatureViewModel();
      }

      public static ResetPasswordViewModel resetPasswordViewModelOf(ViewModelComponent2 component) {
        return component.createResetPasswordViewModel();
      }

      public static SearchViewModel searchViewModelOf(ViewModelComponent2 component) {
        return component.createSearchViewModel();
      }

      public static ServerSyncViewModel serverSyncViewModelOf(ViewModelComponent2 component) {
        return component.createServerSyncViewModel();
      }

      public static SetupNameViewModel setupNameViewModelOf(ViewModelComponent2 component) {
        return component.createSetupNameViewModel();
      }

      public static SignInViewModel signInViewModelOf(ViewModelComponent2 component) {
        return component.createSignInViewModel();
      }

      public static SignUpViewModel signUpViewModelOf(ViewModelComponent2 component) {
        return component.createSignUpViewModel();
      }

      public static SplashViewModel splashViewModelOf(ViewModelComponent2 component) {
        return component.createSplashViewModel();
      }

      public static AcceptSharedViewModel acceptSharedViewModelOf(ViewModelComponent2 component) {
        return component.createAcceptSharedViewModel();
      }

      public static AddFeatureToCollectionViewModel addFeatureToCollectionViewModelOf(ViewModelComponent2 component) {
        return component.createAddFeatureToCollectionViewModel();
      }

      public static AddWayPointViewModel addWayPointViewModelOf(ViewModelComponent2 component) {
        return component.createAddWayPointViewModel();
      }

      public static CollectionDetailsViewModel collectionDetailsViewModelOf(ViewModelComponent2 component) {
        return component.createCollectionDetailsViewModel();
      }

      public static CollectionsPanelViewModel collectionsPanelViewModelOf(ViewModelComponent2 component) {
        return component.createCollectionsPanelViewModel();
      }

      public static ContentPanelViewModel contentPanelViewModelOf(ViewModelComponent2 component) {
        return component.createContentPanelViewModel();
      }

      public static DeleteDialogViewModel deleteDialogViewModelOf(ViewModelComponent2 component) {
        return component.createDeleteDialogViewModel();
      }

      public static DiagnosticsDetailsViewModel diagnosticsDetailsViewModelOf(ViewModelComponent2 component) {
        return component.createDiagnosticsDetailsViewModel();
      }

      public static DownloadMapViewModel downloadMapViewModelOf(ViewModelComponent2 component) {
        return component.createDownloadMapViewModel();
      }

      public static FeatureDetailsViewModel featureDetailsViewModelOf(ViewModelComponent2 component) {
        return component.createFeatureDetailsViewModel();
      }

      public static FeatureEditViewModel featureEditViewModelOf(ViewModelComponent2 component) {
        return component.createFeatureEditViewModel();
      }

      public static FeaturePhotosSliderViewModel featurePhotosSliderViewModelOf(ViewModelComponent2 component) {
        return component.createFeaturePhotosSliderViewModel();
      }

      public static FeatureUpdatesViewModel featureUpdatesViewModelOf(ViewModelComponent2 component) {
        return component.createFeatureUpdatesViewModel();
      }

      public static FeatureVisibilityViewModel featureVisibilityViewModelOf(ViewModelComponent2 component) {
        return component.createFeatureVisibilityViewModel();
      }

      public static HomeViewModel homeViewModelOf(ViewModelComponent2 component) {
        return component.createHomeViewModel();
      }

      public static LayerCategoryDetailsViewModel layerCategoryDetailsViewModelOf(ViewModelComponent2 component) {
        return component.createLayerCategoryDetailsViewModel();
      }

      public static LayersActiveViewModel layersActiveViewModelOf(ViewModelComponent2 component) {
        return component.createLayersActiveViewModel();
      }

      public final FetchAllFeaturesPhotosBackendUseCase createFetchAllFeaturesPhotosBackendUseCase() {
        return new FetchAllFeaturesPhotosBackendUseCase(mapsAPIOf(DaggerApp_HiltComponents_SingletonC.this));
      }

      /**
       * Every call builds new fetch and save use cases. Two MoveWaypointViewModel instances share
       * none of them, only the backend repository reached through the outer component.
       */
      public final MoveWaypointViewModel createMoveWaypointViewModel() {
        return new MoveWaypointViewModel(createFetchFeatureByIdUseCase(), createSaveFeatureUseCase(), featureBackendRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
      }

      /**
       * The null check is not locked. Two threads may each build a SwitchingProvider, and the
       * later write wins. Callers must not rely on getting the same Provider instance back from
       * separate calls. Once the field is set, this and later calls return the stored provider
       * without building another.
       */
      public final Provider<SetupNameViewModel> getSetupNameViewModelProvider() {
        Provider<SetupNameViewModel> p = setupNameViewModelProvider;
        if (p == null) {
          p = new SwitchingProvider<>(34);
          setupNameViewModelProvider = p;
        }
        return p;
      }

      public final FetchAllFeaturesPhotosUseCase createFetchAllFeaturesPhotosUseCase() {
        return new FetchAllFeaturesPhotosUseCase(photosDaoOf(DaggerApp_HiltComponents_SingletonC.this), userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
      }

      /**
       * Same unlocked lazy pattern as getSetupNameViewModelProvider: a race can build two
       * providers, the last write is kept, and later calls return the stored one.
       */
      public final Provider<MoveWaypointViewModel> getMoveWaypointViewModelProvider() {
        Provider<MoveWaypointViewModel> p = moveWaypointViewModelProvider;
        if (p == null) {
          p = new SwitchingProvider<>(22);
          moveWaypointViewModelProvider = p;
        }
        return p;
      }

      public final ShareFeatureRepository createShareFeatureRepository() {
        return new ShareFeatureRepository(mapsAPIOf(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final FetchAllFeaturesPhotosWithoutServerIdUseCase createFetchAllFeaturesPhotosWithoutServerIdUseCase(
          ) {
        return new FetchAllFeaturesPhotosWithoutServerIdUseCase(photosDaoOf(DaggerApp_HiltComponents_SingletonC.this), userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
      }

      /**
       * All four use cases are built fresh for each view model. Nothing here is cached in this
       * component.
       */
      public final NewOfflineMapViewModel createNewOfflineMapViewModel() {
        return new NewOfflineMapViewModel(createPrepareMapBackendUseCase(), createSaveOfflineMapBackendUseCase(), createFetchOfflineMapByIdUseCase(), createUpdateOfflineMapUseCase());
      }

      /**
       * createSignInBackendUseCase() builds a fresh use case here. It is not the instance held by
       * a SignInViewModel built from the same component.
       */
      public final SignInAfterOfflineUseCase createSignInAfterOfflineUseCase() {
        return new SignInAfterOfflineUseCase(createUsersRepository(), userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this), createSignInBackendUseCase());
      }

      public final FetchAllFeaturesUseCase createFetchAllFeaturesUseCase() {
        return new FetchAllFeaturesUseCase(featuresDaoOf(DaggerApp_HiltComponents_SingletonC.this), userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
      }

      /**
       * Same unlocked lazy pattern: the provider is built on first call only, unless two threads
       * race and both build one.
       */
      public final Provider<NewOfflineMapViewModel> getNewOfflineMapViewModelProvider() {
        Provider<NewOfflineMapViewModel> p = newOfflineMapViewModelProvider;
        if (p == null) {
          p = new SwitchingProvider<>(23);
          newOfflineMapViewModelProvider = p;
        }
        return p;
      }

      public final SignInBackendUseCase createSignInBackendUseCase() {
        // The application context is taken straight from ApplicationContextModule on each call
        // rather than from a cached field.
        return new SignInBackendUseCase(loginAPIOf(DaggerApp_HiltComponents_SingletonC.this), configDataProviderOf(DaggerApp_HiltComponents_SingletonC.this), restrictedUserListenerOf(DaggerApp_HiltComponents_SingletonC.this), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModuleOf(DaggerApp_HiltComponents_SingletonC.this)));
      }

      public final FetchAllFeaturesWithoutServerIdUseCase createFetchAllFeaturesWithoutServerIdUseCase(
          ) {
        return new FetchAllFeaturesWithoutServerIdUseCase(featuresDaoOf(DaggerApp_HiltComponents_SingletonC.this), userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final ObserveLayerUpdatesUseCase createObserveLayerUpdatesUseCase() {
        return new ObserveLayerUpdatesUseCase(offlineLayerDaoOf(DaggerApp_HiltComponents_SingletonC.this));
      }

      /**
       * The SignInBackendUseCase and users repository are built fresh per view model. Only the
       * values reached through the outer component are shared across view models.
       */
      public final SignInViewModel createSignInViewModel() {
        return new SignInViewModel(createSignInBackendUseCase(), createUsersRepository(), userPreferencesRepositoryOf(DaggerApp_HiltComponents_SingletonC.this), connectivityManagerOf(DaggerApp_HiltComponents_SingletonC.this), authRepositoryOf(DaggerApp_HiltComponents_SingletonC.this), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModuleOf(DaggerApp_HiltComponents_SingletonC.this)));
      }

      public final FetchAllOfflineMapsBackendUseCase createFetchAllOfflineMapsBackendUseCase() {
        return new FetchAllOfflineMapsBackendUseCase(mapsAPIOf(DaggerApp_HiltComponents_SingletonC.this));
      }

      public final ObserveMapUpdatesUseCase createObserveMapUpdatesUseCase() {
        return new ObserveMapUpdatesUseCase(offlineMapDaoOf(DaggerApp_HiltComponents_SingletonC.this));
      }

      /**
       * Same unlocked lazy pattern: the provider is built on first call only, unless two threads
       * race and both build one.
       */
      public final Provider<SignInViewModel> getSignInViewModelProvider() {
        Provider<SignInViewModel> p = signInViewModelProvider;
        if (p == null) {
          p = new SwitchingProvider<>(35);
          signInViewModelProvider = p;
        }
        return p;
      }
    }
  }
}
