/*
 * Drives the profile tab end to end on a signed-in app under Robolectric: each test signs in,
 * opens the profile through the bottom navigation, then clicks rows and dialog buttons and checks
 * views, started intents, toasts, shared preferences and database rows. The helpers row, value and
 * open reach the preferences RecyclerView by adapter position, so every test relies on the row
 * order asserted in the first test, from appearance at 0 to FAQ at 8. offlineLine leaves one
 * unsynced reconciliation row, which the diagnostics and logout-warning tests need. status checks
 * a token against the host's test server, and ExitTrap catches the process exit at logout so the
 * restart intent can be read afterwards.
 */
package com.valrinor.ui.main.panel.profile

import android.content.Intent
import android.provider.Browser
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valrinor.R
import com.valrinor.host.AppHost
import com.valrinor.host.AppTestRunner
import com.valrinor.ui.base.views.BaseProgressButton
import com.valrinor.ui.main.panel.measure.MeasureDistanceFragment
import com.valrinor.ui.main.panel.profile.diagnostics.DiagnosticsFragment
import com.valrinor.ui.main.panel.profile.diagnostics.details.DiagnosticsDetailsFragment
import com.valrinor.ui.main.panel.profile.dialogs.LogoutDialogFragment
import com.valrinor.ui.main.panel.profile.dialogs.ReconcileItemsDialogFragment
import com.valrinor.ui.main.panel.profile.preferences.AppearanceDialogFragment
import com.valrinor.ui.main.panel.profile.preferences.CoordinatesSystemDialogFragment
import com.valrinor.ui.main.panel.profile.preferences.HideMapCoordinatesDialogFragment
import com.valrinor.ui.main.panel.profile.preferences.MapToolsLocationDialogFragment
import com.valrinor.ui.main.panel.profile.preferences.ResetLayerOrderingDialogFragment
import com.valrinor.ui.setup.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** J18-J22: the profile, its preference sheets, diagnostics and logout, on the app as it starts. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobsTest {
    /**
     * One host per test instance; tearDown stops it after every test.
     */
    private val host = AppHost()
    /**
     * Set only by signIn, so every test calls signIn before any helper that reads main.
     */
    private lateinit var main: FragmentActivity
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Default shared preferences of the running application, read fresh on each access; the tests
     * set and check keys such as user_id and are_layers_reordered here.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @After
    fun tearDown() = host.stop()

    private fun signIn() {
        main = host.signInToMain("ada@example.com", "secret-pass") as FragmentActivity
    }

    private fun openProfile(): ProfileFragment {
        // Setting the selected item id behaves like tapping that item, so the panel switches to
        // the profile.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_profile
        // Waits until exactly one profile fragment exists and its container is visible;
        // singleOrNull keeps the condition false while there are none or several, and the extra
        // idle lets the preference rows bind before tests read them.
        host.idleUntil { host.fragments(main).filterIsInstance<ProfileFragment>().singleOrNull()?.view?.findViewById<View>(R.id.profile_view_container)?.visibility == View.VISIBLE }
        host.idle(500)
        return host.fragments(main).filterIsInstance<ProfileFragment>().single()
    }

    private fun rows(profile: ProfileFragment) = profile.requireView().findViewById<RecyclerView>(R.id.preferences_recycler_view)

    /**
     * Only bound rows have a view holder, so the !! fails the test if the row at that position has
     * not been laid out.
     */
    private fun row(profile: ProfileFragment, position: Int): View =
        rows(profile).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Reads the row's current-value text, which tests compare against string resources after a
     * pick.
     */
    private fun value(profile: ProfileFragment, position: Int) =
        row(profile, position).findViewById<TextView>(R.id.preference_action).text.toString()

    /**
     * Clicks a row and returns the one fragment of type T that is added and not being removed,
     * which leaves out an earlier instance of the same sheet still closing when a row is opened a
     * second time.
     */
    private inline fun <reified T : androidx.fragment.app.Fragment> open(profile: ProfileFragment, position: Int): T {
        row(profile, position).performClick()
        host.idle(500)
        return host.fragments(main).filterIsInstance<T>().single { it.isAdded && !it.isRemoving }
    }

    private fun <T : androidx.fragment.app.Fragment> T.pick(id: Int) {
        requireView().findViewById<RadioButton>(id).performClick()
        this@ProfileJobsTest.host.idle(500)
    }

    /**
     * Cuts the internet and announces it so the app sees itself offline before the line is drawn;
     * the saved line therefore cannot reach the server and stays pending.
     */
    private fun offlineLine() {
        host.setInternet(false)
        host.announceConnectivity()
        main.findViewById<View>(R.id.fab_start_measurement).performClick()
        host.idle(500)
        val map = main.findViewById<com.esri.arcgisruntime.mapping.view.MapView>(R.id.map_view)
        // At a fixed scale, taps at one third and two thirds of the width on the middle row give
        // two separate points for the line.
        map.setViewpointScaleAsync(1_000_000.0)
        host.tap(map, map.width / 3f, map.height / 2f)
        host.tap(map, map.width * 2 / 3f, map.height / 2f)
        host.fragments(main).filterIsInstance<MeasureDistanceFragment>().single().requireView()
            .findViewById<View>(R.id.btn_save_as_line).performClick()
        // Waits for at least one ReconciliationEntity row with is_synced = 0, the pending item
        // that diagnostics and the logout warning look for.
        host.idleUntil { host.query("go-hunt-database", "SELECT id FROM ReconciliationEntity WHERE is_synced = 0").isNotEmpty() }
    }

    @Test
    fun theProfileShowsTheUserAndItsRowsAndOpensFeedbackSupportFaqAndAccountSettings() {
        signIn()
        val profile = openProfile()
        val view = profile.requireView()
        assertEquals("Ada\nLovelace", view.findViewById<TextView>(R.id.profile_user_name).text.toString())
        assertEquals(main.getString(R.string.profile_build, "1.0.5", 2783), view.findViewById<TextView>(R.id.tw_version).text.toString())
        assertNotNull(view.findViewById<android.widget.ImageView>(R.id.profile_user_photo).drawable)
        // Row titles in adapter order; the positions used by the other tests (4 reset, 5
        // diagnostics, 6 feedback, 7 support, 8 FAQ) follow this list.
        val titles = listOf(R.string.appearance, R.string.map_tools_location, R.string.profile_coordinates_system, R.string.hide_map_coordinates, R.string.reset_layer_ordering,
            R.string.diagnostics, R.string.feedback, R.string.support, R.string.faq).map { main.getString(it) }
        assertEquals(titles, titles.indices.map { row(profile, it).findViewById<TextView>(R.id.preference_title).text.toString() })
        // Only the first four rows carry a value; these are the values shown before any pick.
        assertEquals(listOf(R.string.use_device_settings, R.string.right_hand, R.string.dmm, R.string.no).map { main.getString(it) }, (0..3).map { value(profile, it) })

        // The shadow application records activities started by the app, and each
        // nextStartedActivity call takes the next one in order.
        val started = shadowOf(app)
        row(profile, 6).performClick()
        assertEquals(Intent.ACTION_VIEW, started.nextStartedActivity.action)
        row(profile, 7).performClick()
        // When something can take it, support starts a SENDTO intent with a mailto address; the
        // next test covers the case where nothing can.
        val mail = started.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        row(profile, 8).performClick()
        assertEquals(Intent.ACTION_VIEW, started.nextStartedActivity.action)

        view.findViewById<View>(R.id.brn_profile_account_setting).performClick()
        val settings = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, settings.action)
        // Account settings passes the session cookies as browser headers; each header value is
        // checked against the server below rather than by its text.
        val headers = settings.getBundleExtra(Browser.EXTRA_HEADERS)!!
        // A 200 from the test server shows the header value still works as a bearer token.
        assertEquals(200, status(headers.getString("gh_gatekeeper_green")!!))
        assertFalse(headers.getString("gh_gatekeeper_green_refresh").isNullOrEmpty())
    }

    @Test
    fun accountSettingsTakesGatekeeperCookiesStoredWithoutAttributes() {
        signIn()
        // Cuts each stored cookie at its first semicolon, so a value such as a=b; Path=/ keeps
        // only a=b, and the profile must still send working headers.
        host.exec("go-hunt-encrypted-database", "UPDATE UserEntity SET gh_gatekeeper = substr(gh_gatekeeper, 1, instr(gh_gatekeeper, ';') - 1), " +
            "gh_gatekeeper_refresh = substr(gh_gatekeeper_refresh, 1, instr(gh_gatekeeper_refresh, ';') - 1)")
        openProfile().requireView().findViewById<View>(R.id.brn_profile_account_setting).performClick()
        val headers = shadowOf(app).nextStartedActivity.getBundleExtra(Browser.EXTRA_HEADERS)!!
        assertEquals(200, status(headers.getString("gh_gatekeeper_green")!!))
        assertFalse(headers.getString("gh_gatekeeper_green_refresh").isNullOrEmpty())
    }

    @Test
    fun supportFallsBackToTheContactPageWithoutAMailApp() {
        signIn()
        val profile = openProfile()
        // With activity checks on, Robolectric refuses to start an intent that no activity
        // resolves; only a VIEW handler is registered, so the mail intent has no target.
        shadowOf(app).checkActivities(true)
        val contact = android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://x/")), contact)
        // runCatching keeps a failed start from ending the test; the assertion below only needs a
        // VIEW intent to have been started.
        runCatching { row(profile, 7).performClick() }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
    }

    @Test
    fun eachPreferenceSheetPreselectsTheStoredValueStoresThePickAndCancelLeavesIt() {
        signIn()
        val profile = openProfile()

        // Stores left hand, then reopens the sheet to check that it preselects that value and that
        // cancel closes it without changing the row.
        open<MapToolsLocationDialogFragment>(profile, 1).pick(R.id.rb_left_hand)
        host.idleUntil { value(profile, 1) == main.getString(R.string.left_hand) }
        val tools = open<MapToolsLocationDialogFragment>(profile, 1)
        assertTrue(tools.requireView().findViewById<RadioButton>(R.id.rb_left_hand).isChecked)
        tools.requireView().findViewById<View>(R.id.btn_preference_cancel).performClick()
        host.idle(500)
        assertFalse(tools.isAdded)
        assertEquals(main.getString(R.string.left_hand), value(profile, 1))

        open<CoordinatesSystemDialogFragment>(profile, 2).pick(R.id.rb_utm)
        host.idleUntil { value(profile, 2) == main.getString(R.string.utm) }

        open<HideMapCoordinatesDialogFragment>(profile, 3).pick(R.id.rb_yes)
        host.idleUntil { value(profile, 3) == main.getString(R.string.yes) }
        assertTrue(open<HideMapCoordinatesDialogFragment>(profile, 3).requireView().findViewById<RadioButton>(R.id.rb_yes).isChecked)
        // The map's coordinates stay hidden when a tool hands the map back to its normal state.
        val coordinates = main.findViewById<View>(R.id.location_container)
        // Waits for the hide to take effect first, so the later GONE check is about the tool's
        // cancel and not about an update still pending.
        host.idleUntil { coordinates.visibility == View.GONE }
        main.findViewById<View>(R.id.fab_start_measurement).performClick()
        host.idle(500)
        host.fragments(main).filterIsInstance<MeasureDistanceFragment>().single().requireView().findViewById<View>(R.id.btn_measure_cancel).performClick()
        host.idle(500)
        assertEquals(View.GONE, coordinates.visibility)

        // The measuring tool was opened after the last sheet, so the profile is selected again
        // before its appearance row is opened.
        open<AppearanceDialogFragment>(openProfile(), 0).pick(R.id.rb_dark_mode)
        // The pick sets the default night mode right away, while the stored appearanceMode is
        // written later and is awaited.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        host.idleUntil { host.query("go-hunt-encrypted-database", "SELECT appearanceMode FROM UserEntity").single()[0] == "DARK_MODE" }
        // Default night mode is static and would carry into later tests, so it is set back to
        // following the system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun resetLayerOrderingSyncsTheLayersAgain() {
        signIn()
        val profile = openProfile()
        // The first sync, which also brings the layers, is over before the reset's own sync is awaited.
        host.awaitSync()
        // Layers must exist before they are deleted, so that the reset's sync has something to
        // bring back.
        host.idleUntil { host.query("go-hunt-database", "SELECT id FROM LayerEntity").isNotEmpty() }
        host.exec("go-hunt-database", "DELETE FROM LayerEntity")
        // Set so the test can see the reset clear it; the read below defaults to true, so a
        // removed key would also fail.
        prefs.edit().putBoolean("are_layers_reordered", true).commit()

        val reset = open<ResetLayerOrderingDialogFragment>(profile, 4)
        reset.requireView().findViewById<View>(R.id.btn_reorder_preference_reset).performClick()
        // Waits for the sheet to close and for the deleted layers to be fetched again.
        host.idleUntil { !reset.isAdded && host.query("go-hunt-database", "SELECT id FROM LayerEntity").isNotEmpty() }
        assertFalse(prefs.getBoolean("are_layers_reordered", true))
    }

    @Test
    fun diagnosticsShowsPendingItemsRefusesSyncOfflineAndItsDetailsDeleteARow() {
        signIn()
        offlineLine()
        val diagnostics = open<DiagnosticsFragment>(openProfile(), 5).requireView()
        assertEquals(main.getString(R.string.new_items_pending), diagnostics.findViewById<TextView>(R.id.tw_items_status).text.toString())
        // Last sync time is two digits, two digits and four digits split by slashes, a comma, a
        // two-digit hour and minute, then further text.
        assertTrue(diagnostics.findViewById<TextView>(R.id.last_sync_time).text.matches(Regex("\\d\\d/\\d\\d/\\d{4}, \\d\\d:\\d\\d .+")))
        diagnostics.findViewById<View>(R.id.btn_sync_now).performClick()
        // Offline, sync now is refused with the no-internet toast.
        assertEquals(main.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())

        // 56 clicks on details leave them closed and the 57th opens them; the test pins that
        // count.
        repeat(56) { diagnostics.findViewById<View>(R.id.btn_open_details).performClick() }
        host.idle(500)
        assertTrue(host.fragments(main).none { it is DiagnosticsDetailsFragment })
        diagnostics.findViewById<View>(R.id.btn_open_details).performClick()
        host.idle(500)
        val details = host.fragments(main).filterIsInstance<DiagnosticsDetailsFragment>().single().requireView()
        val list = details.findViewById<RecyclerView>(R.id.rw_diagnostic_details)
        // Exactly one pending item, the line from offlineLine; deleting it also removes the
        // unsynced row from the database.
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_delete_item).performClick()
        host.idleUntil { list.adapter!!.itemCount == 0 }
        assertTrue(host.query("go-hunt-database", "SELECT id FROM ReconciliationEntity WHERE is_synced = 0").isEmpty())
    }

    @Test
    fun syncNowSendsThePendingItemsAndReportsUpToDate() {
        signIn()
        offlineLine()
        val diagnostics = open<DiagnosticsFragment>(openProfile(), 5).requireView()
        assertEquals(main.getString(R.string.new_items_pending), diagnostics.findViewById<TextView>(R.id.tw_items_status).text.toString())
        // Internet is restored and announced before the click so the sync is allowed to run.
        host.setInternet(true)
        host.announceConnectivity()
        diagnostics.findViewById<View>(R.id.btn_sync_now).performClick()
        host.deliverStartedServices()
        host.idleUntil {
            // Services are delivered again on each check because the sync may start more of them
            // while it runs.
            host.deliverStartedServices()
            diagnostics.findViewById<TextView>(R.id.tw_items_status).text.toString() == main.getString(R.string.you_are_up_to_date) &&
                diagnostics.findViewById<TextView>(R.id.btn_sync_now).text.toString() == main.getString(R.string.sync_now)
        }
        assertTrue(host.query("go-hunt-database", "SELECT id FROM ReconciliationEntity WHERE is_synced = 0").isEmpty())
    }

    private fun status(token: String): Int {
        // Calls the test server's features/user/all with the token; only the response code is
        // read, 200 while the session lives and 401 once it has ended.
        val connection = URL(host.server.baseUrl() + "features/user/all").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        return connection.responseCode
    }

    private fun logout(profile: ProfileFragment) {
        // The logout control is a BaseProgressButton, so the click goes to its inner button; the
        // confirm dialog that follows is then confirmed.
        profile.requireView().findViewById<BaseProgressButton>(R.id.btn_profile_logout).button.performClick()
        host.idle(300)
        host.fragments(main).filterIsInstance<LogoutDialogFragment>().single().requireView().findViewById<View>(R.id.btn_logout).performClick()
        host.idle(300)
    }

    @Test
    fun logoutClearsTheUserEndsTheSessionStopsTheServicesAndRestartsAtTheLauncher() {
        signIn()
        val profile = openProfile()
        // The token is read from the account settings headers before logout so the server can be
        // asked afterwards whether the session ended.
        profile.requireView().findViewById<View>(R.id.brn_profile_account_setting).performClick()
        val token = shadowOf(app).nextStartedActivity.getBundleExtra(Browser.EXTRA_HEADERS)!!.getString("gh_gatekeeper_green")!!
        logout(profile)
        host.idleUntil { prefs.getString("user_id", "").isNullOrEmpty() }
        host.idleUntil { status(token) == 401 }
        // Drains every started service in order; generateSequence stops at the first null, so the
        // list holds every action started so far.
        val stops = generateSequence { shadowOf(app).nextStartedService }.map { it.action }.toList()
        // Logout must have asked to finish track recording and to stop background downloads; the
        // message shows the actual list on failure.
        assertTrue(stops.toString(), stops.containsAll(listOf("ACTION_FINISH_RECORDING_TRACK", "ACTION_STOP_DOWNLOAD_BACKGROUND")))

        // Logout ends in a process exit, which would end the test JVM; the trap turns it into an
        // exception that runCatching swallows, and finally removes the trap even if idling fails.
        val exit = ExitTrap().apply { install() }
        try {
            runCatching { host.idle(600) }
        } finally {
            exit.remove()
        }
        assertTrue(exit.exited)
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // The restart clears the task, so the splash screen starts a new stack.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun unsyncedRowsWarnFirstAndCancelKeepsTheUser() {
        signIn()
        offlineLine()
        val profile = openProfile()
        logout(profile)
        // With a pending item, logout shows the reconcile warning instead of signing out at once.
        host.idleUntil { host.fragments(main).any { it is ReconcileItemsDialogFragment } }
        val warning = host.fragments(main).filterIsInstance<ReconcileItemsDialogFragment>().single()
        warning.requireView().findViewById<View>(R.id.btn_cancel).performClick()
        host.idle(1000)
        // Cancel keeps user_id set and closes the warning.
        assertFalse(prefs.getString("user_id", "").isNullOrEmpty())
        assertFalse(warning.isAdded)
    }

    /** Turns Runtime.exit into an exception while installed, noting that it was called. */
    @Suppress("DEPRECATION", "removal")
    private class ExitTrap : SecurityManager() {
        /**
         * Set by checkExit and read after the trap is removed.
         */
        var exited = false
        /**
         * Throwing here makes System.exit and Runtime.exit fail with this exception instead of
         * ending the process.
         */
        override fun checkExit(status: Int) {
            exited = true
            throw SecurityException("exit($status)")
        }

        /**
         * Every other permission check passes, so installing the trap blocks nothing but exit.
         */
        override fun checkPermission(perm: java.security.Permission?) = Unit
        override fun checkPermission(perm: java.security.Permission?, context: Any?) = Unit
        /**
         * Installs the trap for the whole JVM; remove must run afterwards, as the logout test does
         * in finally.
         */
        fun install() = System.setSecurityManager(this)
        fun remove() = System.setSecurityManager(null)
    }
}
