package com.valrinor;
import android.view.WindowManager;
import com.valrinor.api.GsonModule;
import com.valrinor.api.RestModule;
import com.valrinor.api.RestModule_GetGeoAPIFactory;
import com.valrinor.api.RestModule_RetrofitBuilderFactory;
import com.valrinor.api.endpoints.GeoAPI;
import com.valrinor.api.usecases.features.UpdateFeatureBackendUseCase;
import com.valrinor.api.usecases.features.UpdateFeatureWithCollectionsBackendUseCase;
import com.valrinor.api.usecases.photos.FetchPhotoByIdBackendUseCase;
import com.valrinor.api.usecases.photos.FetchPhotoIdBackendUseCase;
import com.valrinor.database.AppDatabaseModule;
import com.valrinor.database.AppDatabaseModule_ProvideFeaturePhotoLinkDaoFactory;
import com.valrinor.database.AppDatabaseModule_ProvideFeaturesDaoFactory;
import com.valrinor.database.AppDatabaseModule_ProvideUserDaoFactory;
import com.valrinor.database.dao.FeaturesDao;
import com.valrinor.database.dao.UserDao;
import com.valrinor.database.dao.photo.FeaturePhotoLinkDao;
import com.valrinor.etc.CrashlyticsLogger;
import com.valrinor.etc.helpers.config.RemoteConfigModule;
import com.valrinor.etc.helpers.config.RemoteConfigModule_ProvideConfigDataFactory;
import com.valrinor.etc.managers.ConnectivityManagerModule;
import com.valrinor.etc.managers.preferences.PreferencesModule;
import com.valrinor.etc.managers.preferences.SecurityModule;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.receiver.module.HandlerModule;
import com.valrinor.service.DownloadOfflineService;
import com.valrinor.service.DownloadOfflineService_MembersInjector;
import com.valrinor.service.interactor.DownloadOfflineMapsInteractor;
import com.valrinor.service.manager.DownloadServiceNotificationManager;
import com.valrinor.ui.main.home.usecases.UpdateFeatureUseCase;
import com.valrinor.ui.main.home.usecases.offlinelayers.FetchOfflineLayerEntitiesUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchOfflineMapByIdUseCase;
import com.valrinor.ui.main.home.usecases.photos.FetchAllFeaturesPhotosUseCase;
import com.valrinor.ui.main.home.usecases.photos.FindPhotoByIdUseCase;
import com.valrinor.ui.main.home.usecases.photos.UpdateFeaturePhotosUseCase;
import com.valrinor.ui.main.home.usecases.photos.UploadPhotoUseCase;
import com.valrinor.ui.main.home.usecases.reconcile.FetchAllReconcileEntitiesUseCase;
import com.valrinor.ui.main.home.usecases.reconcile.FindReconcileEntityExistenceUseCase;
import com.valrinor.ui.main.home.usecases.reconcile.UpdateReconciledEntitiesUseCase;
import com.valrinor.ui.main.navigation.WindowManagerModule;
import com.valrinor.ui.main.navigation.WindowManagerModule_ProvidesWindowManagerFactory;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.UpdateCollectionUseCase;
import com.valrinor.ui.main.panel.feature.track.services.LocalBroadcastModule;
import com.valrinor.ui.main.panel.feature.track.services.RecordingTrackService;
import com.valrinor.ui.main.panel.feature.track.services.RecordingTrackService_MembersInjector;
import com.valrinor.ui.main.panel.feature.track.services.interactor.RecordTrackLocationInteractor;
import com.valrinor.ui.main.panel.feature.track.services.modules.LocationModule;
import com.valrinor.ui.main.panel.feature.track.services.modules.LocationModule_ProvideFusedLocationProviderClientFactory;
import com.valrinor.ui.main.panel.feature.track.services.modules.NotificationModule;
import com.valrinor.ui.main.panel.feature.wayback.GoToService;
import com.valrinor.ui.main.panel.feature.wayback.GoToService_MembersInjector;
import com.valrinor.ui.main.panel.feature.wayback.interactor.GoToInteractor;
import com.valrinor.ui.main.panel.feature.wayback.listeners.GotoListener;
import com.valrinor.ui.main.panel.layers.offline.DownloadOfflineVectorLayerUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.create.provider.OfflineMapDirectoryProvider;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.DirSizeUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.DownloadOfflineMapUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.GenerateDownloadParamsUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.GetOfflineParamsUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.GetOverrideOfflineParamsUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.RemoveFilesUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.params.GetOfflineMapCapabilities;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.params.OfflineTaskProvider;
import com.valrinor.ui.main.sync.sevices.DownloadPhotosService;
import com.valrinor.ui.main.sync.sevices.DownloadPhotosService_MembersInjector;
import com.valrinor.ui.main.sync.sevices.interactor.DownloadPhotosInteractor;
import com.valrinor.ui.main.sync.sevices.manager.DownloadPhotosServiceNotificationManager;
import com.valrinor.ui.main.sync.usecases.DownloadPhotosUseCase;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

