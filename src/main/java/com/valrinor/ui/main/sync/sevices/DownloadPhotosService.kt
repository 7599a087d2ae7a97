/*
 * Runs photo downloads as a started foreground service driven by two intent actions. A start
 * intent makes the interactor launch the download and puts the service in the foreground with its
 * notification. A stop intent cancels the interactor's jobs and stops the service. The
 * interactor's end callback, set in onCreate, also stops the service once a download finishes on
 * its own.
 */
package com.valrinor.ui.main.sync.sevices

import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.valrinor.ui.main.sync.sevices.interactor.DownloadPhotosInteractor
import com.valrinor.ui.main.sync.sevices.manager.DownloadPhotosServiceNotificationManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class DownloadPhotosService : Hilt_DownloadPhotosService(), CoroutineScope {

    /**
     * Main-thread scope for coroutines the service launches itself; cancelled in onDestroy so the
     * stop coroutine does not outlive the service.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    @Inject
    lateinit var downloadPhotosInteractor: DownloadPhotosInteractor

    @Inject
    lateinit var notificationManager: DownloadPhotosServiceNotificationManager

    companion object {
        fun downloadLinkedPhotos(context: Context) {
            Intent(context, DownloadPhotosService::class.java).also { intent ->
                intent.action = "ACTION_START_DOWNLOAD_BACKGROUND"
                intent.putExtra("KEY_BACKGROUND_TYPE", "VALUE_BACKGROUND_TYPE_LINKED_PHOTOS")
                context.startService(intent)
            }
        }

        /**
         * Stopping also goes through startService, so the request reaches onStartCommand like the
         * start action instead of ending the service directly.
         */
        fun stopDownload(context: Context) {
            Intent(context, DownloadPhotosService::class.java).also { intent ->
                intent.action = "ACTION_STOP_DOWNLOAD_BACKGROUND"
                context.startService(intent)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Set before any onStartCommand runs, so a download that completes or fails with a logged
        // error leaves the foreground and stops the service; a cancelled download never calls it.
        downloadPhotosInteractor.onDownloadEnds = {
            stopForeground(true)
            stopSelf()
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Returns null, so the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "ACTION_START_DOWNLOAD_BACKGROUND" -> {
                downloadPhotosInteractor.downloadAllImages()
                notificationManager.createChannelIfNecessary()
                // The channel is created first so the notification has a channel to post to.
                startForeground(DownloadPhotosServiceNotificationManager.NOTIFICATION_ID, notificationManager.getNotification())
            }
            "ACTION_STOP_DOWNLOAD_BACKGROUND" -> {
                // Cancels every tracked download job before leaving the foreground and stopping.
                launch {
                    downloadPhotosInteractor.cancelDownload()
                    stopForeground(true)
                    stopSelf()
                }
            }
        }

        // If the system restarts the service, it redelivers the start intent, so the download
        // begins again.
        return START_REDELIVER_INTENT
    }
}
