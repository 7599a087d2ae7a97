/*
 * A compound view that inflates one layout holding two status bubbles, one for an active track
 * recording and one for moving to a waypoint, plus a collapse arrow for the waypoint bubble. Each
 * bubble is driven by LiveData from a service binder, attached through its own setter that takes a
 * lifecycle owner. The three flags link the observers and click handlers: the recording observer
 * reads the waypoint flag to set the arrow's visibility, and the arrow click flips the expanded
 * flag that both observers also reset.
 */
package com.valrinor.ui.main.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.valrinor.R
import com.valrinor.etc.helpers.rotate180Degrees
import com.valrinor.etc.helpers.rotate180DegreesBack
import com.valrinor.etc.helpers.slideDown
import com.valrinor.etc.helpers.slideUp
import com.valrinor.ui.main.navigation.NavigationRouter
import com.valrinor.ui.main.navigation.enums.Route
import com.valrinor.ui.main.panel.feature.track.services.RecordingTrackService
import com.valrinor.ui.main.panel.feature.wayback.GoToService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills navigationRouter through the generated base class, so it is ready before any click
 * handler runs.
 */
@AndroidEntryPoint
class TopLabelBubbleView(context: Context, attributeSet: AttributeSet) : Hilt_TopLabelBubbleView(context, attributeSet){

    /**
     * Set by the recording-service observer; the track bubble's click reads it to decide whether
     * to navigate.
     */
    private var recording = false
    /**
     * Mirrors the wayback state, and the recording observer also reads it to keep the arrow's
     * visibility in step.
     */
    var isMoveToLocationActive = false
    /**
     * True while the waypoint container is slid down; toggled by the arrow and overwritten by both
     * observers.
     */
    private var expanded = false

    @Inject
    lateinit var navigationRouter: NavigationRouter

    private lateinit var trackTime: TextView
    private lateinit var trackDistance: TextView
    private lateinit var activeTrackModalDivider: TextView
    private lateinit var activeTrackModalContainer: View
    private lateinit var collapseArrowContainer: View
    private lateinit var arrowButton: ImageView

    private lateinit var moveToWaypointDirection: TextView
    private lateinit var moveToWaypointDistance: TextView
    private lateinit var moveToWaypointModalDivider: TextView
    lateinit var moveToWaypointModalContainer: View
    private lateinit var startTrialModalContainer: View


    init {
        // Attaching to this view is what lets the findViewById calls below find the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_top_lable_bubble, this, true)
        trackTime = findViewById(R.id.tw_track_time)
        trackDistance = findViewById(R.id.tw_track_distance)
        activeTrackModalDivider = findViewById(R.id.tw_active_track_modal_divider)
        activeTrackModalContainer = findViewById(R.id.active_track_modal_container)
        collapseArrowContainer = findViewById(R.id.collapse_arrow_container)
        arrowButton = findViewById(R.id.btn_arrow)

        moveToWaypointDirection = findViewById(R.id.tw_move_to_waypoint_direction)
        moveToWaypointDistance = findViewById(R.id.tw_move_to_waypoint_distance)
        moveToWaypointModalDivider = findViewById(R.id.tw_move_to_waypoint_modal_divider)
        moveToWaypointModalContainer = findViewById(R.id.move_to_waypoint_modal_container)
        startTrialModalContainer = findViewById(R.id.start_trial_modal_container)
        startTrialModalContainer.visibility = GONE

        setupListeners()
    }

    /**
     * Rotating the arrow back while sliding the container up keeps the arrow's direction in step
     * with the panel.
     */
    private fun collapse() {
        arrowButton.rotate180DegreesBack()
        moveToWaypointModalContainer.slideUp()
        expanded = false
    }

    private fun expand() {
        arrowButton.rotate180Degrees()
        moveToWaypointModalContainer.slideDown()
        expanded = true
    }

    fun hideRecordingTrackBubble(){
        activeTrackModalContainer.visibility = GONE
    }

    private fun setupListeners() {
        activeTrackModalContainer.setOnClickListener {
            // Navigates only while recording and while the drawer is not already open, so repeated
            // taps do not open the route again.
            if(recording && !navigationRouter.isRecordTrackDrawerVisible){
                navigationRouter.navigateTo(Route.AddRecordTrack)
            }
        }
        collapseArrowContainer.setOnClickListener {
            if (! expanded) { expand() }
            else { collapse() }
        }
        startTrialModalContainer.setOnClickListener {
        }
    }

    fun setGoToServiceBinder(viewLifecycleOwner: LifecycleOwner, gotoServiceBinder: GoToService.GoToTrackBinder){
        // Each emission first makes the waypoint views visible and then hides the container when
        // the state is inactive. For example, true with a hidden container shows the container and
        // the arrow and sets expanded to true; false leaves the container and the arrow gone and
        // sets expanded to false.
        gotoServiceBinder.getWayBackStateChangeListener().observe(viewLifecycleOwner){
            isMoveToLocationActive = it
            val isContainerVisible = moveToWaypointModalContainer.isVisible == true
            if(!isContainerVisible){
                moveToWaypointDistance.visibility = VISIBLE
                moveToWaypointDirection.visibility = VISIBLE
                moveToWaypointModalContainer.visibility = VISIBLE
            }

            if(!isMoveToLocationActive){
                moveToWaypointModalContainer.visibility = GONE
            }

            collapseArrowContainer.visibility = if(isMoveToLocationActive) VISIBLE else GONE
            expanded = isMoveToLocationActive
        }
        gotoServiceBinder.getHomeDistanceAndDirectionChangeListener().observe(viewLifecycleOwner){
            // The pair carries the distance text first and the direction text second.
            moveToWaypointDistance.text = it.first
            moveToWaypointDirection.text = it.second
        }
    }

    fun setServiceBinder(viewLifecycleOwner: LifecycleOwner, serviceBinder: RecordingTrackService.RecordingTrackBinder) {
        // Any emission, true or false, shows the track bubble; the value is only stored for the
        // click check.
        serviceBinder.stateChangeListener.observe(viewLifecycleOwner){
            recording = it
            val isContainerVisible = activeTrackModalContainer.isVisible
            if(!isContainerVisible){
                trackTime.visibility = VISIBLE
                trackDistance.visibility = VISIBLE
                activeTrackModalContainer.visibility = VISIBLE
            }

            collapseArrowContainer.visibility = if(isMoveToLocationActive) VISIBLE else GONE
            // Keeps expanded only if it was already true and the waypoint mode is still active;
            // for example, expanded true with the mode inactive becomes false.
            expanded = expanded && isMoveToLocationActive
        }
        serviceBinder.timeChangeListener.observe(viewLifecycleOwner){
            trackTime.text = it
        }
        serviceBinder.distanceAndSpeedChangeListener.observe(viewLifecycleOwner){
            // Only the first value of the pair is formatted into the miles string.
            trackDistance.text = context.getString(R.string.miles, it.first)
        }
    }
}
