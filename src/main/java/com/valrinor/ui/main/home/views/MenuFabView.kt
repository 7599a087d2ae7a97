/*
 * Builds a floating action menu from an inflated layout and keeps one flag, menuOpen, in step with
 * the animations it runs. Taps on the main button call showMenu or hideMenu, and each action
 * button reports to a host-supplied Listener and then closes the menu. A transparent backdrop
 * catches taps outside the menu while it is open. setScreenUiLocation moves the menu, its labels
 * and several neighbouring containers to the start or end side and aligns the label text to match.
 */
package com.valrinor.ui.main.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.valrinor.R
import com.valrinor.etc.helpers.decrease
import com.valrinor.etc.helpers.fadeIn
import com.valrinor.etc.helpers.fadeOut
import com.valrinor.etc.helpers.increase
import com.valrinor.etc.helpers.rotate
import com.valrinor.etc.helpers.rotateBack
import com.valrinor.etc.helpers.showIn
import com.valrinor.etc.helpers.showOut
import com.valrinor.ui.main.home.views.location.LocationIconView
import com.valrinor.ui.main.panel.profile.preferences.enums.MapToolsLocationEnum
import com.google.android.material.floatingactionbutton.FloatingActionButton

class MenuFabView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private lateinit var fabPlus: FloatingActionButton
    private lateinit var addWaypointButton: ImageView
    private lateinit var addAreaButton: ImageView
    private lateinit var addLineButton: ImageView
    private lateinit var addPhotoButton: ImageView
    private lateinit var recordTrackButton: ImageView
    private lateinit var startMeasurementButton: ImageView
    private lateinit var transparentBackground: View

    private lateinit var addPhotoText: TextView
    private lateinit var addWaypointText: TextView
    private lateinit var recordTrackText: TextView
    private lateinit var startMeasureText: TextView
    private lateinit var fabContainer: ImageView

    private lateinit var fabMenuContainer: View
    private lateinit var fabMenuTextContainer: View
    private lateinit var basemapStyleContainer: View
    private lateinit var threeDButtonContainer: View
    private lateinit var locationSetButton: LocationIconView

    /**
     * True from the end of showMenu until the next hideMenu; onFabClick reads it to choose between
     * opening and closing.
     */
    private var menuOpen = false
    /**
     * Makes sure setOnClickListener is called on the backdrop at most once, however many times the
     * main button is tapped.
     */
    private var backgroundListenerAttached = false

    /**
     * Set only through setListener; any action tap that reaches it before then throws
     * UninitializedPropertyAccessException, because the property is lateinit.
     */
    private lateinit var listener: Listener

    init {
        val inflater = LayoutInflater.from(context)
        // Attaching to this view with attachToRoot true puts the layout's views under this
        // LinearLayout, so the findViewById calls below can find them.
        inflater.inflate(R.layout.view_fab_menu, this, true)

        fabPlus = findViewById(R.id.fab_plus)
        addWaypointButton = findViewById(R.id.fab_add_waypoint)
        addAreaButton = findViewById(R.id.fab_add_area)
        addLineButton = findViewById(R.id.fab_add_line)
        addPhotoButton = findViewById(R.id.fab_add_photo)
        recordTrackButton = findViewById(R.id.fab_record_track)
        startMeasurementButton = findViewById(R.id.fab_start_measurement)
        transparentBackground = findViewById(R.id.transparent_bg)
        addPhotoText = findViewById(R.id.add_photo_text)
        addWaypointText = findViewById(R.id.add_waypoint_text)
        recordTrackText = findViewById(R.id.record_track_text)
        startMeasureText = findViewById(R.id.start_measure_text)
        fabContainer = findViewById(R.id.fab_container)

        fabMenuContainer = findViewById(R.id.fam_menu_container)
        fabMenuTextContainer = findViewById(R.id.fab_menu_text_container)
        basemapStyleContainer = findViewById(R.id.basemap_style_container)
        threeDButtonContainer = findViewById(R.id.three_d_button_container)
        locationSetButton = findViewById(R.id.btn_location_set)

        // Wiring happens after every lateinit field is assigned, because the click lambdas read
        // those fields.
        setupClickListeners()
    }

    private fun onFabClick(view: View) {
        if (!menuOpen) {
            showMenu()
        } else {
            hideMenu()
        }
        // Runs after the toggle on every tap, but the flag inside makes only the first tap attach
        // the backdrop listener.
        attachBackgroundClickListener()
    }

    /**
     * Notifies the host before closing, so the callback runs while the menu still counts as open.
     */
    private fun handleAddWaypoint(view: View) {
        listener.onAddWaypointClick()
        hideMenu()
    }

    /**
     * The area and line buttons only close the menu and do not notify the listener; neither button
     * is animated by showMenu or hideMenu.
     */
    private fun handleAddAreaClick(view: View) {
        hideMenu()
    }

    private fun handleAddLineClick(view: View) {
        hideMenu()
    }

    private fun handleAddPhoto(view: View) {
        listener.onAddPhotoClick()
        hideMenu()
    }

    private fun handleRecordTrack(view: View) {
        listener.onCreateRecordTrackClick()
        hideMenu()
    }

    private fun handleStartMeasurement(view: View) {
        listener.onStartMeasurementClick()
        hideMenu()
    }

    /**
     * TEXT_ALIGNMENT_VIEW_START and VIEW_END follow the layout direction, so start means left in a
     * left-to-right locale and right in a right-to-left one.
     */
    private fun setFabMenuTextAlignment(textAlignment: Int) {
        recordTrackText.textAlignment = textAlignment
        addPhotoText.textAlignment = textAlignment
        addWaypointText.textAlignment = textAlignment
        startMeasureText.textAlignment = textAlignment
    }

    private fun handleTransparentBackgroundClick(view: View) {
        hideMenu()
    }

    fun hideMenu() {
        // Stops the backdrop from handling taps, so once the menu is closed its click listener no
        // longer calls hideMenu.
        transparentBackground.isClickable = false
        transparentBackground.clearFocus()
        fabPlus.rotateBack(context)
        fabContainer.decrease(context)
        addWaypointButton.showOut()
        addPhotoButton.showOut()
        recordTrackButton.showOut()
        startMeasurementButton.showOut()
        addWaypointText.showOut()
        addPhotoText.showOut()
        recordTrackText.showOut()
        startMeasureText.showOut()
        transparentBackground.fadeOut()
        // The flag is cleared after the animation calls start, and it is cleared even if the menu
        // was already closed.
        menuOpen = false
    }

    /**
     * Public alias that runs the same close sequence as hideMenu.
     */
    fun closeMenu() {
        hideMenu()
    }

    fun isMenuOpen() = menuOpen

    /**
     * Mirrors hideMenu step for step, with each reverse animation, and makes the backdrop
     * clickable so a tap outside the menu closes it.
     */
    fun showMenu() {
        transparentBackground.isClickable = true
        transparentBackground.requestFocus()
        fabPlus.rotate(context)
        fabContainer.increase(context)
        addWaypointButton.showIn()
        addPhotoButton.showIn()
        recordTrackButton.showIn()
        startMeasurementButton.showIn()
        addWaypointText.showIn()
        addPhotoText.showIn()
        recordTrackText.showIn()
        startMeasureText.showIn()
        transparentBackground.fadeIn()
        menuOpen = true
    }

    /**
     * The backdrop is left out here and wired later by attachBackgroundClickListener.
     */
    private fun setupClickListeners() {
        fabPlus.setOnClickListener { onFabClick(it) }
        addWaypointButton.setOnClickListener { handleAddWaypoint(it) }
        addAreaButton.setOnClickListener { handleAddAreaClick(it) }
        addLineButton.setOnClickListener { handleAddLineClick(it) }
        addPhotoButton.setOnClickListener { handleAddPhoto(it) }
        recordTrackButton.setOnClickListener { handleRecordTrack(it) }
        startMeasurementButton.setOnClickListener { handleStartMeasurement(it) }
    }


    // The background listener is attached lazily on the first FAB click.
    private fun attachBackgroundClickListener() {
        // For example, the first tap attaches the listener and sets the flag, and a second or
        // third tap skips this block.
        if (!backgroundListenerAttached) {
            transparentBackground.setOnClickListener { view ->
                handleTransparentBackgroundClick(view)
            }
            backgroundListenerAttached = true
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onAddWaypointClick()
        fun onCreateRecordTrackClick()
        fun onAddPhotoClick()
        fun onNewOfflineMapClick()
        fun onStartMeasurementClick()
    }

    /**
     * LEFT_HAND sets START gravity on five containers and aligns the labels to VIEW_START, and
     * RIGHT_HAND does the same with END. Null or any other value leaves everything as it was.
     */
    fun setScreenUiLocation(toolLocationEnum: MapToolsLocationEnum?) {
        when (toolLocationEnum) {
            MapToolsLocationEnum.LEFT_HAND -> {
                (fabMenuContainer.layoutParams as? FrameLayout.LayoutParams).let {
                    // The menu and label containers are cast to FrameLayout.LayoutParams, so their
                    // gravity places them inside a FrameLayout parent.
                    it?.gravity = Gravity.START
                    // Assigning layoutParams back is needed for the changed gravity to take
                    // effect, because changing the field alone does not re-lay out the view.
                    fabMenuContainer.layoutParams = it
                }

                (fabMenuTextContainer.layoutParams as? FrameLayout.LayoutParams).let {
                    it?.gravity = Gravity.START
                    fabMenuTextContainer.layoutParams = it
                }


                (basemapStyleContainer.layoutParams as? LayoutParams).let {
                    // Inside a LinearLayout subclass, the unqualified LayoutParams means
                    // LinearLayout.LayoutParams, which is what these three containers are expected
                    // to carry.
                    it?.gravity = Gravity.START
                    basemapStyleContainer.layoutParams = it
                }

                (threeDButtonContainer.layoutParams as? LayoutParams).let {
                    it?.gravity = Gravity.START
                    threeDButtonContainer.layoutParams = it
                }

                (locationSetButton.layoutParams as? LayoutParams).let {
                    it?.gravity = Gravity.START
                    locationSetButton.layoutParams = it
                }

                // Makes the label text line up on the same side as the buttons it names.
                setFabMenuTextAlignment(TEXT_ALIGNMENT_VIEW_START)
            }

            MapToolsLocationEnum.RIGHT_HAND -> {
                (fabMenuContainer.layoutParams as? FrameLayout.LayoutParams).let {
                    it?.gravity = Gravity.END
                    fabMenuContainer.layoutParams = it
                }

                (fabMenuTextContainer.layoutParams as? FrameLayout.LayoutParams).let {
                    it?.gravity = Gravity.END
                    fabMenuTextContainer.layoutParams = it
                }


                (basemapStyleContainer.layoutParams as? LayoutParams).let {
                    it?.gravity = Gravity.END
                    basemapStyleContainer.layoutParams = it
                }

                (threeDButtonContainer.layoutParams as? LayoutParams).let {
                    it?.gravity = Gravity.END
                    threeDButtonContainer.layoutParams = it
                }

                (locationSetButton.layoutParams as? LayoutParams).let {
                    it?.gravity = Gravity.END
                    locationSetButton.layoutParams = it
                }

                // Uses VIEW_END rather than RIGHT, so the alignment still follows the layout
                // direction like the END gravity above.
                setFabMenuTextAlignment(TEXT_ALIGNMENT_VIEW_END)
            }

            else -> {

            }
        }

        // This runs on every call, including null or unmatched values where no parameters changed.
        requestLayout()
    }
}
