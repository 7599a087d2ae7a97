/*
 * Builds the notification shown while offline downloads run, on a fixed channel id and
 * notification id. Constructing the manager cancels any notification still posted under that id.
 * createChannelIfNecessary hands the channel id to an extension on NotificationManager.
 * getNotification then reconfigures the single injected builder and builds from it, optionally
 * adding a hint and a tap action that opens MainActivity.
 */
package com.valrinor.service.manager

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import com.valrinor.R
import com.valrinor.ui.main.MainActivity
import com.valrinor.ui.main.panel.feature.track.services.managers.createChannelIfNecessary
import com.valrinor.ui.main.panel.feature.track.services.modules.DownloadOfflineNotification

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Date

import javax.inject.Inject

class DownloadServiceNotificationManager @Inject constructor(
    private val notificationManager: NotificationManager,
    @ApplicationContext private val context: Context,
    @DownloadOfflineNotification private val builder: NotificationCompat.Builder
) {
    companion object {
        const val CHANNEL_ID = "com.valrinor.download"
        const val NOTIFICATION_ID = 525
        const val IS_MAP_DOWNLOADING = "IS_MAP_DOWNLOADING"
    }

    init {
        // This clears any leftover download notification each time the manager is constructed.
        notificationManager.cancel(NOTIFICATION_ID)
    }

    fun createChannelIfNecessary() = notificationManager.createChannelIfNecessary(CHANNEL_ID, "01", "02")

    fun getNotification(withoutPendingIntent: Boolean = false): Notification {
        val intent = Intent(context, MainActivity::class.java)
        // The extra marks this launch of MainActivity with IS_MAP_DOWNLOADING = true.
        intent.putExtra(IS_MAP_DOWNLOADING, true)

        // Request code 0 with FLAG_UPDATE_CURRENT means a matching existing PendingIntent is
        // reused with its extras replaced. FLAG_IMMUTABLE meets the explicit-mutability
        // requirement on newer Android versions.
        val pendingIntent: PendingIntent = PendingIntent
            .getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // setWhen takes the current time, so each build carries a fresh timestamp.
        builder.setColorized(true)
            .setSmallIcon(R.drawable.valrinor)
            .setWhen(Date().getTime())
            .setContentTitle(context.getString(R.string.downloading_active))

        // When true, the hint text and tap action are left off the notification.
        if (!withoutPendingIntent)
            // The else branch sets null explicitly because the builder is reused: text or an
            // intent left over from an earlier call would otherwise stay.
            builder.setContentText(context.getString(R.string.downloading_hint)).setContentIntent(pendingIntent)
        else
            builder.setContentText(null).setContentIntent(null)

        // Public visibility shows the full content on the lock screen.
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        return builder.build()
    }
}
