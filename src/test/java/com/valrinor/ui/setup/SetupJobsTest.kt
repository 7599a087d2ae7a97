/*
 * Walks the setup screens from the launcher with AppHost: splash, onboarding, login, permissions,
 * loading with the first sync, and the update dialog. toOnboarding waits for the splash to finish
 * and follows it. toPermissions then fills in the sign-in form and waits until the login
 * activity's nav host shows PermissionsFragment, the screen a user who has never synced reaches.
 * Screens are identified by activity class or by the destination in nav_host_fragment, and started
 * activities are read from Robolectric's shadow application.
 */
package com.valrinor.ui.setup

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import com.valrinor.R
import com.valrinor.ui.main.panel.profile.preferences.enums.AppearanceEnum
import com.valrinor.host.AppHost
import com.valrinor.host.AppTestRunner
import com.valrinor.ui.base.views.BaseProgressButton
import com.valrinor.ui.login.LoginActivity
import com.valrinor.ui.main.MainActivity
import com.valrinor.ui.setup.loading.LoadingFragment
import com.valrinor.ui.setup.onboarding.OnboardingActivity
import com.valrinor.ui.setup.permissions.PermissionsFragment
import com.valrinor.ui.setup.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** Splash, onboarding, permissions, first sync and the update reminder, from the launcher. */
@RunWith(AppTestRunner::class)
class SetupJobsTest {
    private val host = AppHost()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = host.stop()

    private fun toOnboarding(): Activity {
        val splash = host.launch()
        host.idleUntil { splash.isFinishing }
        // The cast fails the test if the splash opens anything but onboarding.
        return host.followNext() as OnboardingActivity
    }

    private fun Activity.screen() = host.destinationIn(this, R.id.nav_host_fragment)

    /** Signs in from the launcher as a user who has never synced: the permissions screen. */
    private fun toPermissions(email: String, password: String): Activity {
        toOnboarding().findViewById<View>(R.id.onboarding_signin_btn).performClick()
        val login = host.followNext() as LoginActivity
        login.findViewById<EditText>(R.id.email_edittext).setText(email)
        login.findViewById<EditText>(R.id.password_edittext).setText(password)
        login.findViewById<BaseProgressButton>(R.id.log_in_button).button.performClick()
        host.idleUntil { login.screen() is PermissionsFragment }
        return login
    }

    /**
     * Peeks without consuming, so repeated polls see the same pending start.
     */
    private fun startedActivity() = shadowOf(app).peekNextStartedActivity()?.component?.className

