/*
 * Builds the ongoing notification for track recording from a builder injected under the
 * RecordTrackNotification qualifier, whose channel id is this class's CHANNEL_ID. Call
 * createChannelIfNecessary before posting the result of getNotification, so that the channel
 * exists on Android 8 and later. Tapping the notification opens MainActivity with
 * IS_TRACK_RECORDING set to true.
 */
package com.valrinor.ui.main.panel.feature.track.services.managers

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.valrinor.R
import com.valrinor.ui.main.MainActivity
import com.valrinor.ui.main.panel.feature.track.services.modules.RecordTrackNotification
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject

class RecordingTrackNotificationManager @Inject constructor(
    private val notificationManager: NotificationManager,
    @ApplicationContext private val context: Context,
    @RecordTrackNotification private val builder: NotificationCompat.Builder
) {

    init {
        // No scope annotation is on this class, so every injected instance clears any leftover
        // recording notification when it is created.
        notificationManager.cancel(NOTIFICATION_ID)
    }

    fun createChannelIfNecessary() {
        notificationManager.createChannelIfNecessary(
            CHANNEL_ID,
            context.getString(R.string.record_track_service),
            context.getString(R.string.recording_user_track)
        )
    }

    fun getNotification(): Notification {
        // Explicit intent to MainActivity; the boolean extra lets the activity tell that it was
        // opened from the recording notification.
        val notificationIntent = Intent(context, MainActivity::class.java)
        notificationIntent.putExtra(IS_TRACK_RECORDING, true)

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, and each call
        // refreshes its extras. FLAG_IMMUTABLE is required from Android 12 on.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return builder.setColorized(true)
            .setSmallIcon(R.drawable.valrinor)
            .setWhen(Date().time)
            .setContentTitle(context.getString(R.string.tracking_active))
            .setContentText(context.getString(R.string.tracking_hint))
            .setContentIntent(pendingIntent)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .build()
    }

    companion object {
        const val CHANNEL_ID = "com.valrinor.recording"
        /**
         * The id cancelled in init; a notification posted under another id would survive that
         * cancel.
         */
        const val NOTIFICATION_ID = 412
        const val IS_TRACK_RECORDING = "IS_TRACK_RECORDING"
    }

}
