/*
 * Service that runs offline map and layer downloads in the foreground. The companion methods build
 * an intent with the start action and one id extra and pass it to startService. onStartCommand
 * hands each id it finds to the interactor, then posts the download notification through
 * startForeground. The callback set in onCreate leaves the foreground and stops the service when
 * the interactor reports that the downloads have ended.
 */
package com.valrinor.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.valrinor.service.interactor.DownloadOfflineMapsInteractor
import com.valrinor.service.manager.DownloadServiceNotificationManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DownloadOfflineService :
    Hilt_DownloadOfflineService()
{
    @Inject
    lateinit var downloadOfflineMapsInteractor: DownloadOfflineMapsInteractor
    @Inject
    lateinit var notificationManager: DownloadServiceNotificationManager

    override fun onCreate() {
        super.onCreate()

        // This is set in onCreate, which runs before any onStartCommand, so the callback is in
        // place before the first download starts.
        downloadOfflineMapsInteractor.onDownloadEnds = {
            stopForeground(true)
            stopSelf()
        }
    }

    /**
     * Binding is not supported; the service is used only through start intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Intents with any other action trigger no download and no foreground notification.
        if (intent?.action == "ACTION_START_DOWNLOAD")
        {
            // The cast gives null when the extra is missing or is not an Int, which skips that
            // download; one intent carrying both ids starts both.
            val idMap = intent.extras?.get("KEY_OFFLINE_MAP_ID") as? Int
            idMap?.let {
                downloadOfflineMapsInteractor.downloadMap(it)
            }

            val idLayer = intent.extras?.get("KEY_OFFLINE_LAYER_ID") as? Int
            idLayer?.let {
                downloadOfflineMapsInteractor.downloadLayer(it)
            }

            // The channel is prepared before startForeground posts the notification on it.
            notificationManager.createChannelIfNecessary()
            startForeground(DownloadServiceNotificationManager.NOTIFICATION_ID, notificationManager.getNotification())
        }




        // After a kill the system restarts the service with the start intents redelivered, so
        // the downloads begin again.
        return START_REDELIVER_INTENT
    }

    companion object{
        fun downloadMap(context: Context, offlineMapId : Int)
        {
            val serviceIntent = Intent(context, DownloadOfflineService::class.java).apply {
                action = "ACTION_START_DOWNLOAD"
                putExtra("KEY_OFFLINE_MAP_ID", offlineMapId)
            }
            context.startService(serviceIntent)
        }

        fun downloadLayer(context: Context, offlineLayerId : Int)
        {
            val serviceIntent = Intent(context, DownloadOfflineService::class.java).apply {
                action = "ACTION_START_DOWNLOAD"
                putExtra("KEY_OFFLINE_LAYER_ID", offlineLayerId)
            }
            context.startService(serviceIntent)
        }
    }

}
