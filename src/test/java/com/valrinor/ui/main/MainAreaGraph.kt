/*
 * Wires the main area's repositories and use cases by hand, over the app's databases and Retrofit
 * APIs. The remote config's loopback base address is replaced by the URL of a BackendServer
 * started here. Kotlin runs property initializers and init in declaration order, so order matters:
 * the key store stub goes in before the encrypted preferences, the server starts before the config
 * is patched, and the config provider exists before any API is built. DAOs, preferences and update
 * use cases are single instances shared by many consumers, so a write through one is seen by the
 * rest. Tests call signIn for tokens and a stored user, use the exposed objects, then call close.
 */
package com.valrinor.ui.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.valrinor.api.GsonModule
import com.valrinor.api.RestModule
import com.valrinor.api.authenticator.AuthenticatorImpl
import com.valrinor.api.interceptor.AppIdInterceptor
import com.valrinor.api.interceptor.AuthTokenInterceptor
import com.valrinor.api.interceptor.ErrorInterceptor
import com.valrinor.api.interceptor.RefreshTokenInterceptor
import com.valrinor.api.models.generated.SignInGenModel
import com.valrinor.api.usecases.ReconcileBackendUseCase
import com.valrinor.api.usecases.RefreshTokenBackendUseCase
import com.valrinor.api.usecases.collections.FetchAllCollectionsBackendUseCase
import com.valrinor.api.usecases.collections.RemoveCollectionBackendUseCase
import com.valrinor.api.usecases.collections.SaveCollectionBackendUseCase
import com.valrinor.api.usecases.collections.UpdateCollectionBackendUseCase
import com.valrinor.api.usecases.features.FetchAllFeaturesBackendUseCase
import com.valrinor.api.usecases.features.RemoveCollectionFromFeatureBackendUseCase
import com.valrinor.api.usecases.features.RemoveFeatureBackendUseCase
import com.valrinor.api.usecases.features.SaveFeatureBackendUseCase
import com.valrinor.api.usecases.features.UpdateFeatureBackendUseCase
import com.valrinor.api.usecases.features.UpdateFeatureWithCollectionsBackendUseCase
import com.valrinor.api.usecases.layers.FetchLayersBackendUseCase
import com.valrinor.api.usecases.offlinemaps.FetchAllOfflineMapsBackendUseCase
import com.valrinor.api.usecases.offlinemaps.SaveOfflineMapBackendUseCase
import com.valrinor.api.usecases.photos.FetchAllFeaturesPhotosBackendUseCase
import com.valrinor.api.usecases.photos.FetchPhotoByIdBackendUseCase
import com.valrinor.api.usecases.photos.FetchPhotoIdBackendUseCase
import com.valrinor.api.usecases.sync.FetchFeaturesByIdsBackendUseCase
import com.valrinor.api.usecases.sync.FetchFeaturesByTimestampBackendUseCase
import com.valrinor.database.AppDatabaseModule
import com.valrinor.database.converter.DownloadStateConverter
import com.valrinor.database.entity.UserEntity
import com.valrinor.etc.AuthRepository
import com.valrinor.etc.CrashlyticsLogger
import com.valrinor.etc.GlobalRequestConfigurationProvider
import com.valrinor.etc.helpers.config.ConfigDataProvider
import com.valrinor.etc.helpers.config.RemoteConfigModule
import com.valrinor.etc.managers.preferences.PreferencesModule
import com.valrinor.etc.managers.preferences.SecurityModule
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.stubs.keystore.AndroidKeyStoreProvider
import com.valrinor.stubs.server.BackendServer
import com.valrinor.ui.login.sections.signin.repository.UsersRepository
import com.valrinor.ui.main.home.repository.CollectionBackendRepository
import com.valrinor.ui.main.home.repository.FeatureBackendRepository
import com.valrinor.ui.main.home.usecases.FetchAllFeaturesUseCase
import com.valrinor.ui.main.home.usecases.FetchAllFeaturesWithoutServerIdUseCase
import com.valrinor.ui.main.home.usecases.RemoveFeaturePhotoUseCase
import com.valrinor.ui.main.home.usecases.RemoveFeatureUseCase
import com.valrinor.ui.main.home.usecases.SaveFeatureUseCase
import com.valrinor.ui.main.home.usecases.UpdateFeatureUseCase
import com.valrinor.ui.main.home.usecases.offlinelayers.FetchOfflineLayerEntitiesUseCase
import com.valrinor.ui.main.home.usecases.offlinelayers.SaveOfflineLayerUseCase
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchAllOfflineMapsWithLayersUseCase
import com.valrinor.ui.main.home.usecases.offlinemaps.RemoveOfflineMapUseCase
import com.valrinor.ui.main.home.usecases.offlinemaps.SaveOfflineMapUseCase
import com.valrinor.ui.main.home.usecases.offlinemaps.UpdateOfflineMapUseCase
import com.valrinor.ui.main.home.usecases.photos.FetchAllFeaturesPhotosUseCase
import com.valrinor.ui.main.home.usecases.photos.FetchAllFeaturesPhotosWithoutServerIdUseCase
import com.valrinor.ui.main.home.usecases.photos.FetchLinkedPhotosToFeatureUseCase
import com.valrinor.ui.main.home.usecases.photos.FindPhotoByIdUseCase
import com.valrinor.ui.main.home.usecases.photos.FindPhotoLinkExistenceUseCase
import com.valrinor.ui.main.home.usecases.photos.LinkPhotoToFeatureUseCase
import com.valrinor.ui.main.home.usecases.photos.SaveFeaturePhotosUseCase
import com.valrinor.ui.main.home.usecases.photos.UpdateFeaturePhotosUseCase
import com.valrinor.ui.main.home.usecases.photos.UploadPhotoUseCase
import com.valrinor.ui.main.home.usecases.reconcile.FetchAllReconcileEntitiesUseCase
import com.valrinor.ui.main.home.usecases.reconcile.FindReconcileEntityExistenceUseCase
import com.valrinor.ui.main.home.usecases.reconcile.RemoveReconciledEntitiesUseCase
import com.valrinor.ui.main.home.usecases.reconcile.UpdateReconciledEntitiesUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.CreateCollectionUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.FetchAllCollectionUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.FetchAllCollectionWithoutServerIdUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.RemoveCollectionUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.UpdateCollectionUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.FindLinkExistenceUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.LinkCollectionToFeatureUseCase
import com.valrinor.ui.main.panel.layers.offline.OfflineLayersDirectoryProvider
import com.valrinor.ui.main.panel.layers.repository.LayersRepository
import com.valrinor.ui.main.panel.layers.sections.active.usecases.FetchAllEnabledLayersUseCase
import com.valrinor.ui.main.panel.maps.all.offline.create.provider.OfflineMapDirectoryProvider
import com.valrinor.ui.main.panel.maps.all.offline.usecases.DirSizeUseCase
import com.valrinor.ui.main.panel.maps.all.offline.usecases.RemoveFilesUseCase
import com.valrinor.ui.main.sync.ServerSyncUseCase
import com.valrinor.ui.main.sync.reconciliation.CreateReconcileEntityRepository
import com.valrinor.ui.main.sync.reconciliation.ReconcileBackendRepository
import com.valrinor.ui.main.sync.reconciliation.usecases.SaveDataWithoutServerIdAsReconcileUseCase
import com.valrinor.ui.main.sync.usecases.SyncCollectionsUseCase
import com.valrinor.ui.main.sync.usecases.SyncOfflineMapsUseCase
import com.valrinor.ui.main.sync.usecases.SyncPhotosUseCase
import com.valrinor.ui.main.sync.usecases.features.SyncFeaturesByTypeUseCase
import com.valrinor.ui.main.sync.usecases.features.SyncFeaturesUseCase
import com.valrinor.ui.main.sync.usecases.layers.SyncLayersUseCase
import com.valrinor.ui.main.sync.usecases.layers.mapper.LayerModelToLayerEntityMapper
import com.valrinor.ui.main.sync.usecases.links.SyncLinksFeaturesToCollectionsUseCase
import com.valrinor.ui.main.sync.usecases.links.SyncLinksFeaturesToPhotosUseCase
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/**
 * The area's objects built from their constructors as Hilt would build them, over the app's Room
 * database and the REST stack pointed at a replacement server. close() stops the server.
 */
