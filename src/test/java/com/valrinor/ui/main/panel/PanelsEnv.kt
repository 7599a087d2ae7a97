/*
 * Builds a self-contained backend stack for panel tests: the app's Room database and DAOs,
 * preferences set to a logged-in user who is online, and Retrofit clients pointed at a local
 * BackendServer, each created through the same module methods the app's Hilt modules use.
 * Construction order matters. The keystore provider is installed and the remote config rewritten
 * to the server's address before any client exists, and a sign-in then stores tokens in
 * AuthRepository so later calls carry them. The feature, collection and share repositories are
 * assembled from these pieces, and helpers make waypoint fixtures, read server state and poll the
 * main looper.
 */
package com.valrinor.ui.main.panel

import android.app.Application
import android.os.Looper
import androidx.preference.PreferenceManager
import com.valrinor.api.BinaryResult
import com.valrinor.api.GsonModule
import com.valrinor.api.RestModule
import com.valrinor.api.authenticator.AuthenticatorImpl
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.interceptor.AppIdInterceptor
import com.valrinor.api.interceptor.AuthTokenInterceptor
import com.valrinor.api.interceptor.ErrorInterceptor
import com.valrinor.api.interceptor.RefreshTokenInterceptor
import com.valrinor.api.models.generated.SignInGenModel
import com.valrinor.api.usecases.RefreshTokenBackendUseCase
import com.valrinor.api.usecases.collections.RemoveCollectionBackendUseCase
import com.valrinor.api.usecases.collections.SaveCollectionBackendUseCase
import com.valrinor.api.usecases.collections.UpdateCollectionBackendUseCase
import com.valrinor.api.usecases.features.FetchAllFeaturesBackendUseCase
import com.valrinor.api.usecases.features.RemoveCollectionFromFeatureBackendUseCase
import com.valrinor.api.usecases.features.RemoveFeatureBackendUseCase
import com.valrinor.api.usecases.features.SaveFeatureBackendUseCase
import com.valrinor.api.usecases.features.ShareFeatureRepository
import com.valrinor.api.usecases.features.UpdateFeatureBackendUseCase
import com.valrinor.api.usecases.features.UpdateFeatureWithCollectionsBackendUseCase
import com.valrinor.api.usecases.photos.FetchPhotoByIdBackendUseCase
import com.valrinor.api.usecases.photos.FetchPhotoIdBackendUseCase
import com.valrinor.database.AppDatabaseModule
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.etc.AuthRepository
import com.valrinor.etc.CrashlyticsLogger
import com.valrinor.etc.GlobalRequestConfigurationProvider
import com.valrinor.etc.helpers.config.ConfigDataProvider
import com.valrinor.etc.helpers.config.RemoteConfigModule
import com.valrinor.etc.managers.preferences.PreferencesModule
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.stubs.keystore.AndroidKeyStoreProvider
import com.valrinor.stubs.server.BackendServer
import com.valrinor.ui.main.home.repository.CollectionBackendRepository
import com.valrinor.ui.main.home.repository.FeatureBackendRepository
import com.valrinor.ui.main.home.usecases.UpdateFeatureUseCase
import com.valrinor.ui.main.home.usecases.photos.UpdateFeaturePhotosUseCase
import com.valrinor.ui.main.home.usecases.photos.UploadPhotoUseCase
import com.valrinor.ui.main.home.usecases.reconcile.FindReconcileEntityExistenceUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.UpdateCollectionUseCase
import com.valrinor.ui.main.sync.reconciliation.CreateReconcileEntityRepository
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Same value as USER_ID in PanelsTestEnvironment; the prefs and the waypoint fixtures both use it
 * as the owner id.
 */
const val USER = "user-1"

/**
 * The app's Room database, preferences and REST stack against the replacement backend, each built
 * as its Hilt module builds it, plus the repositories the panels hand their backend work to.
 */
class PanelsEnv {
    val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the server choose a free port; baseUrl is read afterwards to rewrite the config.
     */
    val server: BackendServer = BackendServer(0).start()

    private val dbModule = AppDatabaseModule()
    val db = dbModule.provideAppDataBase(context)
    val featuresDao = dbModule.provideFeaturesDao(db)
    val collectionsDao = dbModule.provideCollectionsDao(db)
    val linkDao = dbModule.provideFeatureCollectionLinkDao(db)
    val photoLinkDao = dbModule.provideFeaturePhotoLinkDao(db)
    val reconcileDao = dbModule.provideReconciliationDao(db)

    /**
     * isOfflineNow is false, so backend work is sent straight to the server rather than queued for
     * reconciliation.
     */
    val prefs = UserPreferencesRepository(PreferenceManager.getDefaultSharedPreferences(context))
        .apply { loggedInUserId = USER; isOfflineNow = false }
    val gson = GsonModule().provideGson()
    val updateFeatureUseCase = UpdateFeatureUseCase(featuresDao)

    /**
     * Assigned in init, because the clients and repositories below depend on the config rewrite
     * and the sign-in done there.
     */
    private val authRepository: AuthRepository
    val mapsApi: MapsAPI
    val featureBackend: FeatureBackendRepository
    val collectionBackend: CollectionBackendRepository
    val shareRepository: ShareFeatureRepository

