package com.valrinor;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.core.app.NotificationCompat;
import com.valrinor.api.RestModule;
import com.valrinor.api.RestModule_GetRefreshTokenAPIFactory;
import com.valrinor.api.RestModule_RetrofitBuilderFactory;
import com.valrinor.api.authenticator.AuthenticatorImpl;
import com.valrinor.api.endpoints.RefreshTokenAPI;
import com.valrinor.api.interceptor.AppIdInterceptor;
import com.valrinor.api.interceptor.AuthTokenInterceptor;
import com.valrinor.api.interceptor.ErrorInterceptor;
import com.valrinor.api.interceptor.RefreshTokenInterceptor;
import com.valrinor.api.usecases.ReconcileBackendUseCase;
import com.valrinor.api.usecases.RefreshTokenBackendUseCase;
import com.valrinor.api.usecases.collections.RemoveCollectionBackendUseCase;
import com.valrinor.api.usecases.collections.SaveCollectionBackendUseCase;
import com.valrinor.api.usecases.collections.UpdateCollectionBackendUseCase;
import com.valrinor.api.usecases.features.RemoveCollectionFromFeatureBackendUseCase;
import com.valrinor.api.usecases.features.RemoveFeatureBackendUseCase;
import com.valrinor.api.usecases.features.SaveFeatureBackendUseCase;
import com.valrinor.api.usecases.photos.RemoveFeaturePhotoBackendUseCase;
import com.valrinor.database.AppDatabase;
import com.valrinor.database.AppDatabaseModule;
import com.valrinor.database.AppDatabaseModule_ProvideAppDataBaseFactory;
import com.valrinor.database.AppDatabaseModule_ProvideCollectionsDaoFactory;
import com.valrinor.database.AppDatabaseModule_ProvideFeatureCollectionLinkDaoFactory;
import com.valrinor.database.AppDatabaseModule_ProvidePhotosDaoFactory;
import com.valrinor.database.AppDatabaseModule_ProvideReconciliationDaoFactory;
import com.valrinor.database.AppDatabaseModule_ProvideSearchDaoFactory;
import com.valrinor.database.AppDatabaseModule_ProvideSecuredDataBaseFactory;
import com.valrinor.database.SecuredDataBase;
import com.valrinor.database.dao.ReconciliationDao;
import com.valrinor.database.dao.SearchDao;
import com.valrinor.database.dao.collection.CollectionsDao;
import com.valrinor.database.dao.collection.FeatureCollectionLinkDao;
import com.valrinor.database.dao.photo.PhotosDao;
import com.valrinor.etc.AuthRepository;
import com.valrinor.etc.CrashlyticsLogger;
import com.valrinor.etc.GlobalRequestConfigurationProvider;
import com.valrinor.etc.helpers.config.ConfigDataProvider;
import com.valrinor.etc.managers.ConnectivityManagerModule;
import com.valrinor.etc.managers.ConnectivityManagerModule_ProvideConnectivityManagerFactory;
import com.valrinor.etc.managers.preferences.PreferencesModule;
import com.valrinor.etc.managers.preferences.PreferencesModule_ProvideEncryptedPreferencesFactory;
import com.valrinor.etc.managers.preferences.PreferencesModule_ProvideLocationPreferencesFactory;
import com.valrinor.etc.managers.preferences.SecurityModule;
import com.valrinor.etc.managers.preferences.SecurityModule_ProvidePassPhraseFactory;
import com.valrinor.receiver.listener.ConnectionStateChange;
import com.valrinor.ui.login.sections.listener.RestrictedUserListener;
import com.valrinor.ui.main.home.listener.SetupCameraListener;
import com.valrinor.ui.main.home.repository.CollectionBackendRepository;
import com.valrinor.ui.main.home.repository.FeatureBackendRepository;
import com.valrinor.ui.main.home.usecases.reconcile.RemoveReconciledEntitiesUseCase;
import com.valrinor.ui.main.panel.feature.track.services.modules.NotificationModule;
import com.valrinor.ui.main.panel.feature.track.services.modules.NotificationModule_ProvideDownloadOfflineNotificationCompatBuilderFactory;
import com.valrinor.ui.main.panel.feature.track.services.modules.NotificationModule_ProvideDownloadPhotosNotificationCompatBuilderFactory;
import com.valrinor.ui.main.panel.feature.track.services.modules.NotificationModule_ProvideRecordTrackNotificationCompatBuilderFactory;
import com.valrinor.ui.main.panel.profile.diagnostics.listener.SyncRunningListener;
import com.valrinor.ui.main.sync.reconciliation.CreateReconcileEntityRepository;
import com.valrinor.ui.main.sync.reconciliation.ReconcileBackendRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