class MainAreaGraph(val userId: String = "user-1") {
    /**
     * Robolectric's application, so everything built here shares the test's application context.
     */
    val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Started at once with port 0, before the config below is patched with its base URL.
     */
    val server: BackendServer = BackendServer(0).start()
    val errors = MutableLiveData<String>()

    /**
     * This runs after context and server but before authRepository, so the stub key store is
     * installed before the encrypted preferences are first created.
     */
    init {
        AndroidKeyStoreProvider.install()
    }

    private val gson = GsonModule().provideGson()
    /**
     * The same AuthRepository is handed to the token interceptors, the authenticator, the refresh
     * use case and the photo upload, and signIn writes the tokens into it.
     */
    val authRepository = AuthRepository(
        PreferencesModule().provideEncryptedPreferences(context), CrashlyticsLogger(), GlobalRequestConfigurationProvider()
    )
    /**
     * Default shared preferences, seeded so that every use case given them sees userId as the
     * signed-in user and the app as online.
     */
    val preferences = UserPreferencesRepository(PreferenceManager.getDefaultSharedPreferences(context)).also {
        it.loggedInUserId = userId
        it.isOfflineNow = false
    }
    /**
     * Takes the built-in config JSON, swaps its loopback base address for the running server's URL
     * and sets the result as the new default. Any URL in the config that began with that address
     * now reaches the test server.
     */
    private val configDataProvider = RemoteConfigModule().provideConfigData().let { remoteConfig ->
        val config = remoteConfig.getString("config").replace("http://127.0.0.1:8765/", server.baseUrl())
        remoteConfig.setDefaultsAsync(mapOf<String, Any>("config" to config))
        ConfigDataProvider(remoteConfig, authRepository, gson)
    }
    private val rest = RestModule()
    /**
     * Returns a new builder on every call, so each API gets its own client, all carrying the error
     * and app-id interceptors. APIs that need auth add the token interceptor and authenticator at
     * their call site.
     */
    private fun clientBuilder() = rest.commonOkHttpClientBuilder(
        ErrorInterceptor(GsonModule().provideJsonParser()), AppIdInterceptor(preferences)
    )
    /**
     * The refresh-token API is created before the authenticator and without it, so refresh calls
     * cannot be routed back through this authenticator.
     */
    private val authenticator = AuthenticatorImpl(
        authRepository,
        RefreshTokenBackendUseCase(
            rest.getRefreshTokenAPI(configDataProvider, rest.retrofitBuilder(), clientBuilder(), RefreshTokenInterceptor(configDataProvider)),
            authRepository
        )
    )
    /**
     * The login API gets no token interceptor or authenticator; signIn uses it to obtain the first
     * tokens.
     */
    private val loginApi = rest.getLoginAPI(configDataProvider, rest.retrofitBuilder(), clientBuilder())
    /**
     * The maps and geo APIs share one authenticator and one AuthRepository, so a token refreshed
     * through either is the one both send.
     */
    val mapsApi = rest.getMapsAPI(configDataProvider, rest.retrofitBuilder(), clientBuilder(), AuthTokenInterceptor(authRepository), authenticator)
    val geoApi = rest.getGeoAPI(configDataProvider, rest.retrofitBuilder(), clientBuilder(), AuthTokenInterceptor(authRepository), authenticator)