    init {
        // Has to run before the encrypted preferences used by AuthRepository are created.
        AndroidKeyStoreProvider.install()
        val remoteConfig = RemoteConfigModule().provideConfigData()
        // The default config holds a fixed local address; replacing it with the server's base URL
        // points every API at this server.
        val config = remoteConfig.getString("config").replace("http://127.0.0.1:8765/", server.baseUrl())
        remoteConfig.setDefaultsAsync(mapOf<String, Any>("config" to config))

        val gsonModule = GsonModule()
        authRepository = AuthRepository(
            PreferencesModule().provideEncryptedPreferences(context),
            CrashlyticsLogger(),
            GlobalRequestConfigurationProvider()
        )
        val configData = ConfigDataProvider(remoteConfig, authRepository, gson)
        val rest = RestModule()
        // A fresh builder on every call, so each API gets its own client carrying the error and
        // app-id interceptors.
        fun clientBuilder() = rest.commonOkHttpClientBuilder(
            ErrorInterceptor(gsonModule.provideJsonParser()), AppIdInterceptor(prefs)
        )
        val refreshApi = rest.getRefreshTokenAPI(
            configData, rest.retrofitBuilder(), clientBuilder(), RefreshTokenInterceptor(configData)
        )
        // The authenticator pairs the stored tokens with the refresh API and is handed, together
        // with the token interceptor, to both the maps and the geo clients.
        val authenticator = AuthenticatorImpl(authRepository, RefreshTokenBackendUseCase(refreshApi, authRepository))
        mapsApi = rest.getMapsAPI(
            configData, rest.retrofitBuilder(), clientBuilder(), AuthTokenInterceptor(authRepository), authenticator
        )
        val geoApi = rest.getGeoAPI(
            configData, rest.retrofitBuilder(), clientBuilder(), AuthTokenInterceptor(authRepository), authenticator
        )
        // runBlocking signs in synchronously, so the constructor returns only once tokens are
        // stored; a missing body or result fails through the !! operators.
        runBlocking {
            val tokens = rest.getLoginAPI(configData, rest.retrofitBuilder(), clientBuilder())
                .signIn(SignInGenModel("ada@example.com", "secret-pass")).body()!!.result!!.tokens
            authRepository.setToken(tokens.identity.value)
            authRepository.refreshToken = tokens.refresh.value
            authRepository.identityId = tokens.identity.id
            authRepository.expiresIn = tokens.refresh.exp
        }

        val reconcile = CreateReconcileEntityRepository(
            reconcileDao, gson, prefs, FindReconcileEntityExistenceUseCase(reconcileDao)
        )
        featureBackend = FeatureBackendRepository(
            prefs, reconcile,
            SaveFeatureBackendUseCase(mapsApi, context),
            UpdateFeatureBackendUseCase(mapsApi, context),
            RemoveFeatureBackendUseCase(mapsApi, context),
            RemoveCollectionFromFeatureBackendUseCase(mapsApi, context),
            FetchPhotoIdBackendUseCase(mapsApi),
            UploadPhotoUseCase(authRepository, geoApi),
            FetchPhotoByIdBackendUseCase(mapsApi),
            updateFeatureUseCase,
            UpdateFeaturePhotosUseCase(dbModule.providePhotosDao(db)),
        )
        collectionBackend = CollectionBackendRepository(
            prefs, reconcile,
            RemoveCollectionBackendUseCase(mapsApi, context),
            SaveCollectionBackendUseCase(mapsApi, context),
            UpdateFeatureWithCollectionsBackendUseCase(mapsApi, context),
            UpdateCollectionBackendUseCase(mapsApi, context),
            UpdateCollectionUseCase(collectionsDao)
        )
        shareRepository = ShareFeatureRepository(mapsApi)
    }

    /**
     * Releases the database and the server; tests call it after each run.
     */
    fun close() {
        db.close()
        server.stop()
    }

    /**
     * date sets both the creation and the last-modified date, and visible sets isVisible; every
     * fixture belongs to USER.
     */
    fun waypoint(title: String, date: Long = 0L, visible: Boolean = true) = FeaturesEntity().apply {
        this.title = title
        this.date = Date(date)
        lastModifiedDate = Date(date)
        type = FeatureTypeEnum.ENTITY_TYPE_WAYPOINT
        color = "#F37735"
        image = "deer"
        latitude = 44.6
        longitude = -110.5
        isVisible = visible
        userId = USER
    }

    /** The live (not deleted) features the backend holds for the signed-in account. */
    fun serverFeatures() = runBlocking {
        (FetchAllFeaturesBackendUseCase(mapsApi).fetch(250) as BinaryResult.Success).data.result
    }

    /**
     * Titles of every collection the server holds for the signed-in account; a missing result
     * fails through !!.
     */
    fun serverCollectionTitles() = runBlocking { mapsApi.getAllCollections().result!!.map { it.title } }
}

/**
 * Runs the main looper until the condition holds. The panels' view models work on the main
 * dispatcher and hand their backend calls to GlobalScope, so results arrive a little later.
 */
fun eventually(condition: () -> Boolean) {
    // Up to 1000 rounds of idling the main looper and then sleeping 10 ms, which is about 10
    // seconds in all.
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    // Reached only when the condition never held in any round.
    throw AssertionError("condition not met in 10 s")
}
