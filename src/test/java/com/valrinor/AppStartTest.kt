/*
 * Drives the whole app through AppHost from its launch intent, following each activity it starts,
 * and checks where start-up leads. A fresh start is expected to end at onboarding. The second test
 * signs in through the onboarding and login screens and waits until a non-empty user_id is stored
 * in default preferences. It then launches again and expects MainActivity with the home map, and a
 * resolvable view model for every key the Hilt activity component lists. The tests share one host
 * field, which is stopped after each test.
 */
package com.valrinor

import android.widget.EditText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.esri.arcgisruntime.mapping.view.MapView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valrinor.host.AppHost
import com.valrinor.host.AppTestRunner
import com.valrinor.ui.base.views.BaseProgressButton
import com.valrinor.ui.login.LoginActivity
import com.valrinor.ui.main.MainActivity
import com.valrinor.ui.main.home.HomeFragment
import com.valrinor.ui.setup.onboarding.OnboardingActivity
import com.valrinor.ui.setup.splash.SplashActivity
import dagger.hilt.EntryPoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The app from its launcher, as Android starts it. With -Dvalrinor.screens=<folder> it writes a
 * PNG of each screen it reaches (see README).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own host and no activities
     * carry over.
     */
    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun aNewInstallGoesFromSplashToOnboarding() {
        val splash = host.launch()
        assertTrue(splash is SplashActivity)

        // followNext is called only once the splash is finishing, so the activity it picks up is
        // the one the splash handed off to.
        host.idleUntil { splash.isFinishing }
        assertTrue(host.followNext() is OnboardingActivity)
    }

    @Test
    fun aSignedInUserGoesFromSplashToTheMapWithEveryViewModelFromTheComponent() {
        host.server.addUser("ada@example.com", "secret-pass", "Ada", "Lovelace")
        val splash = host.launch()
        host.idleUntil { splash.isFinishing }
        val onboarding = host.followNext()!!
        onboarding.findViewById<android.view.View>(R.id.onboarding_signin_btn).performClick()
        val login = host.followNext()
        assertTrue(login is LoginActivity)
        login!!.findViewById<EditText>(R.id.email_edittext).setText("ada@example.com")
        login.findViewById<EditText>(R.id.password_edittext).setText("secret-pass")
        // Idles so the typed text and layout settle before the screenshot is taken.
        host.idle(2000)
        host.screenshot(login, "SignIn")
        login.findViewById<BaseProgressButton>(R.id.log_in_button).button.performClick()
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // A non-empty user_id in default preferences marks the sign-in as done; the relaunch below
        // relies on it to take the signed-in path.
        host.idleUntil { prefs.getString("user_id", "")!!.isNotEmpty() }

        // A second launch from the package's launcher intent, as tapping the icon would do, rather
        // than reusing the first splash.
        val again = host.start(RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!)
        host.idleUntil { again.isFinishing }
        val main = host.followNext() as MainActivity
        val home = main.supportFragmentManager.findFragmentById(R.id.main_container) as HomeFragment
        assertTrue(home.requireView().findViewById<MapView>(R.id.map_view) != null)
        assertEquals(5, main.findViewById<BottomNavigationView>(R.id.nav_view).menu.size())

        // Every key the activity component exposes must resolve through ViewModelProvider, where a
        // missing binding would throw; the count catches keys dropping out of the component.
        val keys = EntryPoints.get(main, App_HiltComponents.ActivityC::class.java).viewModelKeys
        assertEquals(38, keys.size)
        val provider = ViewModelProvider(main)
        for (key in keys) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(key) as Class<ViewModel>
            assertTrue(cls.isInstance(provider[cls]))
        }
    }
}
