/*
 * Displays a live track-recording panel. Its buttons send start, pause/resume and finish commands
 * to RecordingTrackService, and observers on the bound service's binder refresh the time,
 * distance, speed and pause/resume label. The button labels also act as state: each click handler
 * checks the current text to decide what to do. When the service reports a finished track, the
 * fragment opens the editor for it or just closes the drawers.
 */
package com.valrinor.ui.main.panel.feature.track

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.valrinor.R
import com.valrinor.database.entity.sufficientDataForTrackSaving
import com.valrinor.etc.helpers.getCentralGeoCoordinate
import com.valrinor.ui.main.home.listener.SetupCameraListener
import com.valrinor.ui.main.navigation.enums.Route
import com.valrinor.ui.main.panel.feature.track.services.RecordingTrackService
import com.valrinor.ui.main.panel.feature.wayback.GoToService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecordTrackFragment : Hilt_RecordTrackFragment(R.layout.fragment_panel_record_track) {

    private lateinit var pauseResumeButton: AppCompatButton
    private lateinit var finishButton: AppCompatButton
    private lateinit var closeButton: AppCompatImageView
    private lateinit var timeTextView: TextView
    private lateinit var distanceTextView: TextView
    private lateinit var speedTextView: TextView
    @Inject
    lateinit var setupCameraListener: SetupCameraListener

    /**
     * Elapsed-realtime stamp of the last accepted pause/resume click, used for debouncing;
     * starting at 0 lets the first click through once the device has been up over 500 ms.
     */
    private var lastPauseClickTime = 0L
    /**
     * Mirrors the last state pushed by the service through applyActiveState.
     */
    private var active = true // First time it is always active

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pauseResumeButton = view.findViewById(R.id.pauseResumeButton)
        finishButton = view.findViewById(R.id.finishButton)
        closeButton = view.findViewById(R.id.closeButton)
        timeTextView = view.findViewById(R.id.timeTextView)
        distanceTextView = view.findViewById(R.id.distanceTextView)
        speedTextView = view.findViewById(R.id.speedTextView)

        pauseResumeButton.setOnClickListener(::onPauseResumeClick)
        finishButton.setOnClickListener(::onFinishClick)
        closeButton.setOnClickListener(::onCloseClick)
    }

    override fun onBindTrackService(serviceBinder: RecordingTrackService.RecordingTrackBinder) {
        // Observers are tied to viewLifecycleOwner, so updates stop when the view is destroyed and
        // never touch stale views.
        serviceBinder.stateChangeListener.observe(viewLifecycleOwner) {
            applyActiveState(it)
        }
        serviceBinder.timeChangeListener.observe(viewLifecycleOwner, ::showTime)
        serviceBinder.distanceAndSpeedChangeListener.observe(viewLifecycleOwner, ::showDistanceAndSpeed)
        // Suspends until the service sends the finished track, handling only that one event.
        launch {
            val trackFeature = serviceBinder.finishTrackingListener.safeSubscription().receive()
            // With enough data, the map is centred on the track before opening the editor as a new
            // feature with the back stack cleared; otherwise the panel just closes and nothing is
            // saved.
            if (trackFeature.sufficientDataForTrackSaving()) {
                setupCameraListener.setupCamera(trackFeature.coordinates.getCentralGeoCoordinate())
                navigationRouter.navigateTo(Route.FeatureEdit(trackFeature.id, addChildBackStack = false, isEdit = false, clearBackStack = true))
            } else {
                navigationRouter.closeAllDrawers()
            }
        }
    }

    /**
     * This panel does not use the go-to service.
     */
    override fun onBindGotoService(gotoServiceBinder: GoToService.GoToTrackBinder) {}

    private fun onPauseResumeClick(view: View) {
        // A cancel label turns this button into a close action instead of a service command.
        if (pauseResumeButton.text == getString(R.string.cancel)) { // Cancel
            navigationRouter.closeAllDrawers()
        } else {
            // Prevent double activation / fast clicks
            if (SystemClock.elapsedRealtime() - lastPauseClickTime> 500) { // 500ms
                RecordingTrackService.pauseResume(requireContext())
                lastPauseClickTime = SystemClock.elapsedRealtime()
            }
        }
    }

    private fun onFinishClick(view: View) {
        // The start label is shown until showDistanceAndSpeed replaces it with finish, so the same
        // button first starts and then finishes recording.
        if (finishButton.text == getString(R.string.start)) { // Start
            RecordingTrackService.start(requireContext())
        } else { // Finish
            RecordingTrackService.finish(requireContext())
        }
    }
    
    private fun onCloseClick(view: View) {
        navigationRouter.closeAllDrawers()
    }

    private fun applyActiveState(active: Boolean) {
        this.active = active
        // Background and text colour are the same for both states; only the label changes.
        pauseResumeButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_grey_rounded)
        if (active) {
            pauseResumeButton.setTextColor(requireContext().getColor(R.color.black))
            pauseResumeButton.text = getString(R.string.pause) // Pause
        } else {
            pauseResumeButton.setTextColor(requireContext().getColor(R.color.black))
            pauseResumeButton.text = getString(R.string.resume) // Resume
        }
    }

    private fun showTime(time: String) {
        timeTextView.text = time
    }

    private fun showDistanceAndSpeed(distanceAndSpeed: Pair<String, String>) {
        distanceTextView.text = distanceAndSpeed.first
        speedTextView.text = distanceAndSpeed.second
        // Each distance/speed update switches the finish button's label to finish.
        finishButton.text = getString(R.string.finish)
    }

}
