/*
 * Adds to NotificationManager an extension that registers a low-importance channel only on Android
 * 8 and later. Older versions have no channels, so the call does nothing there.
 */
package com.valrinor.ui.main.panel.feature.track.services.managers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

fun NotificationManager.createChannelIfNecessary(
    channelId: String,
    name: String,
    description: String
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Register the channel with the system
        if (this.getNotificationChannel(channelId) == null) {
            // Low importance shows the notification without sound.
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(channelId, name, importance).apply {
                this.description = description
            }

            // Runs only when no channel has this id, so an existing channel keeps its old name and
            // description.
            createNotificationChannel(channel)
        }
    }
}
