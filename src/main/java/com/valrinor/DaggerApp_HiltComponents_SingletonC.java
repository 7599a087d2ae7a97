package com.valrinor;
import android.app.NotificationManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.valrinor.api.GsonModule;
import com.valrinor.api.GsonModule_ProvideGsonFactory;
import com.valrinor.api.GsonModule_ProvideJsonParserFactory;
import com.valrinor.api.RestModule;
import com.valrinor.api.RestModule_CommonOkHttpClientBuilderFactory;
import com.valrinor.api.RestModule_GetLoginAPIFactory;
import com.valrinor.api.RestModule_GetMapsAPIFactory;
import com.valrinor.api.RestModule_RetrofitBuilderFactory;
import com.valrinor.api.endpoints.LoginAPI;
import com.valrinor.api.endpoints.MapsAPI;
import com.valrinor.database.AppDatabaseModule;
import com.valrinor.database.AppDatabaseModule_ProvideLayerEntityDaoFactory;
import com.valrinor.database.AppDatabaseModule_ProvideOfflineLayerDaoFactory;
import com.valrinor.database.AppDatabaseModule_ProvideOfflineMapDaoFactory;
import com.valrinor.database.dao.LayerEntityDao;
import com.valrinor.database.dao.OfflineLayerDao;
import com.valrinor.database.dao.OfflineMapDao;
import com.valrinor.etc.helpers.LocationRepository;
import com.valrinor.etc.helpers.MagneticSensorHelper;
import com.valrinor.etc.helpers.PermissionHelper;
import com.valrinor.etc.helpers.config.RemoteConfigModule;
import com.valrinor.etc.managers.ConnectivityManagerModule;
import com.valrinor.etc.managers.LocationManager;
import com.valrinor.etc.managers.preferences.PreferencesModule;
import com.valrinor.etc.managers.preferences.SecurityModule;
import com.valrinor.receiver.module.HandlerModule;
import com.valrinor.ui.main.home.repository.PhotoBackendRepository;
import com.valrinor.ui.main.navigation.WindowManagerModule;
import com.valrinor.ui.main.panel.feature.track.services.LocalBroadcastModule;
import com.valrinor.ui.main.panel.feature.track.services.LocalBroadcastModule_ProvideLocalBroadcastManagerFactory;
import com.valrinor.ui.main.panel.feature.track.services.modules.LocationModule;
import com.valrinor.ui.main.panel.feature.track.services.modules.NotificationModule;
import com.valrinor.ui.main.panel.feature.track.services.modules.NotificationModule_ProvideNotificationManagerFactory;
import com.valrinor.ui.main.panel.maps.all.offline.create.provider.OfflineMapSizesProvider;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.MapDownloadProgressPublisher;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.params.LayerDownloadProgressPublisher;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import okhttp3.OkHttpClient;

