/*
 * Provides helpers for reaching into a signed-in MainActivity, plus tests of its top-level
 * behaviour. The tests cover bottom-navigation tabs opening and closing panels, starting with no
 * user, routing from notification extras and a shared link, and reacting to connectivity
 * broadcasts. The helpers sign in through AppHost, then find fragments by container id or tab tag,
 * so tests can ask what is shown. Each test uses a fresh AppHost that is stopped afterwards.
 */
package com.valrinor.ui.main

import android.content.Intent
import android.net.ConnectivityManager
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valrinor.R
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.host.AppHost
import com.valrinor.host.AppTestRunner
import com.valrinor.ui.login.LoginActivity
import com.valrinor.ui.main.panel.content.ContentPanelFragment
import com.valrinor.ui.main.panel.layers.LayersPanelFragment
import com.valrinor.ui.main.panel.maps.MapsPanelFragment
import com.valrinor.ui.main.panel.profile.ProfileFragment
import com.valrinor.ui.main.panel.search.SearchFragment
import com.valrinor.ui.main.panel.feature.track.RecordTrackFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Signs Ada in through the app's own screens (AppHost.signInToMain) and returns the MainActivity with its home shown. */
fun AppHost.signInToMain(): MainActivity {
    // Waits until the home fragment has a view, then idles a further 500 so work posted after the
    // view exists can run.
    val main = signInToMain("ada@example.com", "secret-pass") as MainActivity
    idleUntil { main.homeFragment().view != null }
    idle(500)
    return main
}

fun MainActivity.homeFragment() = supportFragmentManager.findFragmentById(R.id.main_container) as com.valrinor.ui.main.home.HomeFragment
val MainActivity.router get() = navigationRouter
val MainActivity.prefs: UserPreferencesRepository get() = userPreferencesRepository

/** The fragment the tab [tag] shows in its container, if that tab is shown. */
fun MainActivity.tabFragment(tag: String): Fragment? =
    supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isAdded && !it.isDetached }
        ?.childFragmentManager?.findFragmentById(R.id.tab_container)

fun MainActivity.globalFragment(): Fragment? = supportFragmentManager.findFragmentById(R.id.globalPanel)

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainJobsTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun signedInTheMapShowsWithNoPanelOpenAndEachTabOpensItsPanel() {
        val main = host.signInToMain()
        host.idle(3000)
        host.screenshot(main, "MainAfterSignIn")
        assertFalse(main.router.isPanelVisible)
        // Right after sign-in, none of the five tab tags has a shown fragment.
        for (tag in listOf("layers", "content", "offline_maps", "search", "profile")) assertNull(tag, main.tabFragment(tag))

        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        val expected = mapOf(
            R.id.navigation_layers to ("layers" to LayersPanelFragment::class.java),
            R.id.navigation_saved to ("content" to ContentPanelFragment::class.java),
            R.id.navigation_offline_maps to ("offline_maps" to MapsPanelFragment::class.java),
            R.id.navigation_search to ("search" to SearchFragment::class.java),
            R.id.navigation_profile to ("profile" to ProfileFragment::class.java),
        )
        // Selecting each item must put its panel fragment in that tab's container and make the
        // panel visible. mapOf keeps declaration order, so the loop ends on profile, which the
        // reselect below relies on.
        for ((item, tab) in expected) {
            nav.selectedItemId = item
            host.idle(500)
            assertTrue(tab.first, tab.second.isInstance(main.tabFragment(tab.first)))
            assertTrue(main.router.isPanelVisible)
        }
        // Reselecting the shown tab closes the panels.
        nav.selectedItemId = R.id.navigation_profile
        host.idle(500)
        assertFalse(main.router.isPanelVisible)
    }

    @Test
    fun withNoSignedInUserMainOpensLogin() {
        val app = RuntimeEnvironment.getApplication()
        // With no user signed in, MainActivity finishes itself. Draining nextStartedActivity until
        // it returns null collects every start, and exactly one is expected: the login screen.
        val main = host.start(Intent(app, MainActivity::class.java))
        assertTrue(main.isFinishing)
        val started = generateSequence { shadowOf(app).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        assertEquals(listOf(LoginActivity::class.java.name), started)
    }

    @Test
    fun notificationExtrasAndASharedLinkRouteAsTheCodeSays() {
        val main = host.signInToMain()
        val app = RuntimeEnvironment.getApplication()
        // The map-downloading extra alone opens the offline maps tab.
        val maps = host.start(Intent(app, MainActivity::class.java).putExtra("IS_MAP_DOWNLOADING", true)) as MainActivity
        assertTrue(maps.tabFragment("offline_maps") is MapsPanelFragment)
        // With both extras, the track-recording extra wins: the record-track panel opens and the
        // offline maps tab is not shown.
        val track = host.start(Intent(app, MainActivity::class.java)
            .putExtra("IS_TRACK_RECORDING", true).putExtra("IS_MAP_DOWNLOADING", true)) as MainActivity
        assertTrue(track.globalFragment() is RecordTrackFragment)
        assertNull(track.tabFragment("offline_maps"))

        // A token that decodes to no JSON reaches the dialog, which shows the error and closes.
        host.start(Intent(app, MainActivity::class.java).setData(android.net.Uri.parse("https://trailmaps.example/share?token=*")))
        // The assertion pins the exact toast text the dialog shows for this token.
        assertEquals("fromJson(...) must not be null", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun connectivityBroadcastsSetTheOfflineFlagAndSearchNeedsInternet() {
        val main = host.signInToMain()
        assertTrue(main.prefs.isNotOfflineMode)
        // A lost-connection broadcast sets isOfflineNow. While offline, selecting search shows the
        // no-internet toast and the search tab does not open.
        host.connectivityChanged(false)
        assertTrue(main.prefs.isOfflineNow)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_search
        host.idle(500)
        assertEquals(main.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
        assertNull(main.tabFragment("search"))
        host.connectivityChanged(true)
        assertTrue(main.prefs.isNotOfflineMode)
    }

    @Test
    fun backOnlineWithNoRefreshTokenTheStoredUserSignsInAgainSilently() {
        val main = host.signInToMain()
        // The test detects a login request by its log line on standard output, so output is
        // captured here and restored in finally.
        val printed = java.io.ByteArrayOutputStream()
        val out = System.out
        System.setOut(java.io.PrintStream(printed, true))
        try {
            // A plain offline-then-online cycle with the refresh token intact must not send a new
            // login.
            host.connectivityChanged(false)
            host.connectivityChanged(true)
            host.idle(1000)
            assertFalse("POST /login" in printed.toString())
            host.connectivityChanged(false)
            // Clearing the refresh token while offline makes the return online sign the stored
            // user in again, and the test waits until that request succeeds.
            host.component.authRepository().refreshToken = ""
            host.connectivityChanged(true)
            assertTrue(main.prefs.isNotOfflineMode)
            host.idleUntil { "POST /login -> 200" in printed.toString() }
            // The fresh session is stored, so the next start does not sign in again.
            host.idleUntil { host.component.authRepository().refreshToken.isNotEmpty() }
        } finally {
            System.setOut(out)
        }
    }
}
