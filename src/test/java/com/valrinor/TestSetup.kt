/*
 * Helpers shared by the Robolectric tests: the application, preference stores built by the app's
 * own PreferencesModule, an AuthRepository over encrypted preferences, and draining of the main
 * looper.
 */
package com.valrinor

import android.app.Application
import android.content.SharedPreferences
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.valrinor.etc.AuthRepository
import com.valrinor.etc.CrashlyticsLogger
import com.valrinor.etc.GlobalRequestConfigurationProvider
import com.valrinor.etc.managers.preferences.PreferencesModule
import com.valrinor.stubs.keystore.AndroidKeyStoreProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

fun app(): Application = RuntimeEnvironment.getApplication()

fun defaultPrefs(): SharedPreferences = PreferencesModule().provideLocationPreferences(app())

fun encryptedPrefs(): SharedPreferences {
    // Installed before the encrypted preferences are built; DaosTest's AndroidKeyStore lookup
    // after encryptedPrefs() depends on this too.
    AndroidKeyStoreProvider.install()
    return PreferencesModule().provideEncryptedPreferences(app())
}

fun authRepository(prefs: SharedPreferences = encryptedPrefs()) =
    AuthRepository(prefs, CrashlyticsLogger(), GlobalRequestConfigurationProvider())

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** Waits for the first value a LiveData computed off the main thread (Room) delivers. */
fun <T> LiveData<T>.await(): T {
    // A no-op observer keeps the LiveData active so Room starts computing; the value itself is
    // read directly.
    val observer = Observer<T> {}
    observeForever(observer)
    try {
        // Up to 1000 polls with 10 ms sleeps, about ten seconds, draining the main looper each
        // time so a posted value gets delivered.
        repeat(1000) {
            idleMain()
            value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    } finally {
        removeObserver(observer)
    }
}
