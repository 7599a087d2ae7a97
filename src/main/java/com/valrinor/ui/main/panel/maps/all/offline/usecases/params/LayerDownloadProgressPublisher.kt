/*
 * Sends one layer's download progress as a local in-process broadcast, with the layer id and
 * progress under the keys LayerDownloadProgressReceiver reads.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases.params

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LayerDownloadProgressPublisher @Inject constructor(
    private val localBroadcastManager: LocalBroadcastManager
) {
    fun publishLayerDownloadProgress(layerId: Int, progress: Int) {
        Intent(EVENT_LAYER_DOWNLOAD_PROGRESS).run {
            putExtra(KEY_DOWNLOAD_ID, layerId)
            putExtra(KEY_DOWNLOAD_PROGRESS, progress)
            localBroadcastManager.sendBroadcast(this)
        }
    }
}
