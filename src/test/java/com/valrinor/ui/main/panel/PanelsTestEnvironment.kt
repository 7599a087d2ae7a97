/*
 * Assembles what the panel view models are built from, in the way the app's Hilt modules create
 * it: the main and secured Room databases, plain and encrypted preferences, remote config
 * rewritten to a local BackendServer, the user and layer repositories, and the REST clients. Field
 * initialisers run from top to bottom, so the keystore provider is installed first, and the API
 * clients are lazy, so each is built only when a test first uses it. await and idleUntil keep the
 * main looper running while work finishes on other threads, and close releases both databases and
 * the server.
 */
package com.valrinor.ui.main.panel

import android.app.Application
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import com.valrinor.api.GsonModule
import com.valrinor.api.RestModule
import com.valrinor.api.authenticator.AuthenticatorImpl
import com.valrinor.api.interceptor.AppIdInterceptor
import com.valrinor.api.interceptor.AuthTokenInterceptor
import com.valrinor.api.interceptor.ErrorInterceptor
import com.valrinor.api.interceptor.RefreshTokenInterceptor
import com.valrinor.api.usecases.RefreshTokenBackendUseCase
import com.valrinor.database.AppDatabaseModule
import com.valrinor.database.entity.LayerEntity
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
import com.valrinor.ui.main.home.usecases.offlinelayers.FetchOfflineLayerEntitiesUseCase
import com.valrinor.ui.main.panel.layers.repository.LayersRepository
import com.valrinor.ui.main.panel.layers.sections.active.usecases.FetchAllEnabledLayersUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The prefs' logged-in id is set to this value, and layer rows default to it as their owner.
 */
const val USER_ID = "user-1"

/**
 * What the panels' jobs are built from, made as Hilt makes them: the app's Room database, its
 * preferences and remote config, the REST clients against the replacement backend. The ArcGIS
 * stand-in calls its listeners on the main looper, which runs while [await] waits.
 */
class PanelsTestEnvironment {
    /**
     * Declared before the fields, so it runs before the encrypted preferences and the secured
     * database's pass-phrase are created.
     */
    init {
        AndroidKeyStoreProvider.install()
    }

    val server: BackendServer = BackendServer(0).start()
    val context: Application = RuntimeEnvironment.getApplication()
    private val databases = AppDatabaseModule()
    private val encryptedPrefs = PreferencesModule().provideEncryptedPreferences(context)
    val db = databases.provideAppDataBase(context)
    /**
     * The secured database opens with a pass-phrase drawn from the encrypted preferences.
     */
    private val securedDb = databases.provideSecuredDataBase(context, SecurityModule().providePassPhrase(encryptedPrefs))
    val userDao = databases.provideUserDao(securedDb)
    val prefs = UserPreferencesRepository(PreferenceManager.getDefaultSharedPreferences(context))
        .apply { loggedInUserId = USER_ID }
    val gson = GsonModule().provideGson()
    val authRepository = AuthRepository(encryptedPrefs, CrashlyticsLogger(), GlobalRequestConfigurationProvider())
    /**
     * The config is rewritten before ConfigDataProvider is built, so every client made from the
     * provider reads the local server's address.
     */
    val configDataProvider: ConfigDataProvider = RemoteConfigModule().provideConfigData().let { remoteConfig ->
        val config = remoteConfig.getString("config").replace("http://127.0.0.1:8765/", server.baseUrl())
        remoteConfig.setDefaultsAsync(mapOf<String, Any>("config" to config))
        ConfigDataProvider(remoteConfig, authRepository, gson)
    }
    val localBroadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(context)
    val usersRepository = UsersRepository(userDao, configDataProvider)
    val fetchOfflineLayers = FetchOfflineLayerEntitiesUseCase(db.offlineLayersDao(), prefs)
    val layersRepository = LayersRepository(
        db.layerEntityDao(), FetchAllEnabledLayersUseCase(fetchOfflineLayers, db.layerEntityDao(), prefs), prefs
    )

    private val rest = RestModule()
    private val gsonModule = GsonModule()
    private fun clientBuilder() = rest.commonOkHttpClientBuilder(
        ErrorInterceptor(gsonModule.provideJsonParser()), AppIdInterceptor(prefs)
    )
    /**
     * Lazy, so it is built only when mapsApi or geoApi is first used.
     */
    private val authenticator by lazy {
        val refreshApi = rest.getRefreshTokenAPI(
            configDataProvider, rest.retrofitBuilder(), clientBuilder(), RefreshTokenInterceptor(configDataProvider)
        )
        AuthenticatorImpl(authRepository, RefreshTokenBackendUseCase(refreshApi, authRepository))
    }
    val loginApi by lazy { rest.getLoginAPI(configDataProvider, rest.retrofitBuilder(), clientBuilder()) }
    val mapsApi by lazy {
        rest.getMapsAPI(configDataProvider, rest.retrofitBuilder(), clientBuilder(), AuthTokenInterceptor(authRepository), authenticator)
    }
    val geoApi by lazy {
        rest.getGeoAPI(configDataProvider, rest.retrofitBuilder(), clientBuilder(), AuthTokenInterceptor(authRepository), authenticator)
    }

    /** Stores a layer of the logged-in user as the layer sync stores it. */
    fun layer(
        state: String, category: String, name: String, position: Int = 0, categoryPosition: Int = 0,
        subcategory: String = "", enabled: Boolean = false, userId: String = USER_ID
    ) = LayerEntity(
        "", userId, state, state.hashCode(), position, categoryPosition, name, "key-$name", "cat-$category",
        vectorUrl(name), "https://tiles.example/${name.replace(' ', '-')}", category, subcategory
    ).apply { isEnabled = enabled }.also { runBlocking { db.layerEntityDao().addAll(listOf(it)) } }

    fun vectorUrl(layerName: String) = "https://tiles.example/${layerName.replace(' ', '-')}/VectorTileServer"

    /** Runs block off the main thread while the main looper runs what is posted to it. */
    fun <T> await(block: suspend CoroutineScope.() -> T): T {
        // The block runs on Dispatchers.IO, which leaves the test thread free to idle the main
        // looper.
        val result = CoroutineScope(Dispatchers.IO).async(block = block)
        // Waiting here lets main-thread callbacks that the block depends on run; the runBlocking
        // afterwards only collects the finished result or rethrows the block's exception.
        idleUntil { result.isCompleted }
        return runBlocking { result.await() }
    }

    fun idleUntil(condition: () -> Boolean) {
        // A two-minute limit; past it, check throws IllegalStateException with "Timed out".
        val deadline = System.currentTimeMillis() + 120_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "Timed out" }
            // Runs whatever is posted to the main looper, then sleeps 5 ms before testing the
            // condition again.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    fun close() {
        db.close()
        securedDb.close()
        server.stop()
    }
}
