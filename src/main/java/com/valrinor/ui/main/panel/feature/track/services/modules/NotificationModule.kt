/*
 * Supplies Hilt bindings in the singleton component: the system NotificationManager and three
 * NotificationCompat.Builder instances. Each builder is tied to one manager class's CHANNEL_ID and
 * is picked by its own qualifier annotation. No provider is scoped, so each injection gets a fresh
 * builder and a new lookup of the NotificationManager service. RecordingTrackNotificationManager
 * consumes two of these bindings, the manager and the recording builder.
 */
package com.valrinor.ui.main.panel.feature.track.services.modules

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.valrinor.service.manager.DownloadServiceNotificationManager
import com.valrinor.ui.main.panel.feature.track.services.managers.RecordingTrackNotificationManager
import com.valrinor.ui.main.sync.sevices.manager.DownloadPhotosServiceNotificationManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class NotificationModule {

    /**
     * The cast fails with ClassCastException if the service lookup returns null.
     */
    @Provides
    fun provideNotificationManager(
        @ApplicationContext context: Context
    ): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * A builder keyed to the recording channel; it is only usable after that channel has been
     * created on Android 8 and later.
     */
    @Provides
    @RecordTrackNotification
    fun provideRecordTrackNotificationCompatBuilder(
        @ApplicationContext context: Context
    ): NotificationCompat.Builder = NotificationCompat.Builder(context, RecordingTrackNotificationManager.CHANNEL_ID)

    @Provides
    @DownloadOfflineNotification
    fun provideDownloadOfflineNotificationCompatBuilder(
        @ApplicationContext context: Context
    ): NotificationCompat.Builder = NotificationCompat.Builder(context, DownloadServiceNotificationManager.CHANNEL_ID)

    @Provides
    @DownloadPhotosNotification
    fun provideDownloadPhotosNotificationCompatBuilder(
        @ApplicationContext context: Context
    ): NotificationCompat.Builder = NotificationCompat.Builder(context, DownloadPhotosServiceNotificationManager.CHANNEL_ID)


}
