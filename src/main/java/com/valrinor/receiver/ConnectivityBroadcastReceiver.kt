/*
 * On each broadcast, unless a manual-change flag is set, checks connectivityManager.hasInternet()
 * repeatedly for up to three seconds. It writes the result to userPreferences.isOfflineNow after
 * every check and stops early once a connection is found.
 */
package com.valrinor.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.valrinor.etc.managers.hasInternet
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.receiver.listener.ConnectionStateChange
import javax.inject.Inject

class ConnectivityBroadcastReceiver
@Inject constructor(
    private val userPreferences: UserPreferencesRepository,
    private val connectivityManager: ConnectivityManager,
    private val connectionStateChange: ConnectionStateChange
) :
    BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        // While the flag is set, the stored offline state is left as it was.
        if (connectionStateChange.manuallyChanged)
            return

        val future = System.currentTimeMillis() + 3_000
        var availableInternet: Boolean? = null
        var offline: Boolean

        // The loop runs at least once because availableInternet starts as null, and it checks
        // again with no pause on the onReceive thread; if no connection appears, the last write
        // leaves isOfflineNow true.
        while (System.currentTimeMillis() < future && availableInternet != true) {
            availableInternet = connectivityManager.hasInternet()
            offline = !availableInternet
            userPreferences.isOfflineNow = offline
        }

    }


}