    // database
    val database = AppDatabaseModule().provideAppDataBase(context)
    /**
     * Users live in a separate secured database opened with a passphrase from the encrypted
     * preferences. This DAO is used directly by signIn and through usersRepository.
     */
    private val userDao = AppDatabaseModule().provideUserDao(
        AppDatabaseModule().provideSecuredDataBase(
            context, SecurityModule().providePassPhrase(PreferencesModule().provideEncryptedPreferences(context))
        )
    )
    /**
     * Each DAO is a single instance handed to every use case that needs it, so all of them work on
     * the same tables.
     */
    val featuresDao = database.featuresDao()
    val collectionsDao = database.collectionsDao()
    val collectionLinkDao = database.featuresCollectionLinkDao()
    val photoLinkDao = database.featuresPhotosLinkDao()
    val photosDao = database.photosDao()
    val reconciliationDao = database.reconciliationDao()
    val offlineMapDao = database.offlineMapDao()
    private val offlineLayerDao = database.offlineLayersDao()
    private val layerDao = database.layerEntityDao()
    val usersRepository = UsersRepository(userDao, configDataProvider)

    // local use cases
    val saveFeature = SaveFeatureUseCase(featuresDao, preferences)
    /**
     * The update use cases are made once and reused below, for example updateFeature by the
     * feature repository, saveDataWithoutServerId and feature sync.
     */
    val updateFeature = UpdateFeatureUseCase(featuresDao)
    val fetchAllFeatures = FetchAllFeaturesUseCase(featuresDao, preferences)
    val createCollection = CreateCollectionUseCase(collectionsDao, preferences)
    val fetchAllCollections = FetchAllCollectionUseCase(collectionsDao, preferences)
    /**
     * updateCollection is likewise shared by the collection repository, saveDataWithoutServerId
     * and collection sync.
     */
    private val updateCollection = UpdateCollectionUseCase(collectionsDao)
    val savePhoto = SaveFeaturePhotosUseCase(photosDao, preferences)
    val fetchAllPhotos = FetchAllFeaturesPhotosUseCase(photosDao, preferences)
    /**
     * updatePhoto is shared by the feature repository, the reconcile repository,
     * saveDataWithoutServerId and photo sync.
     */
    private val updatePhoto = UpdateFeaturePhotosUseCase(photosDao)
    val linkPhoto = LinkPhotoToFeatureUseCase(photoLinkDao)
    val fetchAllReconcile = FetchAllReconcileEntitiesUseCase(reconciliationDao, preferences)
    /**
     * LayersRepository and its enabled-layers use case get the same layer DAO, and the
     * enabled-layers use case is also built from the offline layer entities use case.
     */
    val layersRepository = LayersRepository(
        layerDao, FetchAllEnabledLayersUseCase(FetchOfflineLayerEntitiesUseCase(offlineLayerDao, preferences), layerDao, preferences), preferences
    )
    /**
     * One directory provider is shared by the offline-map update and removal use cases inside
     * serverSync.
     */
    private val offlineMapDirectoryProvider = OfflineMapDirectoryProvider(context)

