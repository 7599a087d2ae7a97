/*
 * Listens for the broadcasts sent by `MapDownloadProgressPublisher` and passes the decoded id,
 * progress and style to a single callback. The broadcast receiver is registered only while
 * `onReceive` is non-null. The owner must set it back to null to stop listening.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valrinor.etc.BaseMapStyle
import javax.inject.Inject

class MapDownloadProgressReceiver @Inject constructor(private val localBroadcastManager: LocalBroadcastManager) {

    @Suppress("unused")
    var onReceive: ((offlineMapEntityId: Int, progress: Int, baseMapStyle: BaseMapStyle) -> Unit)? = null
        set(value) {
            field = value
            if (value != null) {
                // Unregistering before registering prevents a second non-null assignment from
                // adding a duplicate registration, which would call the callback twice per
                // broadcast.
                localBroadcastManager.unregisterReceiver(mMessageReceiver)
                localBroadcastManager.registerReceiver(mMessageReceiver, IntentFilter(MapDownloadProgressPublisher.EVENT_MAP_DOWNLOAD_PROGRESS))
            } else {
                localBroadcastManager.unregisterReceiver(mMessageReceiver)
            }
        }

    /**
     * Reads `onReceive` at delivery time, so an update always reaches the callback assigned most
     * recently.
     */
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val downloadId = intent.getIntExtra(MapDownloadProgressPublisher.KEY_DOWNLOAD_ID, -1)
            val progress = intent.getIntExtra(MapDownloadProgressPublisher.KEY_DOWNLOAD_PROGRESS, -1)
            val style = intent.getStringExtra(MapDownloadProgressPublisher.KEY_BASEMAP_STYLE)
            // A missing id or progress reads as -1, and a missing style reads as null. Any of
            // these drops the update, so a real id or progress of -1 would be dropped as well.
            if (downloadId != -1 && progress != -1 && style != null) {
                onReceive?.invoke(downloadId, progress, BaseMapStyle.toEnum(style))
            }
        }
    }

}
