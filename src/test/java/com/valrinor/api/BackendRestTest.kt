/*
 * Runs the app's Retrofit APIs end to end against a BackendServer started for each test. setUp
 * rewrites the remote-config backend address to that server, then assembles the clients as
 * RestModule does. Login gets a plain client, refresh gets its own interceptor, and maps gets the
 * auth-token interceptor plus an authenticator that renews tokens through the refresh API. Each
 * test signs in first, so the stored tokens feed the interceptors. The tests then check resource
 * round trips, a refresh after expiry and how refusals surface.
 */
package com.valrinor.api

import android.app.Application
import androidx.preference.PreferenceManager
import com.valrinor.R
import com.valrinor.api.authenticator.AuthenticatorImpl
import com.valrinor.api.endpoints.LoginAPI
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.interceptor.AppIdInterceptor
import com.valrinor.api.interceptor.AuthTokenInterceptor
import com.valrinor.api.interceptor.ErrorInterceptor
import com.valrinor.api.interceptor.RefreshTokenInterceptor
import com.valrinor.api.models.generated.SignInGenModel
import com.valrinor.api.models.generated.collections.CollectionGenModel
import com.valrinor.api.models.generated.features.FeatureGenModel
import com.valrinor.api.models.generated.offlinemaps.OfflineMapsCenterGenModel
import com.valrinor.api.models.generated.offlinemaps.OfflineMapsGenModel
import com.valrinor.api.models.generated.offlinemaps.OfflineMapsGeometryGenModel
import com.valrinor.api.models.generated.offlinemaps.OfflineMapsScaleGenModel
import com.valrinor.api.models.generated.offlinemaps.OfflineMapsUpdateGenModel
import com.valrinor.api.usecases.RefreshTokenBackendUseCase
import com.valrinor.api.usecases.collections.FetchAllCollectionsBackendUseCase
import com.valrinor.api.usecases.collections.RemoveCollectionBackendUseCase
import com.valrinor.api.usecases.collections.SaveCollectionBackendUseCase
import com.valrinor.api.usecases.collections.UpdateCollectionBackendUseCase
import com.valrinor.api.usecases.features.FetchAllFeaturesBackendUseCase
import com.valrinor.api.usecases.features.RemoveFeatureBackendUseCase
import com.valrinor.api.usecases.features.SaveFeatureBackendUseCase
import com.valrinor.api.usecases.offlinemaps.FetchAllOfflineMapsBackendUseCase
import com.valrinor.api.usecases.offlinemaps.RemoveOfflineMapBackendUseCase
import com.valrinor.api.usecases.offlinemaps.SaveOfflineMapBackendUseCase
import com.valrinor.api.usecases.offlinemaps.UpdateOfflineMapBackendUseCase
import com.valrinor.etc.AuthRepository
import com.valrinor.etc.CrashlyticsLogger
import com.valrinor.etc.GlobalRequestConfigurationProvider
import com.valrinor.etc.helpers.config.ConfigDataProvider
import com.valrinor.etc.helpers.config.RemoteConfigModule
import com.valrinor.etc.managers.preferences.PreferencesModule
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.stubs.keystore.AndroidKeyStoreProvider
import com.valrinor.stubs.server.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's REST stack, built as RestModule builds it, against the replacement backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendRestTest {
    private lateinit var server: BackendServer
    private lateinit var context: Application
    private lateinit var authRepository: AuthRepository
    private lateinit var loginApi: LoginAPI
    private lateinit var mapsApi: MapsAPI

    @Before
    fun setUp() {
        // Comes before the encrypted preferences that AuthRepository is built on below.
        AndroidKeyStoreProvider.install()
        server = BackendServer(0).start()
        context = RuntimeEnvironment.getApplication()

        val remoteConfig = RemoteConfigModule().provideConfigData()
        // The bundled config names a fixed local backend address; swapping in this server's base
        // URL points every API built below at this test's server. The defaults are replaced before
        // ConfigDataProvider and the APIs are created from them.
        val config = remoteConfig.getString("config").replace("http://127.0.0.1:8765/", server.baseUrl())
        remoteConfig.setDefaultsAsync(mapOf<String, Any>("config" to config))

        val gsonModule = GsonModule()
        authRepository = AuthRepository(
            PreferencesModule().provideEncryptedPreferences(context),
            CrashlyticsLogger(),
            GlobalRequestConfigurationProvider()
        )
        val configDataProvider = ConfigDataProvider(remoteConfig, authRepository, gsonModule.provideGson())
        val userPreferences = UserPreferencesRepository(PreferenceManager.getDefaultSharedPreferences(context))
        val rest = RestModule()
        // Called once per API, so no two clients share one builder or the interceptors added to
        // it.
        fun clientBuilder() = rest.commonOkHttpClientBuilder(
            ErrorInterceptor(gsonModule.provideJsonParser()), AppIdInterceptor(userPreferences)
        )
        // Built before the maps API because the authenticator handed to the maps client calls it
        // to renew tokens after a rejected request.
        val refreshApi = rest.getRefreshTokenAPI(
            configDataProvider, rest.retrofitBuilder(), clientBuilder(), RefreshTokenInterceptor(configDataProvider)
        )
        val authenticator = AuthenticatorImpl(authRepository, RefreshTokenBackendUseCase(refreshApi, authRepository))
        // Sign-in uses a client with no auth interceptor or authenticator, since no token exists
        // yet when it is called.
        loginApi = rest.getLoginAPI(configDataProvider, rest.retrofitBuilder(), clientBuilder())
        mapsApi = rest.getMapsAPI(
            configDataProvider, rest.retrofitBuilder(), clientBuilder(), AuthTokenInterceptor(authRepository), authenticator
        )
    }

    @After
    fun tearDown() {
        server.stop()
        // Clears the short lifetime one test sets, so it does not carry into other tests running
        // in the same JVM.
        System.clearProperty("backend.tokenTtlSeconds")
    }

    /** Signs in as the sign-in screen does and stores the tokens where the app keeps them. */
    private fun signIn(email: String, password: String) = runBlocking {
        // A refused sign-in fails the test here, through a thrown error or the non-null
        // assertions. expiresIn takes the refresh token's exp, not anything from the identity
        // token.
        val tokens = loginApi.signIn(SignInGenModel(email, password)).body()!!.result!!.tokens
        authRepository.setToken(tokens.identity.value)
        authRepository.refreshToken = tokens.refresh.value
        authRepository.identityId = tokens.identity.id
        authRepository.expiresIn = tokens.refresh.exp
    }

    @Test
    fun eachResourceKindMakesARoundTripAfterSignIn() = runBlocking {
        signIn("ada@example.com", "secret-pass")

        val collections = SaveCollectionBackendUseCase(mapsApi, context)
        val saved = collections.save(CollectionGenModel().apply { uuid = "c-1"; title = "Elk camp" })
        // The id used by the update and remove calls comes from the server's reply, not from the
        // uuid that was sent.
        val collectionId = (saved as BinaryResult.Success).data.result!!.id!!
        UpdateCollectionBackendUseCase(mapsApi, context)
            .update(collectionId, CollectionGenModel().apply { uuid = "c-1"; title = "North camp" })
        val listed = (FetchAllCollectionsBackendUseCase(mapsApi).fetch() as BinaryResult.Success).data.result!!
        // A single entry with the new title shows the update replaced the collection rather than
        // adding a second one.
        assertEquals(listOf("North camp"), listed.map { it.title })
        assertTrue(RemoveCollectionBackendUseCase(mapsApi, context).remove(collectionId) is BinaryResult.Success)
        // After removal the result is an empty list, not null.
        assertTrue((FetchAllCollectionsBackendUseCase(mapsApi).fetch() as BinaryResult.Success).data.result!!.isEmpty())

        val waypoint = FeatureGenModel().apply {
            uuid = "f-1"; title = "Stand"; color = mutableListOf(243, 119, 53); icon = "deer"
            coordinates = mutableListOf(-110.5f, 44.6f)
        }
        val featureId = (SaveFeatureBackendUseCase(mapsApi, context).saveWaypoint(waypoint) as BinaryResult.Success)
            .data.result!!.id!!
        val features = (FetchAllFeaturesBackendUseCase(mapsApi).fetch(250) as BinaryResult.Success).data
        assertEquals("Point", features.result.single().geometry.type)
        assertEquals("Stand", features.result.single().title)
        assertTrue(RemoveFeatureBackendUseCase(mapsApi, context).remove(featureId) is BinaryResult.Success)

        val map = OfflineMapsGenModel(
            OfflineMapsGeometryGenModel(OfflineMapsCenterGenModel(-110.5, 44.6), -110.6, -110.4, 44.5, 44.7),
            emptyList(), 2.0, listOf(8, 9, 10), OfflineMapsScaleGenModel(9000, 150000), "Yellowstone", "12 MB"
        )
        val mapId = (SaveOfflineMapBackendUseCase(mapsApi, context).save(map) as BinaryResult.Success).data.result!!.id!!
        UpdateOfflineMapBackendUseCase(mapsApi, context).update(mapId, OfflineMapsUpdateGenModel().apply { title = "Park" })
        val maps = (FetchAllOfflineMapsBackendUseCase(mapsApi).fetch() as BinaryResult.Success).data.result!!
        // Pairing title with level ids lets one assertion cover both the rename and the stored
        // levels, in their original order.
        assertEquals(listOf("Park" to listOf(8, 9, 10)), maps.map { it.title to it.levelIds })
        assertTrue(RemoveOfflineMapBackendUseCase(mapsApi, context).remove(mapId) is BinaryResult.Success)
    }

    @Test
    fun anExpiredIdentityTokenIsRefreshedAndTheRequestRetried() = runBlocking {
        // The property is set before signing in so the issued identity token lasts one second; the
        // 1.5 s sleep leaves it stale by the time of the fetch.
        System.setProperty("backend.tokenTtlSeconds", "1")
        signIn("ada@example.com", "secret-pass")
        val before = authRepository.getAuthHeaders()["Authorization"]
        Thread.sleep(1500)

        // The fetch can succeed only if the stale token's rejection leads to a refresh and a
        // retry. The changed Authorization header shows the new token was stored.
        val result = FetchAllCollectionsBackendUseCase(mapsApi).fetch()

        assertTrue(result is BinaryResult.Success)
        assertNotEquals(before, authRepository.getAuthHeaders()["Authorization"])
    }

    @Test
    fun refusalsReachTheCallerAsErrors() = runBlocking {
        signIn("ada@example.com", "secret-pass")

        // A failed removal reaches the caller as the use case's own string resource, whatever text
        // the server sent.
        val removed = RemoveCollectionBackendUseCase(mapsApi, context).remove("no-such-collection")
        assertEquals(context.getString(R.string.collection_hasnt_been_deleted), (removed as BinaryResult.Error).message)

        // The API is called directly here with no result wrapper, so a wrong password arrives as a
        // thrown exception carrying a non-empty message.
        val wrongPassword = runCatching { loginApi.signIn(SignInGenModel("ada@example.com", "wrong-pass")) }
        assertFalse(wrongPassword.isSuccess)
        assertTrue(wrongPassword.exceptionOrNull()!!.message!!.isNotEmpty())
    }
}
