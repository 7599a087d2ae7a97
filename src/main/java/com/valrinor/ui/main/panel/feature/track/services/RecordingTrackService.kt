/*
 * Runs track recording as an Android service that can be both started and bound. The companion
 * helpers send intents with action strings, and onStartCommand acts on them. Start broadcasts
 * EVENT_START_TRACKING, moves the service to the foreground and begins location updates.
 * Pause/resume flips the interactor's tracking flag, and finish waits for finishRecording before
 * it stops the service. The binder exposes the interactor's LiveData and channels, and onDestroy
 * disposes the interactor and cancels the scope.
 */
package com.valrinor.ui.main.panel.feature.track.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.ui.main.panel.feature.track.services.interactor.RecordTrackLocationInteractor
import com.valrinor.ui.main.panel.feature.track.services.managers.RecordingTrackNotificationManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class RecordingTrackService : Hilt_RecordingTrackService(), CoroutineScope {

    companion object {

        /**
         * Action of the local broadcast sent when recording starts; receivers must register for
         * this exact string.
         */
        const val EVENT_START_TRACKING = "EVENT_START_TRACKING"

        fun start(context: Context) {
            val intent = Intent(context, RecordingTrackService::class.java)
            intent.apply {
                // These action literals must match the ones in onStartCommand exactly, because any
                // other value falls to the else branch, which disposes the interactor and stops
                // the service.
                action = "ACTION_START_RECORD_TRACK"
            }
            context.startService(intent)
        }

        fun pauseResume(context: Context) {
            val intent = Intent(context, RecordingTrackService::class.java)
            intent.apply {
                action = "ACTION_PAUSE_RESUME"
            }
            context.startService(intent)
        }

        fun finish(context: Context) {
            val intent = Intent(context, RecordingTrackService::class.java)
            intent.apply {
                action = "ACTION_FINISH_RECORDING_TRACK"
            }
            context.startService(intent)
        }
    }

    @Inject
    lateinit var localBroadcastManager: LocalBroadcastManager

    @Inject
    lateinit var recordingTrackInteractor: RecordTrackLocationInteractor

    @Inject
    lateinit var notificationManager: RecordingTrackNotificationManager

    /**
     * MainScope combines a SupervisorJob with the main dispatcher, so the finish coroutine runs on
     * the main thread.
     */
    private val scope = MainScope()

    /**
     * With this context the service is itself the CoroutineScope, so a bare launch uses this scope
     * and is cancelled in onDestroy.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onBind(intent: Intent?): IBinder {
        return RecordingTrackBinder()
    }

    override fun onDestroy() {
        super.onDestroy()
        recordingTrackInteractor.dispose()
        scope.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every branch returns START_STICKY, so if the system kills a running service it may
        // recreate it with a null intent, and that case lands in the else branch.
        return when (intent?.action) {
            "ACTION_START_RECORD_TRACK" -> {
                localBroadcastManager.sendBroadcast(Intent(EVENT_START_TRACKING))
                notificationManager.createChannelIfNecessary()
                // The channel is created first because from Android 8 on, a foreground
                // notification needs an existing channel.
                startForeground(RecordingTrackNotificationManager.NOTIFICATION_ID, notificationManager.getNotification())
                recordingTrackInteractor.requestLocationUpdates()
                START_STICKY
            }
            "ACTION_PAUSE_RESUME" -> {
                recordingTrackInteractor.isTrackingNow = !recordingTrackInteractor.isTrackingNow
                START_STICKY
            }
            "ACTION_FINISH_RECORDING_TRACK" -> {
                // The service stays in the foreground until finishRecording returns, and only then
                // does it leave the foreground and stop.
                launch {
                    recordingTrackInteractor.finishRecording()
                    stopForeground(true)
                    stopSelf()
                }
                START_STICKY
            }
            else -> {
                // Unknown or missing action: release resources and stop the service
                recordingTrackInteractor.dispose()
                stopSelf()
                START_STICKY
            }
        }
    }

    /**
     * As an inner class, each getter reads the enclosing service's interactor every time it is
     * accessed.
     */
    inner class RecordingTrackBinder : Binder() {

        val stateChangeListener: LiveData<Boolean> get() = recordingTrackInteractor.trackingStateListener
        val timeChangeListener: LiveData<String> get() = recordingTrackInteractor.trackingTimeListener
        val distanceAndSpeedChangeListener: LiveData<Pair<String, String>> get() = recordingTrackInteractor.trackingSpeedDistanceListener
        val updateTrackingListener: BroadcastChannel<FeaturesEntity> get() = recordingTrackInteractor.trackingUpdateListener
        val finishTrackingListener: BroadcastChannel<FeaturesEntity> get() = recordingTrackInteractor.trackingFinishListener
    }
}
