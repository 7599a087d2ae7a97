/*
 * Sends download progress for an offline map as an in-process broadcast. One shared instance is
 * injected, and `MapDownloadProgressReceiver` listens for the same action and decodes the same
 * extras.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valrinor.etc.BaseMapStyle
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MapDownloadProgressPublisher @Inject constructor(
        private val localBroadcastManager: LocalBroadcastManager
) {

    fun publishMapDownloadProgress(offlineMapEntityId: Int, progress: Int, baseMapStyle: BaseMapStyle) {
        val intent = Intent(EVENT_MAP_DOWNLOAD_PROGRESS)
        intent.putExtra(KEY_DOWNLOAD_ID, offlineMapEntityId)
        intent.putExtra(KEY_DOWNLOAD_PROGRESS, progress)
        // The style is sent in string form because the receiver reads this key with
        // `getStringExtra` and converts it back with `BaseMapStyle.toEnum`. `fromEnum` and
        // `toEnum` must therefore stay inverse to each other.
        intent.putExtra(KEY_BASEMAP_STYLE, BaseMapStyle.fromEnum(baseMapStyle))
        localBroadcastManager.sendBroadcast(intent)
    }

    /**
     * These action and key strings form the contract with `MapDownloadProgressReceiver`, so
     * renaming one on this side silently breaks delivery.
     */
    companion object {
        const val EVENT_MAP_DOWNLOAD_PROGRESS = "EVENT_MAP_DOWNLOAD_PROGRESS"
        const val KEY_DOWNLOAD_ID = "KEY_DOWNLOAD_ID"
        const val KEY_DOWNLOAD_PROGRESS = "KEY_DOWNLOAD_PROGRESS"
        const val KEY_BASEMAP_STYLE = "KEY_BASEMAP_STYLE"
    }

}