    @Test
    fun splashShowsTheYearThenOnboardingPagesOnAFirstInstallAndThePlainScreenAfter() {
        val splash = host.launch()
        val year = Calendar.getInstance().get(Calendar.YEAR).toString()
        assertTrue(splash.findViewById<TextView>(R.id.tw_copyright).text.contains(year))
        // Still open at 1500 ms; it finishes only later.
        host.idle(1500)
        assertTrue(!splash.isFinishing)
        host.idleUntil { splash.isFinishing }

        val first = host.followNext() as OnboardingActivity
        // A first install shows four onboarding pages with a visible indicator of four tabs.
        assertEquals(4, first.findViewById<ViewPager2>(R.id.onboarding_pager).adapter!!.itemCount)
        val indicator = first.findViewById<TabLayout>(R.id.onboarding_pager_indicator)
        assertEquals(View.VISIBLE to 4, indicator.visibility to indicator.tabCount)
        first.findViewById<View>(R.id.onboarding_signin_btn).performClick()
        assertTrue(host.followNext() is LoginActivity)

        // The second launch is no longer a first install: the indicator is hidden and the
        // background image shows.
        val second = toOnboarding()
        assertEquals(View.INVISIBLE, second.findViewById<View>(R.id.onboarding_pager_indicator).visibility)
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.onboarding_bg_image).visibility)
    }

    @Test
    fun aSignedInUsersSplashAppliesTheAppearanceModeAndOpensMain() {
        // Starts from light mode, so a switch to night mode below can only come from the app.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val uuid = host.server.addUser("ada@example.com", "secret-pass", "Ada", "Lovelace")
        // Signing in stores the user; the login screen is closed at permissions, before any sync.
        toPermissions("ada@example.com", "secret-pass").finish()
        val splash = host.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as SplashActivity
        // Dark mode is written to the user's row after the splash has started.
        runBlocking { host.component.userDao().updateAppearanceMode(uuid, AppearanceEnum.DARK_MODE) }
        host.idleUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        val started = mutableListOf<String?>()
        // runCatching swallows the timeout so the assertion below can report what was started;
        // each poll drains and records every pending start.
        runCatching { host.idleUntil { generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it.component?.className }; MainActivity::class.java.name in started } }
        assertTrue("started: $started, splash finishing ${splash.isFinishing}, destroyed ${splash.isDestroyed}", MainActivity::class.java.name in started)
    }

    @Test
    fun permissionsAreAskedEachWithItsRationaleAndSkipMovesToLoading() {
        host.server.addUser("ada@example.com", "secret-pass", "Ada", "Lovelace")
        val login = toPermissions("ada@example.com", "secret-pass")

        login.findViewById<View>(R.id.permissions_location_btn).performClick()
        // A refused location request shows the location rationale toast.
        host.answerPermissions(login, granted = false)
        assertEquals(app.getString(R.string.you_need_to_give_read_access_to_location), ShadowToast.getTextOfLatestToast())

        val camera = login.findViewById<TextView>(R.id.permissions_camera_btn)
        camera.performClick()
        host.answerPermissions(login, granted = true)
        // Granting camera relabels the button and makes it unclickable, while the screen stays on
        // permissions.
        assertEquals(app.getString(R.string.permission_camera_allowed), camera.text.toString())
        assertTrue(!camera.isClickable)
        assertTrue(login.screen() is PermissionsFragment)

        login.findViewById<View>(R.id.permissions_skip).performClick()
        // Lets the navigation to loading run.
        host.idle()
        assertTrue(login.screen() is LoadingFragment)
    }

    @Test
    fun theFirstSyncBringsTheUsersDataIntoTheDatabaseWithProgressThenMain() {
        host.server.addUser("ada@example.com", "secret-pass", "Ada", "Lovelace")
        // Creates one collection and one feature on the server with the user's own token, before
        // the app signs in.
        val signIn = JsonParser.parseString(host.call("POST", "login", """{"email":"ada@example.com","password":"secret-pass"}"""))
        val token = signIn.asJsonObject["result"].asJsonObject["tokens"].asJsonObject["identity"].asJsonObject["value"].asString
        host.call("POST", "collections", """{"title":"Elk trip"}""", token)
        host.call("POST", "features", """{"ghType":"Point","title":"Camp","coordinates":[-105.2,40.1]}""", token)

        val login = toPermissions("ada@example.com", "secret-pass")
        login.findViewById<View>(R.id.permissions_skip).performClick()
        // Waits up to 30 s for MainActivity to be started, which happens once loading is done.
        host.idleUntil(30_000) { startedActivity() == MainActivity::class.java.name }
        // The loading bar ends at 100.
        assertEquals(100, login.findViewById<ProgressBar>(R.id.loading_progress).progress)

        val db = host.component.appDatabase().openHelper.readableDatabase
        // Counts rows with a raw query on the app's readable database.
        fun count(table: String) = db.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }
        assertEquals(1, count("FeaturesEntity"))
        assertEquals(1, count("CollectionsEntity"))
        // The test creates no layers itself, so it only requires the table to be non-empty.
        assertTrue(count("LayerEntity") > 0)
    }

    @Test
    fun theUpdateReminderShowsAfterEnoughStartsWhenTheVersionIsOutdated() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val config = remoteConfig.getString("config").replace("\"ANDROID_VERSION\": \"1.0.5\"", "\"ANDROID_VERSION\": \"2.0.0\"")
        // Only the in-memory defaults change here; no template file is published.
        remoteConfig.setDefaultsAsync(mapOf<String, Any>("config" to config))
        val prefs = host.component.userPreferencesRepository()
        // 21 starts already counted before onboarding opens.
        prefs.remindMeLaterDelayCount = 21

        val onboarding = toOnboarding() as FragmentActivity
        host.idle()
        val dialog = onboarding.supportFragmentManager.findFragmentByTag("UpdateAppDialog")!!
        dialog.requireView().findViewById<View>(R.id.btn_remind_later).performClick()
        host.idle()
        // Remind later resets the count to 0.
        assertEquals(0, prefs.remindMeLaterDelayCount)
    }
}
