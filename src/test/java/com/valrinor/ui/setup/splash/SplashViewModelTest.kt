/*
 * Builds SplashViewModel with real use cases on a LoginTestEnvironment pointed at a local address,
 * and reads the session option it posts. ShadowChangedRemoteConfig replaces
 * FirebaseRemoteConfig.fetchAndActivate with a finished task whose result is the shared changed
 * flag, which session sets before building each new view model. The three calls share one
 * preferences object, so each step starts from what the previous one left.
 */
package com.valrinor.ui.setup.splash

import android.app.Application
import com.valrinor.etc.managers.preferences.CleanSharedPreferencesUseCase
import com.valrinor.ui.login.LoginTestEnvironment
import com.valrinor.ui.login.await
import com.valrinor.ui.login.usecases.FetchRemoteConfigUseCase
import com.valrinor.ui.login.usecases.GetFirebaseTokenUseCase
import com.valrinor.ui.setup.splash.enums.UserSessionOptions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric applies this shadow to FirebaseRemoteConfig because that package is listed in
 * instrumentedPackages below.
 */
@Implements(FirebaseRemoteConfig::class)
class ShadowChangedRemoteConfig {
    @Implementation
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(changed)

    companion object {
        var changed = false
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ShadowChangedRemoteConfig::class],
    instrumentedPackages = ["com.google.firebase.remoteconfig"]
)
class SplashViewModelTest {

    @Test
    fun sessionDecidesBetweenOnboardingAndMain() {
        val env = LoginTestEnvironment("http://127.0.0.1:1/")
        val prefs = env.userPreferences
        fun session(configChanged: Boolean): UserSessionOptions {
            ShadowChangedRemoteConfig.changed = configChanged
            return SplashViewModel(
                GetFirebaseTokenUseCase(),
                FetchRemoteConfigUseCase(env.remoteConfig, env.connectivityManager),
                CleanSharedPreferencesUseCase(prefs),
                prefs,
                env.usersRepository
            ).userSessionLiveData.await()
        }

        // Fresh preferences with no signed-in user give NEW_INSTALL, and a push token gets stored.
        assertEquals(UserSessionOptions.NEW_INSTALL, session(configChanged = false))
        assertTrue(prefs.pushToken.isNotBlank())

        prefs.loggedInUserId = "user-1"
        prefs.firstInstallation = false
        // With a user id set and firstInstallation false, an unchanged config keeps the user:
        // LOGGED_IN.
        assertEquals(UserSessionOptions.LOGGED_IN, session(configChanged = false))
        assertEquals("user-1", prefs.loggedInUserId)

        // A changed config clears the user id and gives NEW_INSTALL, yet firstInstallation stays
        // false.
        assertEquals(UserSessionOptions.NEW_INSTALL, session(configChanged = true))
        assertEquals("", prefs.loggedInUserId)
        assertFalse(prefs.firstInstallation)
    }
}
