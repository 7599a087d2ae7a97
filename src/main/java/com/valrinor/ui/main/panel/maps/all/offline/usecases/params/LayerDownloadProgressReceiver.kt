/*
 * Delivers layer download progress broadcasts to a callback. Setting onReceive to a function
 * registers an internal receiver for the progress action, and setting it to null unregisters that
 * receiver.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases.params

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import javax.inject.Inject

class LayerDownloadProgressReceiver @Inject constructor(
    private val localBroadcastManager: LocalBroadcastManager
) {
    var onReceive: ((downloadId: Int, progress: Int) -> Unit)? = null
        set(value) {
            field = value
            if (value != null) {
                // Unregisters first so that swapping one callback for another does not register
                // the same receiver twice.
                localBroadcastManager.unregisterReceiver(mMessageReceiver)
                localBroadcastManager.registerReceiver(
                    mMessageReceiver,
                    IntentFilter(EVENT_LAYER_DOWNLOAD_PROGRESS)
                )
            } else localBroadcastManager.unregisterReceiver(mMessageReceiver)
        }

    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id = intent.getIntExtra(KEY_DOWNLOAD_ID, -1)
            val progress = intent.getIntExtra(KEY_DOWNLOAD_PROGRESS, -1)
            // Drops broadcasts missing either extra, because -1 is the default; a real progress
            // value of -1 is dropped too.
            if (id != -1 && progress != -1) {
                onReceive?.invoke(id, progress)
            }
        }
    }
}
