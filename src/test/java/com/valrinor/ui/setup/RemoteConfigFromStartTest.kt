/*
 * Checks what the splash screen does with remote config that a test publishes by writing a
 * defaults-format XML file and pointing FirebaseRemoteConfig.TEMPLATE_PROPERTY at it. publish
 * edits the app's current config string. fromSplash clears pending started activities, launches
 * the app and follows the splash to its next screen. tearDown clears the property and deletes the
 * file, so a later test sees no published config.
 */
package com.valrinor.ui.setup

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valrinor.R
import com.valrinor.host.AppHost
import com.valrinor.host.AppTestRunner
import com.valrinor.ui.base.views.BaseProgressButton
import com.valrinor.ui.login.LoginActivity
import com.valrinor.ui.login.sections.signin.SignInFragment
import com.valrinor.ui.main.MainActivity
import com.valrinor.ui.setup.onboarding.OnboardingActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The remote config the app fetches on its splash screen, as published on Firebase's side. */
@RunWith(AppTestRunner::class)
class RemoteConfigFromStartTest {
    private val host = AppHost()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One temp file per test instance; publish overwrites it and tearDown deletes it.
     */
    private val template = File.createTempFile("remote-config", ".xml")

    @After
    fun tearDown() {
        System.clearProperty(FirebaseRemoteConfig.TEMPLATE_PROPERTY)
        template.delete()
        host.stop()
    }

    /** Publishes the app's config with [change] applied, in Firebase's defaults format. */
    private fun publish(change: (String) -> String = { it }) {
        // Starts from the config the app already has, so a call with no change republishes the
        // same text.
        val config = change(FirebaseRemoteConfig.getInstance().getString("config"))
        // CDATA lets the JSON's quotes and brackets sit inside the XML value unescaped.
        template.writeText("<defaultsMap><entry><key>config</key><value><![CDATA[$config]]></value></entry></defaultsMap>")
        System.setProperty(FirebaseRemoteConfig.TEMPLATE_PROPERTY, template.path)
    }

    /** Launches the app and follows its splash screen, after its delay, to the screen it opens. */
    private fun fromSplash(): android.app.Activity {
        // Drains activities started earlier, so followNext returns the one the splash starts.
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        val splash = host.launch()
        // After 1500 ms the splash must still be open, so its delay is longer than that.
        host.idle(1500)
        assertFalse(splash.isFinishing)
        host.idleUntil { splash.isFinishing }
        return host.followNext()!!
    }

    @Test
    fun aNewlyPublishedConfigWipesTheSignedInUserToOnboardingAndAnUnchangedOneKeepsThemSignedIn() {
        host.signInToMain("ada@example.com", "secret-pass")
        val stored = PreferenceManager.getDefaultSharedPreferences(app)
        // Waits for a sync to store last_sync_time, so its removal below shows the wipe.
        host.idleUntil(30_000) { stored.contains("last_sync_time") }
        // Publishing the config unchanged still counts as a newly published config for the splash.
        publish()

        assertTrue(fromSplash() is OnboardingActivity)
        assertEquals("", stored.getString("user_id", ""))
        assertFalse(stored.contains("last_sync_time"))

        assertTrue(host.signIn("ada@example.com", "secret-pass") is MainActivity)
        // After signing in again, the same published config sends the next start to MainActivity.
        assertTrue(fromSplash() is MainActivity)
    }

    @Test
    fun aNewlyPublishedVersionRemindsToUpdateOnceEnoughStartsCountedAndUpdateOpensTheStore() {
        publish { it.replace("\"ANDROID_VERSION\": \"1.0.5\"", "\"ANDROID_VERSION\": \"2.0.0\"") }
        // Stores 20 starts as already counted toward the reminder.
        host.component.userPreferencesRepository().remindMeLaterDelayCount = 20

        val onboarding = fromSplash() as FragmentActivity
        assertTrue(onboarding is OnboardingActivity)
        val dialog = onboarding.supportFragmentManager.findFragmentByTag("UpdateAppDialog")!!
        dialog.requireView().findViewById<View>(R.id.btn_update_now).performClick()
        // Update now starts a VIEW intent for the Play Store page of this package.
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", store.dataString)
    }

    @Test
    fun aRolePublishedAsRestrictedIsRefusedThroughTheRestrictedUserEvent() {
        host.server.addUser("rex@example.com", "secret-pass", "Rex", "Stout", "Guide")
        // Adds guide to the published restricted list; the server gave Rex the role Guide.
        publish { it.replace("\"restricted\"", "\"restricted\", \"guide\"") }

        fromSplash().findViewById<View>(R.id.onboarding_signin_btn).performClick()
        val login = host.followNext() as LoginActivity
        login.findViewById<EditText>(R.id.email_edittext).setText("rex@example.com")
        login.findViewById<EditText>(R.id.password_edittext).setText("secret-pass")
        login.findViewById<BaseProgressButton>(R.id.log_in_button).button.performClick()
        val restricted = host.component.getRestrictedUserListener().notifyRestrictedUserLiveData
        // Both the restricted-user event and the user_not_allowed toast must appear before the
        // checks below.
        host.idleUntil { restricted.value == true && ShadowToast.getTextOfLatestToast() == app.getString(R.string.user_not_allowed) }
        assertTrue(host.destinationIn(login, R.id.nav_host_fragment) is SignInFragment)
        // No user is stored after the refusal.
        assertEquals("", host.userId())
    }
}
