/*
 * Builds the notification shown while feature photos download. Creating an instance removes any
 * notification already posted under NOTIFICATION_ID. createChannelIfNecessary registers the
 * channel. getNotification then fills the injected builder with text, icon, timestamp and a tap
 * action that opens MainActivity with IS_DOWNLOAD_PHOTOS set to true. The builder is shared and
 * changed in place, so each call overwrites the fields set by the previous call.
 */
package com.valrinor.ui.main.sync.sevices.manager

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.valrinor.R
import com.valrinor.ui.main.MainActivity
import com.valrinor.ui.main.panel.feature.track.services.managers.createChannelIfNecessary
import com.valrinor.ui.main.panel.feature.track.services.modules.DownloadPhotosNotification
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject

class DownloadPhotosServiceNotificationManager @Inject constructor(
    private val notificationManager: NotificationManager,
    @ApplicationContext private val context: Context,
    @DownloadPhotosNotification private val notificationBuilder: NotificationCompat.Builder,
) {
    init {
        // Clears any leftover photo download notification whenever an instance is created.
        notificationManager.cancel(NOTIFICATION_ID)
    }

    companion object {
        const val CHANNEL_ID = "com.valrinor.photos"
        const val NOTIFICATION_ID = 231
        const val IS_DOWNLOAD_PHOTOS = "IS_DOWNLOAD_PHOTOS"
    }

    fun createChannelIfNecessary() {
        // Call this before posting the notification from getNotification, because Android 8.0 and
        // later drop notifications whose channel does not exist.
        notificationManager.createChannelIfNecessary(CHANNEL_ID, "01", "02")
    }

    fun getNotification(): Notification {
        val notificationIntent = Intent(context, MainActivity::class.java).apply {
            putExtra(IS_DOWNLOAD_PHOTOS, true)
        }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
        // refreshes its extras. FLAG_IMMUTABLE meets the Android 12 rule that every PendingIntent
        // declares whether it can be changed.
        val inPendingIntent = PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Any fields set on this injected builder outside this method remain on the built
        // notification.
        notificationBuilder.apply {
            setColorized(/* value = */ true)
            setSmallIcon(R.drawable.valrinor)
            // The timestamp becomes the moment of this call, so every rebuild shows a new time.
            setWhen(/* time = */ Date().time)
            setContentText(context.getString(R.string.downloading_images_hint))
            setContentTitle(context.getString(R.string.downloading_images_active))
            setContentIntent(inPendingIntent)
            setVisibility(Notification.VISIBILITY_PUBLIC)
        }

        return notificationBuilder.build()
    }
}
