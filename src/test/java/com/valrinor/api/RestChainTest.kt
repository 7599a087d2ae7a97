/*
 * Checks the OkHttp and Retrofit chain RestModule builds, against a MockWebServer. The config
 * entries for both the user API and the maps API are rewritten to paths on that server. setUp
 * seeds AuthRepository with known tokens, identity id and expiry, so each test can see which
 * headers go out and whether a refresh replaces or keeps them. The tests cover the error
 * interceptor, the fingerprint header, auth headers and the 419 mapping, refresh-and-retry,
 * safeCall's results and Long timestamps in replies.
 */
package com.valrinor.api

import android.app.Application
import com.google.gson.JsonParser
import com.valrinor.api.authenticator.AuthenticatorImpl
import com.valrinor.api.endpoints.GeoAPI
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.interceptor.ACCESS_TOKEN
import com.valrinor.api.interceptor.AUTHORIZATION
import com.valrinor.api.interceptor.AppIdInterceptor
import com.valrinor.api.interceptor.AuthTokenInterceptor
import com.valrinor.api.interceptor.ErrorInterceptor
import com.valrinor.api.interceptor.GH_API_KEY
import com.valrinor.api.interceptor.GH_FINGERPRINT
import com.valrinor.api.interceptor.RefreshTokenInterceptor
import com.valrinor.api.usecases.RefreshTokenBackendUseCase
import com.valrinor.authRepository
import com.valrinor.defaultPrefs
import com.valrinor.etc.AuthRepository
import com.valrinor.etc.helpers.config.CONFIG
import com.valrinor.etc.helpers.config.ConfigDataProvider
import com.valrinor.etc.helpers.config.RemoteConfigModule
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestChainTest {
    /**
     * Without a dispatcher, MockWebServer replies in queue order, so each test enqueues responses
     * in the exact order the chain will make its requests.
     */
    private val server = MockWebServer()
    private val rest = RestModule()
    private lateinit var userPrefs: UserPreferencesRepository
    private lateinit var auth: AuthRepository
    private lateinit var config: ConfigDataProvider
    private lateinit var maps: MapsAPI
    private lateinit var geo: GeoAPI

    @Before
    fun setUp() {
        server.start()
        userPrefs = UserPreferencesRepository(defaultPrefs())
        auth = authRepository()
        // Known starting values that the refresh tests compare against afterwards.
        auth.identityId = "ident-1"
        auth.setToken("old-token")
        auth.refreshToken = "old-refresh"
        auth.expiresIn = 600L
        val remoteConfig = RemoteConfigModule().provideConfigData()
        // Only the two server entries are overwritten in the bundled JSON; every other key is
        // kept, so configData still yields values such as UAPI_SECRET.
        val json = JsonParser.parseString(remoteConfig.getString(CONFIG)).asJsonObject.apply {
            addProperty("SERVER_GH_UAPI", server.url("/uapi").toString())
            addProperty("SERVER_GH_MAPS", server.url("/maps").toString())
        }
        remoteConfig.setDefaultsAsync(mapOf<String, Any>(CONFIG to json.toString()))
        config = ConfigDataProvider(remoteConfig, auth, GsonModule().provideGson())
        // The maps and geo clients share one authenticator, and with it one refresh path, but each
        // gets its own builder and AuthTokenInterceptor.
        val refreshApi = rest.getRefreshTokenAPI(config, rest.retrofitBuilder(), commonBuilder(), RefreshTokenInterceptor(config))
        val authenticator = AuthenticatorImpl(auth, RefreshTokenBackendUseCase(refreshApi, auth))
        maps = rest.getMapsAPI(config, rest.retrofitBuilder(), commonBuilder(), AuthTokenInterceptor(auth), authenticator)
        geo = rest.getGeoAPI(config, rest.retrofitBuilder(), commonBuilder(), AuthTokenInterceptor(auth), authenticator)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Returns a new builder on each call, since every client in this class needs its own.
     */
    private fun commonBuilder() =
        rest.commonOkHttpClientBuilder(ErrorInterceptor(GsonModule().provideJsonParser()), AppIdInterceptor(userPrefs))

    /**
     * The JSON content type matters: the same failing body sent as text/plain passes the error
     * interceptor untouched.
     */
    private fun json(body: String, code: Int = 200) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    private fun get() = Request.Builder().url(server.url("/any")).build()

    @Test
    fun errorInterceptorThrowsTheServersMessageForFailedJsonOnly() {
        val client = commonBuilder().build()
        // Enqueues one failing body and returns the message of the IOException the call throws.
        fun failure(body: String): String? {
            server.enqueue(json(body))
            return assertThrows(IOException::class.java) { client.newCall(get()).execute() }.message
        }
        // Message precedence is debug.result.message first, then the top-level message, then the
        // whole raw body when neither exists.
        assertEquals("deep", failure("""{"success":false,"result":"r","message":"top","debug":{"result":{"message":"deep"}}}"""))
        assertEquals("top", failure("""{"success":false,"result":"r","message":"top"}"""))
        val bare = """{"success":false,"result":"Feature not found"}"""
        assertEquals(bare, failure(bare))

        // The same failing body under text/plain is not intercepted, and a success:true JSON body
        // passes through unchanged.
        server.enqueue(MockResponse().setHeader("Content-Type", "text/plain").setBody(bare))
        client.newCall(get()).execute().use { assertEquals(bare, it.body!!.string()) }
        val ok = """{"success":true,"result":"ok"}"""
        server.enqueue(json(ok))
        client.newCall(get()).execute().use { assertEquals(ok, it.body!!.string()) }
    }

    @Test
    fun appIdInterceptorSendsOneStableFingerprint() {
        // Two separately built clients must send the same fingerprint. It must parse as a UUID and
        // equal the appUniId kept in default preferences.
        server.enqueue(MockResponse())
        server.enqueue(MockResponse())
        commonBuilder().build().newCall(get()).execute().close()
        commonBuilder().build().newCall(get()).execute().close()
        val first = server.takeRequest().getHeader(GH_FINGERPRINT)!!
        UUID.fromString(first)
        assertEquals(first, server.takeRequest().getHeader(GH_FINGERPRINT))
        assertEquals(first, UserPreferencesRepository(defaultPrefs()).appUniId)
    }

    @Test
    fun authHeadersGoOnEveryCallAndA419ReachesTheCallerAs401() {
        // The recorded request shows the four headers an authenticated call carries: Bearer token,
        // the raw token as API key, the identity id, and the fingerprint.
        server.enqueue(json("""{"success":true,"result":{"id":"f-1"}}"""))
        assertEquals("f-1", runBlocking { maps.deleteFeature("f-1") }.result!!.id)
        with(server.takeRequest()) {
            assertEquals("/maps/features/f-1", path)
            assertEquals("Bearer old-token", getHeader(AUTHORIZATION))
            assertEquals("old-token", getHeader(GH_API_KEY))
            assertEquals("ident-1", getHeader(ACCESS_TOKEN))
            assertEquals(userPrefs.appUniId, getHeader(GH_FINGERPRINT))
        }

        // A 419 reaches the caller as an HttpException with code 401 and a fixed expiry message
        // instead of the server's body.
        server.enqueue(MockResponse().setResponseCode(419).setBody("expired"))
        val expired = assertThrows(HttpException::class.java) { runBlocking { maps.deleteFeature("f-2") } }
        assertEquals(401, expired.code())
        assertEquals("Token has expired please login once again", expired.message())
    }

    @Test
    fun a401RefreshesTheTokenAndRetriesWithTheNewOne() {
        // Three responses in call order: the original 401, the refresh reply with new tokens, then
        // the retried request's success.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(json("""{"success":true,"result":{"tokens":{"identity":{"value":"new-token","id":"ident-2"},"refresh":{"value":"new-refresh","exp":1999}}}}"""))
        server.enqueue(json("""{"success":true,"result":{"id":"f-1"}}"""))
        assertEquals("f-1", runBlocking { maps.deleteFeature("f-1") }.result!!.id)

        assertEquals("Bearer old-token", server.takeRequest().getHeader(AUTHORIZATION))
        with(server.takeRequest()) {
            // The refresh is a POST authorised with the config's UAPI_SECRET rather than the user
            // token, and its JSON body carries the stored refresh token.
            assertEquals("POST /uapi/mobile/refresh", "$method $path")
            assertEquals("Bearer ${config.configData.UAPI_SECRET}", getHeader(AUTHORIZATION))
            assertEquals("""{"token":"old-refresh"}""", body.readUtf8())
        }
        // The retry carries the new token and identity id in all three headers, and the new
        // refresh token and exp are stored.
        with(server.takeRequest()) {
            assertEquals("/maps/features/f-1", path)
            assertEquals("Bearer new-token", getHeader(AUTHORIZATION))
            assertEquals("new-token", getHeader(GH_API_KEY))
            assertEquals("ident-2", getHeader(ACCESS_TOKEN))
        }
        assertEquals("new-refresh", auth.refreshToken)
        assertEquals(1999L, auth.expiresIn)
    }

    @Test
    fun aFailedRefreshKeepsTheStoredTokensAndReturnsThe401() {
        // Every request gets 401 except the refresh endpoint, which gets 500, so the refresh fails
        // whatever order the requests come in.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setResponseCode(if (request.path!!.endsWith("mobile/refresh")) 500 else 401)
        }
        val before = auth.getAuthHeaders().toMap()
        val denied = assertThrows(HttpException::class.java) { runBlocking { maps.deleteFeature("f-1") } }
        assertEquals(401, denied.code())
        // Exactly two requests, the original call and one refresh attempt, so no retry follows the
        // failed refresh.
        assertEquals(2, server.requestCount)
        // A newly built repository reads the stored tokens again, so the checks cover what was
        // persisted rather than the in-memory object.
        val stored = authRepository()
        assertEquals(before, stored.getAuthHeaders())
        assertEquals("old-refresh", stored.refreshToken)
        assertEquals(600L, stored.expiresIn)
    }

    @Test
    fun safeCallTurnsFailuresIntoErrorResults() = runBlocking<Unit> {
        // Without a fallback, a success:false body yields its result text, or its message when one
        // is present.
        server.enqueue(json("""{"success":false,"result":"Feature not found"}"""))
        assertEquals("Feature not found", (safeCall { maps.deleteFeature("f-9") } as BinaryResult.Error).message)
        server.enqueue(json("""{"success":false,"result":"r","message":"Session ended"}"""))
        assertEquals("Session ended", (safeCall { maps.deleteFeature("f-9") } as BinaryResult.Error).message)
        server.enqueue(json("""{"success":true,"result":{"id":"f-9"}}"""))
        assertEquals("f-9", (safeCall { maps.deleteFeature("f-9") } as BinaryResult.Success).data.result!!.id)

        val hasnt = "The feature hasn't been removed"
        // With a fallback text, a 500 yields that text instead; a success still returns its data
        // either way.
        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(hasnt, (safeCall(hasnt) { maps.deleteFeature("f-9") } as BinaryResult.Error).message)
        server.enqueue(json("""{"success":true,"result":{"id":"f-9"}}"""))
        assertEquals("f-9", (safeCall(hasnt) { maps.deleteFeature("f-9") } as BinaryResult.Success).data.result!!.id)
    }

    @Test
    fun millisecondTimestampsInOfflineMapAndPhotoUploadRepliesParse() = runBlocking<Unit> {
        // The updated value is larger than Int can hold, so both the offline-map delete reply and
        // the photo upload reply must parse it as a Long.
        server.enqueue(json("""{"success":true,"result":{"id":"m-1","updated":1700000000000}}"""))
        assertEquals(1700000000000L, maps.deleteOfflineMap("m-1").result!!.updated)
        server.enqueue(json("""{"success":true,"result":{"id":"p-1","updated":1700000000000}}"""))
        val photo = MultipartBody.Part.createFormData("photos", "p.jpg", ByteArray(1).toRequestBody())
        assertEquals(1700000000000L, geo.uploadPhoto("ident-1", "p.jpg", "f-1", "p-1", photo).result.updated)
    }
}
