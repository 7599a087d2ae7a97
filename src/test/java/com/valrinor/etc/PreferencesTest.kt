/*
 * Checks what the app keeps in shared preferences: user settings and their defaults, the offline
 * flag and its LiveData, and the encrypted auth tokens with the request headers built from them.
 * It also covers the last location stored as JSON and the connectivity receiver that switches
 * offline mode. Each test builds fresh repositories over the same preferences, so passing values
 * must survive a new instance, not only an in-memory copy.
 */
package com.valrinor.etc

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.esri.arcgisruntime.io.RequestConfiguration
import com.google.gson.JsonParser
import com.valrinor.api.GsonModule
import com.valrinor.app
import com.valrinor.authRepository
import com.valrinor.defaultPrefs
import com.valrinor.encryptedPrefs
import com.valrinor.etc.helpers.LocationRepository
import com.valrinor.etc.managers.ConnectivityManagerModule
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.idleMain
import com.valrinor.receiver.ConnectivityBroadcastReceiver
import com.valrinor.receiver.listener.ConnectionStateChange
import com.valrinor.ui.main.panel.content.sections.content.sort.enums.ContentSortEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesTest {

    @Test
    fun userPreferencesPersistAndClearDataKeepsTheInstallKeys() {
        val prefs = defaultPrefs()
        val fresh = UserPreferencesRepository(prefs)
        // A fresh install has an empty app id, the first-installation flag set, offline mode off,
        // no reminder delays, the satellite base map and recently-created sorting.
        assertEquals("", fresh.appUniId)
        assertTrue(fresh.firstInstallation)
        assertFalse(fresh.isOfflineNow)
        assertEquals(0, fresh.remindMeLaterDelayCount)
        assertEquals(BaseMapStyle.SAT, fresh.baseMapStyle)
        assertEquals(ContentSortEnum.RECENTLY_CREATED, fresh.contentSortType)
        // With nothing stored, the last sync time defaults to about the current time, so the check
        // allows up to a minute.
        assertTrue(System.currentTimeMillis() - fresh.lastSyncTime in 0..60_000)

        fresh.appUniId = "app-1"
        fresh.firstInstallation = false
        fresh.loggedInUserId = "user-1"
        fresh.lastSyncTime = 42L
        fresh.remindMeLaterDelayCount = 3
        fresh.baseMapStyle = BaseMapStyle.TOPO
        fresh.contentSortType = ContentSortEnum.NAMED_A_Z
        // A second repository over the same preferences reads every value back, so each setter
        // writes through to storage.
        val reread = UserPreferencesRepository(prefs)
        assertEquals("user-1", reread.loggedInUserId)
        assertEquals(42L, reread.lastSyncTime)
        assertEquals(3, reread.remindMeLaterDelayCount)
        assertEquals(BaseMapStyle.TOPO, reread.baseMapStyle)
        assertEquals(ContentSortEnum.NAMED_A_Z, reread.contentSortType)

        // clearData resets the user's data but keeps the install keys: the app id and the
        // first-installation flag survive while the rest return to their defaults.
        reread.clearData()
        val cleared = UserPreferencesRepository(prefs)
        assertEquals("app-1", cleared.appUniId)
        assertFalse(cleared.firstInstallation)
        assertEquals("", cleared.loggedInUserId)
        assertEquals(0, cleared.remindMeLaterDelayCount)
        assertEquals(BaseMapStyle.SAT, cleared.baseMapStyle)
    }

    @Test
    fun offlineModeIsStoredAndPosted() {
        val repository = UserPreferencesRepository(defaultPrefs())
        val posted = mutableListOf<Boolean>()
        repository.offlineModeLiveData.observeForever { posted += it }
        repository.isOfflineNow = true
        // The change reaches observers through the main looper, so the looper is idled before the
        // check; one write posts exactly one value.
        idleMain()
        assertEquals(listOf(true), posted)
        assertFalse(repository.isNotOfflineMode)
        // The flag is stored as well, so a new repository sees it.
        assertTrue(UserPreferencesRepository(defaultPrefs()).isOfflineNow)
    }

    @Test
    fun authRepositoryKeepsTokensEncryptedAndBuildsTheHeaders() {
        val auth = authRepository()
        // An unset expiry defaults to 1,800,000.
        assertEquals(1_800_000L, auth.expiresIn)
        auth.identityId = "ident-1"
        auth.setToken("tok-1")
        auth.refreshToken = "ref-1"
        auth.expiresIn = 99L
        // The token fills both the bearer header and the API-key header, and the identity id goes
        // into the AccessToken header.
        val expected = mapOf("Authorization" to "Bearer tok-1", "GH-Api-Key" to "tok-1", "AccessToken" to "ident-1")
        assertEquals(expected, auth.getAuthHeaders())
        // The same headers are also installed in the ArcGIS global request configuration with
        // authentication challenges off, so map requests carry them too.
        val global = RequestConfiguration.getGlobalRequestConfiguration()
        assertEquals(expected, global.headers)
        assertFalse(global.issueAuthenticationChallenge)
        assertEquals(expected, auth.getRequestConfiguration().headers)

        // A repository over newly opened encrypted preferences reads back every value.
        val reopened = authRepository(encryptedPrefs())
        assertEquals(expected, reopened.getAuthHeaders())
        assertEquals("ref-1", reopened.refreshToken)
        assertEquals(99L, reopened.expiresIn)
        // The raw file behind the encrypted preferences has entries, yet no key is "token" and no
        // value contains the token text, so both keys and values are stored encrypted.
        val raw = app().getSharedPreferences("encrypted_preferences_file", Context.MODE_PRIVATE).all
        assertTrue(raw.isNotEmpty())
        assertFalse(raw.any { (key, value) -> key == "token" || value.toString().contains("tok-1") })
    }

    @Test
    fun missingTokensAreRecordedInsteadOfThrown() {
        ShadowLog.clear()
        // With no token and no identity id, the headers come back empty rather than throwing.
        assertEquals(emptyMap<String, String>(), authRepository().getAuthHeaders())
        // Each missing value is recorded as an exception under the Crashlytics log tag, the token
        // first and then the identity id.
        val recorded = ShadowLog.getLogsForTag("FirebaseCrashlytics").map { it.throwable?.message }
        assertEquals(
            listOf("Attempt to make request without Auth Token", "Attempt to make request without Cognito Identity Id"),
            recorded
        )
    }

    @Test
    fun locationRepositoryKeepsTheLastLocation() {
        val prefs = defaultPrefs()
        val gson = GsonModule().provideGson()
        val nothing = LocationRepository(prefs, gson).getLastLocation()
        // With nothing stored, the last location is all zeros.
        assertEquals(listOf(0.0, 0.0, 0.0), listOf(nothing.latitude, nothing.longitude, nothing.altitude))

        LocationRepository(prefs, gson).setLastLocation(Location(46.8529, -121.7604).apply { altitude = 4392.0 })
        // The location is kept as JSON under "LOCATION", and its altitude is written under the key
        // "elevation".
        val stored = JsonParser.parseString(prefs.getString("LOCATION", null)).asJsonObject
        assertEquals(46.8529, stored["latitude"].asDouble, 0.0)
        assertEquals(-121.7604, stored["longitude"].asDouble, 0.0)
        assertEquals(4392.0, stored["elevation"].asDouble, 0.0)
        val last = LocationRepository(prefs, gson).getLastLocation()
        // A new repository parses the JSON back to the same three values.
        assertEquals(listOf(46.8529, -121.7604, 4392.0), listOf(last.latitude, last.longitude, last.altitude))
    }

    @Test
    fun connectivityReceiverSetsOfflineModeUnlessTheUserChoseIt() {
        val prefs = defaultPrefs()
        val userPrefs = UserPreferencesRepository(prefs)
        val state = ConnectionStateChange(prefs)
        val manager = ConnectivityManagerModule().provideConnectivityManager(app())
        val receiver = ConnectivityBroadcastReceiver(userPrefs, manager, state)
        val broadcast = Intent(ConnectivityManager.CONNECTIVITY_ACTION)
        // Every network reports no capabilities, so the device has no internet.
        for (network in manager.allNetworks) {
            shadowOf(manager).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        }

        // Without internet, the receiver turns offline mode on.
        receiver.onReceive(app(), broadcast)
        assertTrue(userPrefs.isOfflineNow)

        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
        // Internet is back, but the mode was changed by hand, so the receiver leaves offline mode
        // on.
        state.manuallyChanged = true
        receiver.onReceive(app(), broadcast)
        assertTrue(userPrefs.isOfflineNow)

        // A new ConnectionStateChange clears the flag, and the receiver's own instance sees the
        // change, so the flag lives in the shared preferences; with internet available, offline
        // mode then turns off.
        ConnectionStateChange(prefs).manuallyChanged = false
        receiver.onReceive(app(), broadcast)
        assertFalse(userPrefs.isOfflineNow)
    }
}
