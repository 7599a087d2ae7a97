/*
 * Keeps a fragment bound to RecordingTrackService and GoToService while it is started and exposes
 * their binders through the TrackingListener properties. Binding in onStart passes flag 0, so it
 * connects only to a service that is already running. The local broadcast receiver re-binds when
 * either service announces it has started. On connect, the binder is stored and then handed to the
 * onBindTrackService or onBindGotoService hook. onStop undoes the registrations and bindings.
 */
package com.valrinor.ui.main.panel.feature.track

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valrinor.ui.base.fragment.BaseFragment
import com.valrinor.ui.main.panel.feature.track.services.RecordingTrackService
import com.valrinor.ui.main.panel.feature.wayback.GoToService
import javax.inject.Inject

abstract class BaseTrackingFragment(viewId: Int) : BaseFragment(viewId), TrackingListener {
    override var serviceBinder: RecordingTrackService.RecordingTrackBinder? = null
    override var goToBinder: GoToService.GoToTrackBinder? = null
    /**
     * Begins true and is cleared both on an unexpected disconnect and in onStop.
     */
    var isServiceBounded = true

    @Inject
    lateinit var localBroadcastManager: LocalBroadcastManager

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The binder is stored before the hook runs, so code inside onBindTrackService can
            // already read serviceBinder.
            val interfaceBinder = service as RecordingTrackService.RecordingTrackBinder
            serviceBinder = interfaceBinder
            onBindTrackService(interfaceBinder)
        }

        // Android calls this when the service's connection is lost, not on an ordinary
        // unbindService, so the binder is dropped here.
        override fun onServiceDisconnected(arg0: ComponentName?) {
            isServiceBounded = false
            serviceBinder = null
        }
    }

    private val gotoConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val interfaceBinder = service as GoToService.GoToTrackBinder
            goToBinder = interfaceBinder
            onBindGotoService(interfaceBinder)
        }

        override fun onServiceDisconnected(arg0: ComponentName?) {
            goToBinder = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, before onStart performs any binding.
        GoToService.finish(requireContext())
    }

    override fun onStart() {
        super.onStart()

        bindRecordingTrackService()
        bindGoToService()

        // One receiver is registered under two filters; the single unregisterReceiver call in
        // onStop removes both registrations.
        localBroadcastManager.registerReceiver(
            mMessageReceiver, IntentFilter(RecordingTrackService.EVENT_START_TRACKING)
        )

        localBroadcastManager.registerReceiver(
            mMessageReceiver, IntentFilter(GoToService.EVENT_START_GO_TO)
        )
    }

    /**
     * Flag 0 omits BIND_AUTO_CREATE, so this bind never starts the service; the connection
     * callback fires only once the service exists.
     */
    private fun bindRecordingTrackService() {
        val intent = Intent(requireContext(), RecordingTrackService::class.java)
        activity?.bindService(intent, connection, 0)
    }

    private fun bindGoToService() {
        val intent = Intent(requireContext(), GoToService::class.java)
        activity?.bindService(intent, gotoConnection, 0)
    }

    override fun onStop() {
        super.onStop()

        localBroadcastManager.unregisterReceiver(mMessageReceiver)

        // Pairs with the bindService calls made in onStart, using the same connection objects.
        activity?.unbindService(connection)
        activity?.unbindService(gotoConnection)

        isServiceBounded = false
    }

    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A start event means the service now exists, so repeating the flag-0 bind lets the
            // connection callback deliver its binder.
            when (intent.action) {
                RecordingTrackService.EVENT_START_TRACKING -> bindRecordingTrackService()
                GoToService.EVENT_START_GO_TO -> bindGoToService()
            }
        }
    }
}
