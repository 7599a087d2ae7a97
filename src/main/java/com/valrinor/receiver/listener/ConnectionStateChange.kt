/*
 * Singleton exposing a manuallyChanged flag through prefs.boolean, keyed "manuallyChanged",
 * default false.
 */
package com.valrinor.receiver.listener

import android.content.SharedPreferences
import com.valrinor.etc.boolean
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectionStateChange
@Inject constructor(prefs: SharedPreferences) {
    var manuallyChanged by prefs.boolean("manuallyChanged", false)
}