/**
 * Singleton-scope component: each scoped binding lives in one volatile field, is built on first
 * request and is then reused for the component's lifetime.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  // Memoized singleton instances; each holds a MemoizedSentinel until first computed.
  public volatile Object cachedBinding1 = new MemoizedSentinel();

  public volatile Object cachedBinding2 = new MemoizedSentinel();

  public volatile Object cachedBinding3 = new MemoizedSentinel();

  public volatile Object gson = new MemoizedSentinel();

  public volatile Object cachedBinding4 = new MemoizedSentinel();

  public volatile Object cachedBinding5 = new MemoizedSentinel();

  public volatile Object cachedBinding6 = new MemoizedSentinel();

  public volatile Object cachedBinding7 = new MemoizedSentinel();

  public volatile Object cachedBinding8 = new MemoizedSentinel();

  public volatile Object cachedBinding9 = new MemoizedSentinel();

  public volatile Object cachedBinding10 = new MemoizedSentinel();

  public volatile Object localBroadcastManager = new MemoizedSentinel();

  public volatile Object permissionHelper = new MemoizedSentinel();

  public volatile Object cachedBinding11 = new MemoizedSentinel();

  public volatile Object locationManager = new MemoizedSentinel();

  public volatile Object cachedBinding12 = new MemoizedSentinel();

  public volatile Object offlineMapSizesProvider = new MemoizedSentinel();

  public volatile Object cachedBinding13 = new MemoizedSentinel();

  public volatile Object cachedBinding14 = new MemoizedSentinel();

  public volatile Object cachedBinding15 = new MemoizedSentinel();

  public volatile Object cachedBinding16 = new MemoizedSentinel();

  public volatile Object magneticSensorHelper = new MemoizedSentinel();

  public volatile Object locationRepository = new MemoizedSentinel();

  public volatile Object jsonParser = new MemoizedSentinel();

  public volatile Object cachedBinding17 = new MemoizedSentinel();

  public volatile Object cachedBinding18 = new MemoizedSentinel();

  public volatile Object cachedBinding19 = new MemoizedSentinel();

  public volatile Object cachedBinding20 = new MemoizedSentinel();

  public volatile Object cachedBinding21 = new MemoizedSentinel();

  public volatile Object cachedBinding22 = new MemoizedSentinel();

  public volatile Object cachedBinding23 = new MemoizedSentinel();

  public volatile Object cachedBinding24 = new MemoizedSentinel();

  public volatile Object cachedBinding25 = new MemoizedSentinel();

  public volatile Object cachedBinding26 = new MemoizedSentinel();

  public volatile Object cachedBinding27 = new MemoizedSentinel();

  public volatile Object cachedBinding28 = new MemoizedSentinel();

  public volatile Object cachedBinding29 = new MemoizedSentinel();

  public volatile Object offlineMapDao = new MemoizedSentinel();

  public volatile Object cachedBinding30 = new MemoizedSentinel();

  public volatile Object photoBackendRepository = new MemoizedSentinel();

  public volatile Object layerEntityDao = new MemoizedSentinel();

  public volatile Object offlineLayerDao = new MemoizedSentinel();

  public volatile Object cachedBinding31 = new MemoizedSentinel();

  public volatile Object cachedBinding32 = new MemoizedSentinel();

  public volatile Object mapDownloadProgressPublisher = new MemoizedSentinel();

  public volatile Object layerDownloadProgressPublisher = new MemoizedSentinel();

  /**
   * Module instances handed to the provider factories; they are final, so a component keeps the
   * same modules for its whole life.
   */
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

  /**
   * Entry point for creating the component and supplying its modules.
   */
  public static Builder builder() {
    return new Builder();
  }

  public final Gson getGson() {
    // Read the volatile field once into a local so the fast path takes no lock; volatile makes an
    // instance stored by another thread fully visible here.
    Object local = gson;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel just read rather than on the component, so each binding has its own
      // lock and building one instance never blocks unrelated bindings.
      synchronized (local) {
        // Re-read under the lock, because another thread may have stored the instance between the
        // first check and taking the lock, and building a second one would break the
        // single-instance rule.
        local = gson;
        if (local instanceof MemoizedSentinel) {
          local = GsonModule_ProvideGsonFactory.provideGson(gsonModule);

          // reentrantCheck throws if the field was set to a different instance while provideGson
          // ran, which happens only when creating this binding asks for itself again.
          gson = DoubleCheck.reentrantCheck(gson, local);

        }
      }
    }
    // Either branch leaves local holding the built instance, never the sentinel, so the cast
    // holds.
    return (Gson) local;
  }

  public final App injectApp2(App app) {
    // Injects the config provider into an App that already exists, and returns that same instance.
    App_MembersInjector.injectConfigDataProvider(app, configDataProvider());
    return app;
  }

  public final JsonParser getJsonParser() {
    Object local = jsonParser;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = jsonParser;
        if (local instanceof MemoizedSentinel) {
          local = GsonModule_ProvideJsonParserFactory.provideJsonParser(gsonModule);

          jsonParser = DoubleCheck.reentrantCheck(jsonParser, local);

        }
      }
    }
    return (JsonParser) local;
  }

  public final LayerDownloadProgressPublisher getLayerDownloadProgressPublisher() {
    Object local = layerDownloadProgressPublisher;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = layerDownloadProgressPublisher;
        if (local instanceof MemoizedSentinel) {
          // Uses the same cached LocalBroadcastManager as MapDownloadProgressPublisher, so both
          // publish through one manager instance.
          local = new LayerDownloadProgressPublisher(getLocalBroadcastManager());

          layerDownloadProgressPublisher = DoubleCheck.reentrantCheck(layerDownloadProgressPublisher, local);

        }
      }
    }
    return (LayerDownloadProgressPublisher) local;
  }

  public final LayerEntityDao getLayerEntityDao() {
    Object local = layerEntityDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = layerEntityDao;
        if (local instanceof MemoizedSentinel) {
          // All three DAO getters take their DAO from appDatabase(), and each DAO is cached in its
          // own field separately from the database.
          local = AppDatabaseModule_ProvideLayerEntityDaoFactory.provideLayerEntityDao(appDatabaseModule, appDatabase());

          layerEntityDao = DoubleCheck.reentrantCheck(layerEntityDao, local);

        }
      }
    }
    return (LayerEntityDao) local;
  }

  public final LocalBroadcastManager getLocalBroadcastManager() {
    Object local = localBroadcastManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = localBroadcastManager;
        if (local instanceof MemoizedSentinel) {
          local = LocalBroadcastModule_ProvideLocalBroadcastManagerFactory.provideLocalBroadcastManager(localBroadcastModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));

          localBroadcastManager = DoubleCheck.reentrantCheck(localBroadcastManager, local);

        }
      }
    }
    return (LocalBroadcastManager) local;
  }

  public final LocationManager getLocationManager() {
    Object local = locationManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = locationManager;
        if (local instanceof MemoizedSentinel) {
          // Calls other memoizing getters while holding this binding's lock, so locks nest along
          // the dependency chain; a cycle is reported by reentrantCheck instead of building twice.
          local = new LocationManager(getPermissionHelper(), getLocationProviderClient());

          locationManager = DoubleCheck.reentrantCheck(locationManager, local);

        }
      }
    }
    return (LocationManager) local;
  }

  public final LocationRepository getLocationRepository() {
    Object local = locationRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = locationRepository;
        if (local instanceof MemoizedSentinel) {
          local = new LocationRepository(getSharedPreferences(), getGson());

          locationRepository = DoubleCheck.reentrantCheck(locationRepository, local);

        }
      }
    }
    return (LocationRepository) local;
  }

  public final LoginAPI getLoginAPI() {
    // Not cached: every call runs the factory again with a freshly obtained retrofit builder and
    // OkHttp builder, so repeated calls may yield distinct instances.
    return RestModule_GetLoginAPIFactory.getLoginAPI(restModule, configDataProvider(), RestModule_RetrofitBuilderFactory.retrofitBuilder(restModule), getOkHttpClientBuilder());
  }

  public final MagneticSensorHelper getMagneticSensorHelper() {
    Object local = magneticSensorHelper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = magneticSensorHelper;
        if (local instanceof MemoizedSentinel) {
          local = new MagneticSensorHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));

          magneticSensorHelper = DoubleCheck.reentrantCheck(magneticSensorHelper, local);

        }
      }
    }
    return (MagneticSensorHelper) local;
  }

  public final MapDownloadProgressPublisher getMapDownloadProgressPublisher() {
    Object local = mapDownloadProgressPublisher;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = mapDownloadProgressPublisher;
        if (local instanceof MemoizedSentinel) {
          local = new MapDownloadProgressPublisher(getLocalBroadcastManager());

          mapDownloadProgressPublisher = DoubleCheck.reentrantCheck(mapDownloadProgressPublisher, local);

        }
      }
    }
    return (MapDownloadProgressPublisher) local;
  }

  public final MapsAPI getMapsAPI() {
    // Unlike getLoginAPI, this also passes the auth token interceptor and authenticator; both
    // getters obtain their OkHttp builder from getOkHttpClientBuilder on each call.
    return RestModule_GetMapsAPIFactory.getMapsAPI(restModule, configDataProvider(), RestModule_RetrofitBuilderFactory.retrofitBuilder(restModule), getOkHttpClientBuilder(), authTokenInterceptor(), authenticatorImpl());
  }

  public final NotificationManager getNotificationManager() {
    // Not cached; the factory is asked again with the application context on every call.
    return NotificationModule_ProvideNotificationManagerFactory.provideNotificationManager(notificationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final OfflineLayerDao getOfflineLayerDao() {
    Object local = offlineLayerDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = offlineLayerDao;
        if (local instanceof MemoizedSentinel) {
          local = AppDatabaseModule_ProvideOfflineLayerDaoFactory.provideOfflineLayerDao(appDatabaseModule, appDatabase());

          offlineLayerDao = DoubleCheck.reentrantCheck(offlineLayerDao, local);

        }
      }
    }
    return (OfflineLayerDao) local;
  }

  public final OfflineMapDao getOfflineMapDao() {
    Object local = offlineMapDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = offlineMapDao;
        if (local instanceof MemoizedSentinel) {
          local = AppDatabaseModule_ProvideOfflineMapDaoFactory.provideOfflineMapDao(appDatabaseModule, appDatabase());

          offlineMapDao = DoubleCheck.reentrantCheck(offlineMapDao, local);

        }
      }
    }
    return (OfflineMapDao) local;
  }

  public final OfflineMapSizesProvider getOfflineMapSizesProvider() {
    Object local = offlineMapSizesProvider;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = offlineMapSizesProvider;
        if (local instanceof MemoizedSentinel) {
          local = new OfflineMapSizesProvider(configDataProvider());

          offlineMapSizesProvider = DoubleCheck.reentrantCheck(offlineMapSizesProvider, local);

        }
      }
    }
    return (OfflineMapSizesProvider) local;
  }

  public final OkHttpClient.Builder getOkHttpClientBuilder() {
    // Not cached; each caller gets whatever the factory returns for that call, built with the
    // error and app id interceptors.
    return RestModule_CommonOkHttpClientBuilderFactory.commonOkHttpClientBuilder(restModule, getErrorInterceptor(), getAppIdInterceptor());
  }

  public final PermissionHelper getPermissionHelper() {
    Object local = permissionHelper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = permissionHelper;
        if (local instanceof MemoizedSentinel) {
          local = new PermissionHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));

          permissionHelper = DoubleCheck.reentrantCheck(permissionHelper, local);

        }
      }
    }
    return (PermissionHelper) local;
  }

  public final PhotoBackendRepository getPhotoBackendRepository() {
    Object local = photoBackendRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = photoBackendRepository;
        if (local instanceof MemoizedSentinel) {
          local = new PhotoBackendRepository(getRemoveFeaturePhotoBackendUseCase(), getUserPreferencesRepository(), getCreateReconcileEntityRepository());

          photoBackendRepository = DoubleCheck.reentrantCheck(photoBackendRepository, local);

        }
      }
    }
    return (PhotoBackendRepository) local;
  }
}
