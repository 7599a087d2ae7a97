/*
 * Runs the way-back navigation as a started service. start sends an intent whose handler
 * broadcasts EVENT_START_GO_TO, ensures the recording channel exists, gives the FeaturesEntity to
 * GoToInteractor as the waypoint and begins location updates. finish sends a second intent whose
 * handler awaits finishRecording in a main-thread coroutine and then stops the service. Bound
 * clients get the interactor's tracking-state and distance/direction LiveData. onDestroy disposes
 * the interactor and cancels the coroutine scope.
 */
package com.valrinor.ui.main.panel.feature.wayback

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.ui.main.panel.feature.track.services.managers.RecordingTrackNotificationManager
import com.valrinor.ui.main.panel.feature.wayback.interactor.GoToInteractor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GoToService : Hilt_GoToService(), CoroutineScope {

    @Inject
    lateinit var notificationManager: RecordingTrackNotificationManager
    @Inject
    lateinit var goToInteractor: GoToInteractor
    @Inject
    lateinit var localBroadcastManager: LocalBroadcastManager

    companion object {
        private const val ACTION_START_WAY_BACK = "ACTION_START_WAY_BACK"
        private const val ACTION_FINISH_WAY_BACK = "ACTION_FINISH_WAY_BACK"
        const val EVENT_START_GO_TO = "EVENT_START_GO_TO"
        fun start(context: Context, entity: FeaturesEntity) {
            val startIntent = Intent(context, GoToService::class.java)
            startIntent.action = ACTION_START_WAY_BACK
            // The entity travels as a Serializable extra under the key "entity", which
            // onStartCommand reads back with the same key.
            startIntent.putExtra("entity", entity)
            context.startService(startIntent)
        }

        fun finish(context: Context) {
            val finishIntent = Intent(context, GoToService::class.java)
            finishIntent.action = ACTION_FINISH_WAY_BACK
            context.startService(finishIntent)
        }
    }

    override fun onBind(intent: Intent?): IBinder = GoToTrackBinder()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // A restart redelivers the last start intent, so tracking resumes with its waypoint.
        when {
            intent?.action == ACTION_START_WAY_BACK -> {
                localBroadcastManager.sendBroadcast(Intent(EVENT_START_GO_TO))
                notificationManager.createChannelIfNecessary()
                // The cast throws if the extra is missing or is of another type.
                val wayBackEntity = intent.getSerializableExtra("entity") as FeaturesEntity
                goToInteractor.setWaypoint(wayBackEntity)
                goToInteractor.requestLocationUpdates()
            }
            intent?.action == ACTION_FINISH_WAY_BACK -> {
                // Runs on the main dispatcher from mainScope. stopSelf comes only after
                // finishRecording returns.
                launch {
                    goToInteractor.finishRecording()
                    stopSelf()
                }

            }
        }

        // If the process is killed, the system recreates the service with the last intent.
        return START_REDELIVER_INTENT
    }

    /**
     * An inner class, so the binder reads the interactor of the service instance that created it.
     */
    inner class GoToTrackBinder : Binder() {
        fun getWayBackStateChangeListener(): LiveData<Boolean> =
            goToInteractor.trackingStateListener

        fun getHomeDistanceAndDirectionChangeListener(): LiveData<Pair<String, String>> =
            goToInteractor.trackingDistanceDirectionListener
    }

    override fun onDestroy() {
        super.onDestroy()
        goToInteractor.dispose()
        // Cancels mainScope through coroutineContext, which also cancels any finish coroutine
        // still pending.
        cancel()
    }

    /**
     * Set up at construction, before any onStartCommand call can launch into it.
     */
    private val mainScope: CoroutineScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext
}