/**
 * Holds one lazily created instance per cached binding for the whole app. Every cached getter uses
 * the same lock-per-field double check; the rest build a new object on each call.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  // Singleton caches: each holds a MemoizedSentinel until its binding is first created.
  public volatile Object encryptedPreferences = new MemoizedSentinel();
  public volatile Object authRepository = new MemoizedSentinel();
  public volatile Object configDataProvider = new MemoizedSentinel();
  public volatile Object locationPreferences = new MemoizedSentinel();
  public volatile Object setupCameraListener = new MemoizedSentinel();
  public volatile Object connectivityManager = new MemoizedSentinel();
  public volatile Object connectionStateChange = new MemoizedSentinel();
  public volatile Object restrictedUserListener = new MemoizedSentinel();
  public volatile Object passPhrase = new MemoizedSentinel();
  public volatile Object securedDataBase = new MemoizedSentinel();
  public volatile Object syncRunningListener = new MemoizedSentinel();
  public volatile Object errorInterceptor = new MemoizedSentinel();
  public volatile Object authTokenInterceptor = new MemoizedSentinel();
  public volatile Object refreshTokenInterceptor = new MemoizedSentinel();
  public volatile Object authenticatorImpl = new MemoizedSentinel();
  public volatile Object appDatabase = new MemoizedSentinel();
  public volatile Object collectionsDao = new MemoizedSentinel();
  public volatile Object featureCollectionLinkDao = new MemoizedSentinel();
  public volatile Object reconciliationDao = new MemoizedSentinel();
  public volatile Object createReconcileEntityRepository = new MemoizedSentinel();
  public volatile Object collectionBackendRepository = new MemoizedSentinel();
  public volatile Object photosDao = new MemoizedSentinel();
  public volatile Object featureBackendRepository = new MemoizedSentinel();
  public volatile Object offlineMapsRepository = new MemoizedSentinel();
  public volatile Object offlineLayerDao = new MemoizedSentinel();
  public volatile Object layerDownloadProgressReceiver = new MemoizedSentinel();
  public volatile Object dirSizeCache = new MemoizedSentinel();
  public volatile Object downloadParamsCache = new MemoizedSentinel();
  public volatile Object searchDao = new MemoizedSentinel();
  public volatile Object reconcileBackendRepository = new MemoizedSentinel();
  public volatile Object permissionHelper = new MemoizedSentinel();
  public volatile Object backendApi = new MemoizedSentinel();
  /**
   * These modules are passed into each provider factory call, so a getter's result depends on the
   * module instance held here.
   */
  public final PreferencesModule preferencesModule;
  public final ApplicationContextModule applicationContextModule;
  public final ConnectivityManagerModule connectivityManagerModule;
  public final AppDatabaseModule appDatabaseModule;
  public final SecurityModule securityModule;
  public final RestModule restModule;
  public final NotificationModule notificationModule;

  /**
   * Typical cached getter: the first caller builds the DAO, and every later call returns that same
   * object.
   */
  public final PhotosDao getPhotosDao() {
    // Reads the volatile field once into a local. Once it is set, later calls return without
    // taking any lock.
    Object instance = photosDao;
    if (instance instanceof MemoizedSentinel) {
      // Locks on this field's own sentinel object. Different bindings can therefore be built at
      // the same time on different threads without waiting on each other.
      synchronized (instance) {
        // Re-reads inside the lock, because another thread may have stored the instance while this
        // one was waiting.
        instance = photosDao;
        if (instance instanceof MemoizedSentinel) {
          instance = AppDatabaseModule_ProvidePhotosDaoFactory.providePhotosDao(appDatabaseModule, appDatabase());
          // If the field still holds the sentinel, this stores the new instance. If building it
          // re-entered this getter and stored a different object, this throws
          // IllegalStateException instead of keeping two copies.
          photosDao = DoubleCheck.reentrantCheck(photosDao, instance);
        }
      }
    }
    // The cast holds because after the check the field only ever contains a PhotosDao.
    return (PhotosDao) instance;
  }

  /**
   * The nine use cases passed here are new objects per call, but this repository captures them
   * once and keeps them for the app's life.
   */
  public final ReconcileBackendRepository getReconcileBackendRepository() {
    Object instance = reconcileBackendRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = reconcileBackendRepository;
        if (instance instanceof MemoizedSentinel) {
          instance = new ReconcileBackendRepository(getReconcileBackendUseCase(), fetchPhotoIdBackendUseCase(), uploadPhotoUseCase(), findReconcileEntityExistenceUseCase(), updateReconciledEntitiesUseCase(), getRemoveReconciledEntitiesUseCase(), findPhotoByIdUseCase(), updateFeaturePhotosUseCase(), fetchAllReconcileEntitiesUseCase());
          reconcileBackendRepository = DoubleCheck.reentrantCheck(reconcileBackendRepository, instance);
        }
      }
    }
    return (ReconcileBackendRepository) instance;
  }

  /**
   * Not cached: each call returns a new use case wrapping the current maps API.
   */
  public final ReconcileBackendUseCase getReconcileBackendUseCase() {
    return new ReconcileBackendUseCase(getMapsAPI());
  }

  public final ReconciliationDao getReconciliationDao() {
    Object instance = reconciliationDao;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = reconciliationDao;
        if (instance instanceof MemoizedSentinel) {
          instance = AppDatabaseModule_ProvideReconciliationDaoFactory.provideReconciliationDao(appDatabaseModule, appDatabase());
          reconciliationDao = DoubleCheck.reentrantCheck(reconciliationDao, instance);
        }
      }
    }
    return (ReconciliationDao) instance;
  }

  /**
   * Every DAO getter goes through here, so the first DAO request of any kind opens the database.
   * The context comes from ApplicationContextModule, so the database holds the application context
   * rather than an activity.
   */
  public final AppDatabase appDatabase() {
    Object instance = appDatabase;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = appDatabase;
        if (instance instanceof MemoizedSentinel) {
          instance = AppDatabaseModule_ProvideAppDataBaseFactory.provideAppDataBase(appDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          appDatabase = DoubleCheck.reentrantCheck(appDatabase, instance);
        }
      }
    }
    return (AppDatabase) instance;
  }

  /**
   * A new builder on each call. Text or progress set for one notification does not carry into
   * another.
   */
  public final NotificationCompat.Builder getRecordTrackNotificationBuilder() {
    return NotificationModule_ProvideRecordTrackNotificationCompatBuilderFactory.provideRecordTrackNotificationCompatBuilder(notificationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final AppIdInterceptor getAppIdInterceptor() {
    return new AppIdInterceptor(userPreferencesRepository());
  }

  /**
   * Builds a fresh API client on each call. It gets its own OkHttp builder and only the
   * RefreshTokenInterceptor among the interceptors cached here. It is effectively kept once only
   * through authenticatorImpl, which stores the use case it was given.
   */
  public final RefreshTokenAPI getRefreshTokenAPI() {
    return RestModule_GetRefreshTokenAPIFactory.getRefreshTokenAPI(restModule, configDataProvider(), RestModule_RetrofitBuilderFactory.retrofitBuilder(restModule), getOkHttpClientBuilder(), getRefreshTokenInterceptor());
  }

  /**
   * The CrashlyticsLogger and GlobalRequestConfigurationProvider are created only here, so this
   * repository owns them. Encrypted preferences are created first if they do not exist yet.
   */
  public final AuthRepository authRepository() {
    Object instance = authRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = authRepository;
        if (instance instanceof MemoizedSentinel) {
          instance = new AuthRepository(getEncryptedPreferences(), new CrashlyticsLogger(), new GlobalRequestConfigurationProvider());
          authRepository = DoubleCheck.reentrantCheck(authRepository, instance);
        }
      }
    }
    return (AuthRepository) instance;
  }

  /**
   * New per call, but every instance shares the single AuthRepository.
   */
  public final RefreshTokenBackendUseCase getRefreshTokenBackendUseCase() {
    return new RefreshTokenBackendUseCase(getRefreshTokenAPI(), authRepository());
  }

  /**
   * Shares the same AuthRepository as the authenticator and config provider, so all of them see
   * the same stored token state.
   */
  public final AuthTokenInterceptor authTokenInterceptor() {
    Object instance = authTokenInterceptor;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = authTokenInterceptor;
        if (instance instanceof MemoizedSentinel) {
          instance = new AuthTokenInterceptor(authRepository());
          authTokenInterceptor = DoubleCheck.reentrantCheck(authTokenInterceptor, instance);
        }
      }
    }
    return (AuthTokenInterceptor) instance;
  }

  public final RefreshTokenInterceptor getRefreshTokenInterceptor() {
    Object instance = refreshTokenInterceptor;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = refreshTokenInterceptor;
        if (instance instanceof MemoizedSentinel) {
          instance = new RefreshTokenInterceptor(configDataProvider());
          refreshTokenInterceptor = DoubleCheck.reentrantCheck(refreshTokenInterceptor, instance);
        }
      }
    }
    return (RefreshTokenInterceptor) instance;
  }

  /**
   * Build order: authRepository() finishes and is stored first. The refresh chain then reaches
   * configDataProvider, which calls authRepository() again and gets the cached instance, so the
   * chain does not loop back into construction.
   */
  public final AuthenticatorImpl authenticatorImpl() {
    Object instance = authenticatorImpl;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = authenticatorImpl;
        if (instance instanceof MemoizedSentinel) {
          instance = new AuthenticatorImpl(authRepository(), getRefreshTokenBackendUseCase());
          authenticatorImpl = DoubleCheck.reentrantCheck(authenticatorImpl, instance);
        }
      }
    }
    return (AuthenticatorImpl) instance;
  }

  /**
   * These backend use cases receive the application context. Each call builds a new one.
   */
  public final RemoveCollectionBackendUseCase getRemoveCollectionBackendUseCase() {
    return new RemoveCollectionBackendUseCase(getMapsAPI(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Uses the same CreateReconcileEntityRepository as FeatureBackendRepository, so collection and
   * feature changes are recorded through one object.
   */
  public final CollectionBackendRepository getCollectionBackendRepository() {
    Object instance = collectionBackendRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = collectionBackendRepository;
        if (instance instanceof MemoizedSentinel) {
          instance = new CollectionBackendRepository(userPreferencesRepository(), getCreateReconcileEntityRepository(), getRemoveCollectionBackendUseCase(), getSaveCollectionBackendUseCase(), updateFeatureWithCollectionsBackendUseCase(), getUpdateCollectionBackendUseCase(), updateCollectionUseCase());
          collectionBackendRepository = DoubleCheck.reentrantCheck(collectionBackendRepository, instance);
        }
      }
    }
    return (CollectionBackendRepository) instance;
  }

  public final RemoveCollectionFromFeatureBackendUseCase getRemoveCollectionFromFeatureBackendUseCase() {
    return new RemoveCollectionFromFeatureBackendUseCase(getMapsAPI(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final CollectionsDao collectionsDao() {
    Object instance = collectionsDao;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = collectionsDao;
        if (instance instanceof MemoizedSentinel) {
          instance = AppDatabaseModule_ProvideCollectionsDaoFactory.provideCollectionsDao(appDatabaseModule, appDatabase());
          collectionsDao = DoubleCheck.reentrantCheck(collectionsDao, instance);
        }
      }
    }
    return (CollectionsDao) instance;
  }

  public final RemoveFeatureBackendUseCase getRemoveFeatureBackendUseCase() {
    return new RemoveFeatureBackendUseCase(getMapsAPI(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * The first call may also create AuthRepository and, through it, the encrypted preferences.
   */
  public final ConfigDataProvider configDataProvider() {
    Object instance = configDataProvider;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = configDataProvider;
        if (instance instanceof MemoizedSentinel) {
          instance = new ConfigDataProvider(firebaseRemoteConfig(), authRepository(), getGson());
          configDataProvider = DoubleCheck.reentrantCheck(configDataProvider, instance);
        }
      }
    }
    return (ConfigDataProvider) instance;
  }

  public final RemoveFeaturePhotoBackendUseCase getRemoveFeaturePhotoBackendUseCase() {
    return new RemoveFeaturePhotoBackendUseCase(getMapsAPI(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Holds the location preferences, not the encrypted ones. The two SharedPreferences bindings
   * differ only by getter, so calling the wrong getter would still compile.
   */
  public final ConnectionStateChange getConnectionStateChange() {
    Object instance = connectionStateChange;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = connectionStateChange;
        if (instance instanceof MemoizedSentinel) {
          instance = new ConnectionStateChange(getLocationPreferences());
          connectionStateChange = DoubleCheck.reentrantCheck(connectionStateChange, instance);
        }
      }
    }
    return (ConnectionStateChange) instance;
  }

  /**
   * New per call, but every instance uses the single ReconciliationDao shared with
   * CreateReconcileEntityRepository.
   */
  public final RemoveReconciledEntitiesUseCase getRemoveReconciledEntitiesUseCase() {
    return new RemoveReconciledEntitiesUseCase(getReconciliationDao());
  }

  public final ConnectivityManager getConnectivityManager() {
    Object instance = connectivityManager;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = connectivityManager;
        if (instance instanceof MemoizedSentinel) {
          instance = ConnectivityManagerModule_ProvideConnectivityManagerFactory.provideConnectivityManager(connectivityManagerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          connectivityManager = DoubleCheck.reentrantCheck(connectivityManager, instance);
        }
      }
    }
    return (ConnectivityManager) instance;
  }

  /**
   * Has no dependencies, yet is cached so every injection point gets the same listener object.
   * State set through one is visible to all.
   */
  public final RestrictedUserListener getRestrictedUserListener() {
    Object instance = restrictedUserListener;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = restrictedUserListener;
        if (instance instanceof MemoizedSentinel) {
          instance = new RestrictedUserListener();
          restrictedUserListener = DoubleCheck.reentrantCheck(restrictedUserListener, instance);
        }
      }
    }
    return (RestrictedUserListener) instance;
  }

  /**
   * Writes through the same ReconciliationDao that the remove use case reads and deletes from.
   */
  public final CreateReconcileEntityRepository getCreateReconcileEntityRepository() {
    Object instance = createReconcileEntityRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = createReconcileEntityRepository;
        if (instance instanceof MemoizedSentinel) {
          instance = new CreateReconcileEntityRepository(getReconciliationDao(), getGson(), userPreferencesRepository(), findReconcileEntityExistenceUseCase());
          createReconcileEntityRepository = DoubleCheck.reentrantCheck(createReconcileEntityRepository, instance);
        }
      }
    }
    return (CreateReconcileEntityRepository) instance;
  }

  public final SaveCollectionBackendUseCase getSaveCollectionBackendUseCase() {
    return new SaveCollectionBackendUseCase(getMapsAPI(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Returns the same byte array on every call. Callers must not write into it, since the secured
   * database is built from this array.
   */
  public final byte[] getPassPhrase() {
    Object instance = passPhrase;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = passPhrase;
        if (instance instanceof MemoizedSentinel) {
          // Needs the encrypted preferences, which are created here first if absent.
          instance = SecurityModule_ProvidePassPhraseFactory.providePassPhrase(securityModule, getEncryptedPreferences());
          passPhrase = DoubleCheck.reentrantCheck(passPhrase, instance);
        }
      }
    }
    return (byte[]) instance;
  }

  public final SaveFeatureBackendUseCase getSaveFeatureBackendUseCase() {
    return new SaveFeatureBackendUseCase(getMapsAPI(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Field injection for the App goes through injectApp2.
   */
  @Override
  public void injectApp(App app) {
    injectApp2(app);
  }

  public final NotificationCompat.Builder getDownloadOfflineNotificationBuilder() {
    return NotificationModule_ProvideDownloadOfflineNotificationCompatBuilderFactory.provideDownloadOfflineNotificationCompatBuilder(notificationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Like the other DAOs, this comes from the single AppDatabase, so it opens that database on
   * first use.
   */
  public final SearchDao getSearchDao() {
    Object instance = searchDao;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = searchDao;
        if (instance instanceof MemoizedSentinel) {
          instance = AppDatabaseModule_ProvideSearchDaoFactory.provideSearchDao(appDatabaseModule, appDatabase());
          searchDao = DoubleCheck.reentrantCheck(searchDao, instance);
        }
      }
    }
    return (SearchDao) instance;
  }

  public final NotificationCompat.Builder getDownloadPhotosNotificationBuilder() {
    return NotificationModule_ProvideDownloadPhotosNotificationCompatBuilderFactory.provideDownloadPhotosNotificationCompatBuilder(notificationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * The first call creates the encrypted preferences, then the passphrase, then this database. It
   * holds this field's lock while the inner locks are taken, always in that order.
   */
  public final SecuredDataBase getSecuredDataBase() {
    Object instance = securedDataBase;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = securedDataBase;
        if (instance instanceof MemoizedSentinel) {
          instance = AppDatabaseModule_ProvideSecuredDataBaseFactory.provideSecuredDataBase(appDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getPassPhrase());
          securedDataBase = DoubleCheck.reentrantCheck(securedDataBase, instance);
        }
      }
    }
    return (SecuredDataBase) instance;
  }

  /**
   * Root of the security chain: passPhrase and securedDataBase both depend on these preferences,
   * and so does AuthRepository.
   */
  public final SharedPreferences getEncryptedPreferences() {
    Object instance = encryptedPreferences;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = encryptedPreferences;
        if (instance instanceof MemoizedSentinel) {
          instance = PreferencesModule_ProvideEncryptedPreferencesFactory.provideEncryptedPreferences(preferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          encryptedPreferences = DoubleCheck.reentrantCheck(encryptedPreferences, instance);
        }
      }
    }
    return (SharedPreferences) instance;
  }

  public final SetupCameraListener getSetupCameraListener() {
    Object instance = setupCameraListener;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = setupCameraListener;
        if (instance instanceof MemoizedSentinel) {
          instance = new SetupCameraListener();
          setupCameraListener = DoubleCheck.reentrantCheck(setupCameraListener, instance);
        }
      }
    }
    return (SetupCameraListener) instance;
  }

  /**
   * Cached, so its JSON parser is fetched only once, at creation.
   */
  public final ErrorInterceptor getErrorInterceptor() {
    Object instance = errorInterceptor;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = errorInterceptor;
        if (instance instanceof MemoizedSentinel) {
          instance = new ErrorInterceptor(getJsonParser());
          errorInterceptor = DoubleCheck.reentrantCheck(errorInterceptor, instance);
        }
      }
    }
    return (ErrorInterceptor) instance;
  }

  public final SharedPreferences getLocationPreferences() {
    Object instance = locationPreferences;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = locationPreferences;
        if (instance instanceof MemoizedSentinel) {
          instance = PreferencesModule_ProvideLocationPreferencesFactory.provideLocationPreferences(preferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          locationPreferences = DoubleCheck.reentrantCheck(locationPreferences, instance);
        }
      }
    }
    return (SharedPreferences) instance;
  }

  /**
   * Takes eleven collaborators. Only the user preferences and CreateReconcileEntityRepository are
   * shared singletons; the use cases are new per call but captured once here.
   */
  public final FeatureBackendRepository getFeatureBackendRepository() {
    Object instance = featureBackendRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = featureBackendRepository;
        if (instance instanceof MemoizedSentinel) {
          instance = new FeatureBackendRepository(userPreferencesRepository(), getCreateReconcileEntityRepository(), getSaveFeatureBackendUseCase(), updateFeatureBackendUseCase(), getRemoveFeatureBackendUseCase(), getRemoveCollectionFromFeatureBackendUseCase(), fetchPhotoIdBackendUseCase(), uploadPhotoUseCase(), fetchPhotoByIdBackendUseCase(), updateFeatureUseCase(), updateFeaturePhotosUseCase());
          featureBackendRepository = DoubleCheck.reentrantCheck(featureBackendRepository, instance);
        }
      }
    }
    return (FeatureBackendRepository) instance;
  }

  /**
   * Cached with no dependencies so that all holders share one listener object.
   */
  public final SyncRunningListener getSyncRunningListener() {
    Object instance = syncRunningListener;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = syncRunningListener;
        if (instance instanceof MemoizedSentinel) {
          instance = new SyncRunningListener();
          syncRunningListener = DoubleCheck.reentrantCheck(syncRunningListener, instance);
        }
      }
    }
    return (SyncRunningListener) instance;
  }

  /**
   * Comes from the same AppDatabase as the collections DAO, so links and collections are read and
   * written through one database.
   */
  public final FeatureCollectionLinkDao getFeatureCollectionLinkDao() {
    Object instance = featureCollectionLinkDao;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = featureCollectionLinkDao;
        if (instance instanceof MemoizedSentinel) {
          instance = AppDatabaseModule_ProvideFeatureCollectionLinkDaoFactory.provideFeatureCollectionLinkDao(appDatabaseModule, appDatabase());
          featureCollectionLinkDao = DoubleCheck.reentrantCheck(featureCollectionLinkDao, instance);
        }
      }
    }
    return (FeatureCollectionLinkDao) instance;
  }

  public final UpdateCollectionBackendUseCase getUpdateCollectionBackendUseCase() {
    return new UpdateCollectionBackendUseCase(getMapsAPI(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }
}