    // backend
    val saveFeatureBackend = SaveFeatureBackendUseCase(mapsApi, context)
    val updateFeatureBackend = UpdateFeatureBackendUseCase(mapsApi, context)
    val removeFeatureBackend = RemoveFeatureBackendUseCase(mapsApi, context)
    val saveCollectionBackend = SaveCollectionBackendUseCase(mapsApi, context)
    val linkCollectionsBackend = UpdateFeatureWithCollectionsBackendUseCase(mapsApi, context)
    val saveOfflineMapBackend = SaveOfflineMapBackendUseCase(mapsApi, context)
    /**
     * fetchPhotoIdBackend and uploadPhoto are each passed to both the feature and the reconcile
     * repositories.
     */
    val fetchPhotoIdBackend = FetchPhotoIdBackendUseCase(mapsApi)
    val fetchAllPhotosBackend = FetchAllFeaturesPhotosBackendUseCase(mapsApi)
    val fetchAllFeaturesBackend = FetchAllFeaturesBackendUseCase(mapsApi)
    val uploadPhoto = UploadPhotoUseCase(authRepository, geoApi)

    // the area's jobs
    val createReconcileEntityRepository = CreateReconcileEntityRepository(
        reconciliationDao, gson, preferences, FindReconcileEntityExistenceUseCase(reconciliationDao)
    )
    /**
     * Combines the feature backend calls with the reconcile repository and the local feature and
     * photo update use cases, all of them the shared instances above.
     */
    val featureBackendRepository = FeatureBackendRepository(
        preferences, createReconcileEntityRepository, saveFeatureBackend, updateFeatureBackend, removeFeatureBackend,
        RemoveCollectionFromFeatureBackendUseCase(mapsApi, context), fetchPhotoIdBackend, uploadPhoto,
        FetchPhotoByIdBackendUseCase(mapsApi), updateFeature, updatePhoto
    )
    val collectionBackendRepository = CollectionBackendRepository(
        preferences, createReconcileEntityRepository, RemoveCollectionBackendUseCase(mapsApi, context), saveCollectionBackend,
        linkCollectionsBackend, UpdateCollectionBackendUseCase(mapsApi, context), updateCollection
    )
    /**
     * A second FindReconcileEntityExistenceUseCase is made here, separate from the one in
     * createReconcileEntityRepository, but both query the same DAO.
     */
    val reconcileBackendRepository = ReconcileBackendRepository(
        ReconcileBackendUseCase(mapsApi), fetchPhotoIdBackend, uploadPhoto, FindReconcileEntityExistenceUseCase(reconciliationDao),
        UpdateReconciledEntitiesUseCase(reconciliationDao), RemoveReconciledEntitiesUseCase(reconciliationDao),
        FindPhotoByIdUseCase(photosDao), updatePhoto, fetchAllReconcile
    )
    /**
     * Receives the without-server-id fetchers for features, collections, photos and photo links,
     * together with the reconcile repository and the shared update use cases.
     */
    val saveDataWithoutServerId = SaveDataWithoutServerIdAsReconcileUseCase(
        FetchAllFeaturesWithoutServerIdUseCase(featuresDao, preferences), FetchAllCollectionWithoutServerIdUseCase(collectionsDao, preferences),
        FetchAllFeaturesPhotosWithoutServerIdUseCase(photosDao, preferences), FetchLinkedPhotosToFeatureUseCase(photoLinkDao, preferences),
        createReconcileEntityRepository, updateFeature, updateCollection, updatePhoto
    )
    val syncLayers = SyncLayersUseCase(
        FetchLayersBackendUseCase(geoApi, configDataProvider), LayerModelToLayerEntityMapper(preferences), layersRepository, preferences
    )
    /**
     * SyncFeaturesByTypeUseCase pairs saveFeature with updateFeature, the same instances used
     * elsewhere in the graph. Feature sync also receives the database itself and usersRepository.
     */
    val syncFeatures = SyncFeaturesUseCase(
        FetchFeaturesByTimestampBackendUseCase(mapsApi), FetchFeaturesByIdsBackendUseCase(mapsApi), fetchAllFeaturesBackend,
        fetchAllFeatures, RemoveFeatureUseCase(featuresDao, collectionLinkDao, photoLinkDao, preferences),
        SyncFeaturesByTypeUseCase(saveFeature, updateFeature), database, preferences, usersRepository
    )
    val syncPhotos = SyncPhotosUseCase(
        fetchAllPhotosBackend, savePhoto, RemoveFeaturePhotoUseCase(photosDao, photoLinkDao), updatePhoto, fetchAllPhotos
    )
    /**
     * Exposed on its own and also passed into serverSync, so a test can run photo-link sync alone
     * or as part of the full sync.
     */
    val syncLinksToPhotos = SyncLinksFeaturesToPhotosUseCase(fetchAllPhotosBackend, FindPhotoLinkExistenceUseCase(photoLinkDao), linkPhoto)
    /**
     * Takes collections, collection links, photo links, features, photos and offline maps as
     * separate sync steps. FetchAllCollectionsBackendUseCase is built twice over the same maps
     * API, once for collection sync and once for link sync.
     */
    val serverSync = ServerSyncUseCase(
        context,
        SyncCollectionsUseCase(
            FetchAllCollectionsBackendUseCase(mapsApi), updateCollection, fetchAllCollections, createCollection,
            RemoveCollectionUseCase(collectionsDao, collectionLinkDao)
        ),
        SyncLinksFeaturesToCollectionsUseCase(
            FetchAllCollectionsBackendUseCase(mapsApi), FindLinkExistenceUseCase(collectionLinkDao),
            LinkCollectionToFeatureUseCase(collectionLinkDao, collectionsDao)
        ),
        syncLinksToPhotos, syncFeatures, syncPhotos,
        SyncOfflineMapsUseCase(
            FetchAllOfflineMapsBackendUseCase(mapsApi),
            UpdateOfflineMapUseCase(offlineMapDao, offlineMapDirectoryProvider, DirSizeUseCase(context), DownloadStateConverter()),
            FetchAllOfflineMapsWithLayersUseCase(offlineMapDao, preferences), SaveOfflineMapUseCase(offlineMapDao, preferences),
            RemoveOfflineMapUseCase(offlineMapDao, offlineLayerDao, RemoveFilesUseCase(), offlineMapDirectoryProvider),
            SaveOfflineLayerUseCase(offlineLayerDao, preferences), layersRepository, OfflineLayersDirectoryProvider(context)
        ),
        preferences
    )

    /** Signs in as the sign-in screen does and stores the user the way the app keeps it. */
    fun signIn(email: String = "ada@example.com") = runBlocking {
        // The !! calls throw if the server returns no body or no result, so a test cannot go on
        // without tokens.
        val tokens = loginApi.signIn(SignInGenModel(email, "secret-pass")).body()!!.result!!.tokens
        // Stores the identity token, refresh token and identity id for the interceptors and
        // authenticator; expiresIn takes the refresh token's exp, not the identity token's.
        authRepository.setToken(tokens.identity.value)
        authRepository.refreshToken = tokens.refresh.value
        authRepository.identityId = tokens.identity.id
        authRepository.expiresIn = tokens.refresh.exp
        // The user row's uuid is set to the same userId seeded into preferences.loggedInUserId, so
        // the stored user and the signed-in id agree.
        userDao.add(UserEntity(email).apply { uuid = userId })
    }

    /**
     * Closes the main database and stops the server; tests call it when they are done with the
     * graph.
     */
    fun close() {
        database.close()
        server.stop()
    }
}