/**
 * Application-wide Hilt component. Every binding that has a volatile cache field is a singleton,
 * created on its first request by the double-checked pattern below. Bindings without a cache
 * field, such as the use cases, GeoAPI and WindowManager, are built anew on every call. Modules
 * are supplied once through the constructor and passed to their provider factories.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Each cache field holds either its own MemoizedSentinel, meaning not built yet, or the built
   * instance. It must never be set back to a sentinel. Callers that already read the old instance
   * would keep it while the next caller built a second one.
   */
  public volatile Object remoteConfigCache = new MemoizedSentinel();

  public volatile Object configDataProviderCache = new MemoizedSentinel();

  public volatile Object sharedPreferencesCache = new MemoizedSentinel();

  public volatile Object securedDataBaseCache = new MemoizedSentinel();

  public volatile Object appDatabaseCache = new MemoizedSentinel();

  public volatile Object authRepositoryCache = new MemoizedSentinel();

  public volatile Object userPreferencesCache = new MemoizedSentinel();

  public volatile Object authenticatorImplCache = new MemoizedSentinel();

  public volatile Object okHttpClientBuilderCache = new MemoizedSentinel();

  public volatile Object photosDaoCache = new MemoizedSentinel();

  public volatile Object reconciliationDaoCache = new MemoizedSentinel();

  public volatile Object fusedLocationProviderClientCache = new MemoizedSentinel();

  public volatile Object gotoListenerCache = new MemoizedSentinel();

  public volatile Object collectionsDaoCache = new MemoizedSentinel();

  public volatile Object userDaoCache = new MemoizedSentinel();

  public volatile Object offlineMapDaoCache = new MemoizedSentinel();

  public volatile Object offlineLayerDaoCache = new MemoizedSentinel();

  public volatile Object mapDownloadProgressPublisherCache = new MemoizedSentinel();

  public volatile Object localBroadcastManagerCache = new MemoizedSentinel();

  public volatile Object featuresDaoCache = new MemoizedSentinel();

  public volatile Object notificationManagerCache = new MemoizedSentinel();

  public volatile Object recordingTrackNotificationManagerCache = new MemoizedSentinel();

  public volatile Object featurePhotoLinkDaoCache = new MemoizedSentinel();

  public volatile Object gsonCache = new MemoizedSentinel();

  public volatile Object retrofitBuilderCache = new MemoizedSentinel();

  public volatile Object mapsApiCache = new MemoizedSentinel();

  public volatile Object connectivityManagerCache = new MemoizedSentinel();

  public final RemoteConfigModule remoteConfigModule;

  public final PreferencesModule preferencesModule;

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

  public final FeaturePhotoLinkDao featurePhotoLinkDao() {
    // Double-checked lazy creation of the singleton binding.
    Object local = featurePhotoLinkDaoCache;
    // The volatile read lets every call after the first return the stored DAO without locking.
    // Only callers that still see a sentinel go on to synchronize.
    if (local instanceof MemoizedSentinel) {
      // The lock is the sentinel object itself. Each cache field starts with its own
      // MemoizedSentinel, so building one binding never blocks building another. Once the field
      // holds the real instance, callers no longer reach this block, so the lock is only contended
      // during first creation.
      synchronized (local) {
        // Read the field again under the lock. Another thread may have stored the DAO while this
        // one waited, and reusing the stale local would build a second instance.
        local = featurePhotoLinkDaoCache;
        if (local instanceof MemoizedSentinel) {
          // This DAO comes from appDatabase(). Building it can trigger creation of the database
          // singleton, which happens while this lock is held.
          local = AppDatabaseModule_ProvideFeaturePhotoLinkDaoFactory.provideFeaturePhotoLinkDao(appDatabaseModule, appDatabase());
          // DoubleCheck.reentrantCheck returns the new instance while the field still holds the
          // sentinel, and returns the stored value if it is the same object. If a recursive call
          // to this method stored a different instance while the provider ran, it throws
          // IllegalStateException rather than keep two DAOs.
          featurePhotoLinkDaoCache = DoubleCheck.reentrantCheck(featurePhotoLinkDaoCache, local);
        }
      }
    }
    // Both paths reach this cast with the real instance: either the one read from the field or the
    // one just stored.
    return (FeaturePhotoLinkDao) local;
  }

  /**
   * Unscoped. Each call returns a new use case, but every one wraps the single collections DAO.
   */
  public final UpdateCollectionUseCase updateCollectionUseCase() {
    return new UpdateCollectionUseCase(collectionsDao());
  }

  public final FeaturesDao featuresDao() {
    Object local = featuresDaoCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = featuresDaoCache;
        if (local instanceof MemoizedSentinel) {
          local = AppDatabaseModule_ProvideFeaturesDaoFactory.provideFeaturesDao(appDatabaseModule, appDatabase());
          featuresDaoCache = DoubleCheck.reentrantCheck(featuresDaoCache, local);
        }
      }
    }
    return (FeaturesDao) local;
  }

  public final UpdateFeatureBackendUseCase updateFeatureBackendUseCase() {
    // The context passed here is the application context from ApplicationContextModule, not an
    // activity, so holding it does not tie the use case to a screen.
    return new UpdateFeatureBackendUseCase(mapsAPI(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final FetchAllReconcileEntitiesUseCase fetchAllReconcileEntitiesUseCase() {
    return new FetchAllReconcileEntitiesUseCase(reconciliationDao(), userPreferencesRepository());
  }

  public final UpdateFeaturePhotosUseCase updateFeaturePhotosUseCase() {
    return new UpdateFeaturePhotosUseCase(photosDao());
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilderImpl();
  }

  public final FetchPhotoByIdBackendUseCase fetchPhotoByIdBackendUseCase() {
    return new FetchPhotoByIdBackendUseCase(mapsAPI());
  }

  public final UpdateFeatureUseCase updateFeatureUseCase() {
    return new UpdateFeatureUseCase(featuresDao());
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl();
  }

  public final FetchPhotoIdBackendUseCase fetchPhotoIdBackendUseCase() {
    return new FetchPhotoIdBackendUseCase(mapsAPI());
  }

  public final UpdateFeatureWithCollectionsBackendUseCase updateFeatureWithCollectionsBackendUseCase() {
    return new UpdateFeatureWithCollectionsBackendUseCase(mapsAPI(),
        ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final FindPhotoByIdUseCase findPhotoByIdUseCase() {
    return new FindPhotoByIdUseCase(photosDao());
  }

  public final UpdateReconciledEntitiesUseCase updateReconciledEntitiesUseCase() {
    return new UpdateReconciledEntitiesUseCase(reconciliationDao());
  }

  public final FindReconcileEntityExistenceUseCase findReconcileEntityExistenceUseCase() {
    return new FindReconcileEntityExistenceUseCase(reconciliationDao());
  }

  /**
   * The GeoAPI passed here comes from geoAPI(), so each UploadPhotoUseCase has its own GeoAPI
   * instance.
   */
  public final UploadPhotoUseCase uploadPhotoUseCase() {
    return new UploadPhotoUseCase(authRepository(), geoAPI());
  }

  public final FirebaseRemoteConfig firebaseRemoteConfig() {
    Object local = remoteConfigCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = remoteConfigCache;
        if (local instanceof MemoizedSentinel) {
          local = RemoteConfigModule_ProvideConfigDataFactory.provideConfigData(remoteConfigModule);
          remoteConfigCache = DoubleCheck.reentrantCheck(remoteConfigCache, local);
        }
      }
    }
    return (FirebaseRemoteConfig) local;
  }

  public final UserDao userDao() {
    Object local = userDaoCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userDaoCache;
        if (local instanceof MemoizedSentinel) {
          // Unlike the feature and photo-link DAOs, this DAO is taken from getSecuredDataBase()
          // rather than appDatabase().
          local = AppDatabaseModule_ProvideUserDaoFactory.provideUserDao(appDatabaseModule, getSecuredDataBase());
          userDaoCache = DoubleCheck.reentrantCheck(userDaoCache, local);
        }
      }
    }
    return (UserDao) local;
  }

  public final FusedLocationProviderClient fusedLocationProviderClient() {
    Object local = fusedLocationProviderClientCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = fusedLocationProviderClientCache;
        if (local instanceof MemoizedSentinel) {
          local = LocationModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(locationModule,
              ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          fusedLocationProviderClientCache = DoubleCheck.reentrantCheck(fusedLocationProviderClientCache, local);
        }
      }
    }
    return (FusedLocationProviderClient) local;
  }

  public final UserPreferencesRepository userPreferencesRepository() {
    Object local = userPreferencesCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userPreferencesCache;
        if (local instanceof MemoizedSentinel) {
          // The repository wraps sharedPreferences(). Because the result is cached, every use case
          // that reads user preferences gets this one repository.
          local = new UserPreferencesRepository(sharedPreferences());
          userPreferencesCache = DoubleCheck.reentrantCheck(userPreferencesCache, local);
        }
      }
    }
    return (UserPreferencesRepository) local;
  }

  /**
   * Not cached. Every call runs getGeoAPI again, with a Retrofit builder obtained from
   * retrofitBuilder(restModule) on that call. Two callers therefore get separate GeoAPI instances
   * unless the factory itself returns a shared one.
   */
  public final GeoAPI geoAPI() {
    return RestModule_GetGeoAPIFactory.getGeoAPI(restModule, configDataProvider(),
        RestModule_RetrofitBuilderFactory.retrofitBuilder(restModule), okHttpClientBuilder(), authTokenInterceptor(),
        authenticatorImpl());
  }

  /**
   * Not cached. The WindowManager is requested from the application context on each call.
   */
  public final WindowManager winService() {
    return WindowManagerModule_ProvidesWindowManagerFactory.providesWindowManager(windowManagerModule,
        ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final GotoListener gotoListener() {
    Object local = gotoListenerCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = gotoListenerCache;
        if (local instanceof MemoizedSentinel) {
          // One GotoListener for the whole application. Every GoToInteractor receives this same
          // object through accessGotoListener.
          local = new GotoListener();
          gotoListenerCache = DoubleCheck.reentrantCheck(gotoListenerCache, local);
        }
      }
    }
    return (GotoListener) local;
  }

  /**
   * Only stores the modules. No binding is created here; every singleton is built lazily on first
   * request.
   */
  public DaggerApp_HiltComponents_SingletonC(
      AppDatabaseModule appDatabaseModule, ApplicationContextModule applicationContextModule,
      ConnectivityManagerModule connectivityManagerModule, GsonModule gsonModule,
      HandlerModule handlerModule, LocalBroadcastModule localBroadcastModule,
      LocationModule locationModule, NotificationModule notificationModule,
      PreferencesModule preferencesModule, RemoteConfigModule remoteConfigModule,
      RestModule restModule, SecurityModule securityModule,
      WindowManagerModule windowManagerModule) {
    this.remoteConfigModule = remoteConfigModule;
    this.preferencesModule = preferencesModule;
    this.applicationContextModule = applicationContextModule;
    this.gsonModule = gsonModule;
    this.windowManagerModule = windowManagerModule;
    this.connectivityManagerModule = connectivityManagerModule;
    this.handlerModule = handlerModule;
    this.localBroadcastModule = localBroadcastModule;
    this.locationModule = locationModule;
    this.appDatabaseModule = appDatabaseModule;
    this.securityModule = securityModule;
    this.restModule = restModule;
    this.notificationModule = notificationModule;
  }

  /**
   * Inner class, so it reaches the singleton component through
   * DaggerApp_HiltComponents_SingletonC.this. Nothing in this class is cached. Every method builds
   * new objects on each call, so each service injection gets its own use cases and interactors.
   * Only objects obtained through the access* methods can be shared with the rest of the
   * application.
   */
  public final class ServiceComponentImpl extends App_HiltComponents.ServiceC {
    public final DirSizeUseCase dirSizeUseCase() {
      return new DirSizeUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(
          DaggerApp_HiltComponents_SingletonC.accessApplicationContextModule(DaggerApp_HiltComponents_SingletonC.this)));
    }

    /**
     * Each call builds its own GenerateDownloadParamsUseCase, OfflineMapDirectoryProvider,
     * DirSizeUseCase, RemoveFilesUseCase and CrashlyticsLogger. The config provider and progress
     * publisher come from the singleton component.
     */
    public final DownloadOfflineMapUseCase downloadOfflineMapUseCase() {
      return new DownloadOfflineMapUseCase(
          DaggerApp_HiltComponents_SingletonC.accessConfigDataProvider(DaggerApp_HiltComponents_SingletonC.this),
          updateOfflineMapUseCase(), generateDownloadParamsUseCase(), new RemoveFilesUseCase(),
          DaggerApp_HiltComponents_SingletonC.accessMapDownloadProgressPublisher(DaggerApp_HiltComponents_SingletonC.this),
          offlineMapDirectoryProvider(), dirSizeUseCase(), new CrashlyticsLogger());
    }

    /**
     * One call builds a complete new chain: the download use case, both fetch use cases and the
     * vector-layer use case.
     */
    public final DownloadOfflineMapsInteractor downloadOfflineMapsInteractor() {
      return new DownloadOfflineMapsInteractor(downloadOfflineMapUseCase(), fetchOfflineMapByIdUseCase(),
          fetchOfflineLayerEntitiesUseCase(), downloadOfflineVectorLayerUseCase());
    }

    public final DownloadOfflineVectorLayerUseCase downloadOfflineVectorLayerUseCase() {
      return new DownloadOfflineVectorLayerUseCase(updateOfflineLayerUseCase(),
          DaggerApp_HiltComponents_SingletonC.accessVectorLayerSource(DaggerApp_HiltComponents_SingletonC.this),
          DaggerApp_HiltComponents_SingletonC.accessAuthRepository(DaggerApp_HiltComponents_SingletonC.this));
    }

    public final DownloadPhotosInteractor downloadPhotosInteractor() {
      return new DownloadPhotosInteractor(downloadPhotosUseCase());
    }

    public final DownloadPhotosServiceNotificationManager downloadPhotosServiceNotificationManager() {
      return new DownloadPhotosServiceNotificationManager(
          DaggerApp_HiltComponents_SingletonC.accessNotificationManager(DaggerApp_HiltComponents_SingletonC.this),
          ApplicationContextModule_ProvideContextFactory.provideContext(
              DaggerApp_HiltComponents_SingletonC.accessApplicationContextModule(DaggerApp_HiltComponents_SingletonC.this)),
          DaggerApp_HiltComponents_SingletonC.accessPhotosNotificationExt(DaggerApp_HiltComponents_SingletonC.this));
    }

    public final DownloadPhotosUseCase downloadPhotosUseCase() {
      return new DownloadPhotosUseCase(fetchAllFeaturesPhotosUseCase(),
          DaggerApp_HiltComponents_SingletonC.accessUpdateFeaturePhotosUseCase(DaggerApp_HiltComponents_SingletonC.this),
          ApplicationContextModule_ProvideContextFactory.provideContext(
              DaggerApp_HiltComponents_SingletonC.accessApplicationContextModule(DaggerApp_HiltComponents_SingletonC.this)));
    }

    public final DownloadServiceNotificationManager downloadServiceNotificationManager() {
      return new DownloadServiceNotificationManager(
          DaggerApp_HiltComponents_SingletonC.accessNotificationManager(DaggerApp_HiltComponents_SingletonC.this),
          ApplicationContextModule_ProvideContextFactory.provideContext(
              DaggerApp_HiltComponents_SingletonC.accessApplicationContextModule(DaggerApp_HiltComponents_SingletonC.this)),
          DaggerApp_HiltComponents_SingletonC.accessMapsNotificationExt(DaggerApp_HiltComponents_SingletonC.this));
    }

    public final FetchAllFeaturesPhotosUseCase fetchAllFeaturesPhotosUseCase() {
      return new FetchAllFeaturesPhotosUseCase(
          DaggerApp_HiltComponents_SingletonC.accessPhotosDao(DaggerApp_HiltComponents_SingletonC.this),
          DaggerApp_HiltComponents_SingletonC.accessUserPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
    }

    @Override
    public void injectDownloadOfflineService(DownloadOfflineService downloadOfflineService) {
      injectOfflineServiceMembers2(downloadOfflineService);
    }

    @Override
    public void injectDownloadPhotosService(DownloadPhotosService downloadPhotosService) {
      injectPhotosServiceMembers2(downloadPhotosService);
    }

    @Override
    public void injectGoToService(GoToService goToService) {
      injectGoToServiceMembers2(goToService);
    }

    @Override
    public void injectRecordingTrackService(RecordingTrackService recordingTrackService) {
      injectRecordingTrackServiceMembers2(recordingTrackService);
    }

    public final FetchOfflineLayerEntitiesUseCase fetchOfflineLayerEntitiesUseCase() {
      return new FetchOfflineLayerEntitiesUseCase(
          DaggerApp_HiltComponents_SingletonC.accessOfflineLayerDao(DaggerApp_HiltComponents_SingletonC.this),
          DaggerApp_HiltComponents_SingletonC.accessUserPreferencesRepository(DaggerApp_HiltComponents_SingletonC.this));
    }

    public final FetchOfflineMapByIdUseCase fetchOfflineMapByIdUseCase() {
      return new FetchOfflineMapByIdUseCase(
          DaggerApp_HiltComponents_SingletonC.accessOfflineMapDao(DaggerApp_HiltComponents_SingletonC.this));
    }

    public final GenerateDownloadParamsUseCase generateDownloadParamsUseCase() {
      return new GenerateDownloadParamsUseCase(
          DaggerApp_HiltComponents_SingletonC.accessConfigDataProvider(DaggerApp_HiltComponents_SingletonC.this),
          new OfflineTaskProvider(), new GetOfflineParamsUseCase(), new GetOfflineMapCapabilities(),
          new GetOverrideOfflineParamsUseCase());
    }

    public final GoToInteractor goToInteractor() {
      // Takes the same kinds of collaborators as recordingTrackInteractor, plus the shared
      // GotoListener. The save and remove use cases are created fresh for each interactor.
      return new GoToInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(
              DaggerApp_HiltComponents_SingletonC.accessApplicationContextModule(DaggerApp_HiltComponents_SingletonC.this)),
          DaggerApp_HiltComponents_SingletonC.accessUpdateFeatureUseCase(DaggerApp_HiltComponents_SingletonC.this),
          saveFeatureUseCase(), removeFeatureUseCase(),
          DaggerApp_HiltComponents_SingletonC.accessLocationManager(DaggerApp_HiltComponents_SingletonC.this),
          DaggerApp_HiltComponents_SingletonC.accessGotoListener(DaggerApp_HiltComponents_SingletonC.this));
    }

    /**
     * Sets the service's fields through its MembersInjector. Each call supplies a new interactor
     * and notification manager, so injecting the same service twice replaces both.
     */
    public final DownloadOfflineService injectOfflineServiceMembers2(DownloadOfflineService downloadOfflineService) {
      DownloadOfflineService_MembersInjector.injectDownloadOfflineMapsInteractor(downloadOfflineService, downloadOfflineMapsInteractor());
      DownloadOfflineService_MembersInjector.injectNotificationManager(downloadOfflineService, downloadServiceNotificationManager());
      return downloadOfflineService;
    }

    public final DownloadPhotosService injectPhotosServiceMembers2(DownloadPhotosService downloadPhotosService) {
      // The notification manager is built from the singleton NotificationManager, the application
      // context and the photos notification extension. The offline-map service instead gets the
      // maps extension.
      DownloadPhotosService_MembersInjector.injectNotificationManager(downloadPhotosService, downloadPhotosServiceNotificationManager());
      DownloadPhotosService_MembersInjector.injectDownloadPhotosInteractor(downloadPhotosService, downloadPhotosInteractor());
      return downloadPhotosService;
    }

    public final GoToService injectGoToServiceMembers2(GoToService goToService) {
      // GoToService uses the same recordingTrackNotificationManager() binding as
      // RecordingTrackService, not a notification manager of its own.
      GoToService_MembersInjector.injectNotificationManager(goToService, recordingTrackNotificationManager());
      GoToService_MembersInjector.injectGoToInteractor(goToService, goToInteractor());
      GoToService_MembersInjector.injectLocalBroadcastManager(goToService,
          DaggerApp_HiltComponents_SingletonC.accessLocalBroadcastManager(DaggerApp_HiltComponents_SingletonC.this));
      return goToService;
    }

    public final RecordingTrackService injectRecordingTrackServiceMembers2(RecordingTrackService recordingTrackService) {
      RecordingTrackService_MembersInjector.injectNotificationManager(recordingTrackService, recordingTrackNotificationManager());
      RecordingTrackService_MembersInjector.injectRecordingTrackInteractor(recordingTrackService, recordingTrackInteractor());
      RecordingTrackService_MembersInjector.injectLocalBroadcastManager(recordingTrackService,
          DaggerApp_HiltComponents_SingletonC.accessLocalBroadcastManager(DaggerApp_HiltComponents_SingletonC.this));
      return recordingTrackService;
    }

    /**
     * A new provider on each call, so every download use case gets its own instance built on the
     * application context.
     */
    public final OfflineMapDirectoryProvider offlineMapDirectoryProvider() {
      return new OfflineMapDirectoryProvider(ApplicationContextModule_ProvideContextFactory.provideContext(
          DaggerApp_HiltComponents_SingletonC.accessApplicationContextModule(DaggerApp_HiltComponents_SingletonC.this)));
    }

    /**
     * Same collaborators as goToInteractor, except there is no GotoListener.
     */
    public final RecordTrackLocationInteractor recordingTrackInteractor() {
      return new RecordTrackLocationInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(
              DaggerApp_HiltComponents_SingletonC.accessApplicationContextModule(DaggerApp_HiltComponents_SingletonC.this)),
          DaggerApp_HiltComponents_SingletonC.accessUpdateFeatureUseCase(DaggerApp_HiltComponents_SingletonC.this),
          saveFeatureUseCase(), removeFeatureUseCase(),
          DaggerApp_HiltComponents_SingletonC.accessLocationManager(DaggerApp_HiltComponents_SingletonC.this));
    }
  }
}
