/*
 * Shows a live distance from the activity-scoped view model and converts its kilometre string to
 * miles or yards, depending on the selected tab. Each new value passes through updateDistance,
 * which writes the label and enables the save button. While the fragment is resumed it marks the
 * measurement tool active and puts the home view in measurement state, then reverts both on pause.
 * The buttons clear the current measurement, cancel the tool, or save the measured points as a
 * line feature and open it for editing.
 */
package com.valrinor.ui.main.panel.measure

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.valrinor.R
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.etc.toFeatureTitleStringDate
import com.valrinor.ui.main.home.listener.HomeViewStateListener
import com.valrinor.ui.main.home.states.HomeViewState
import com.valrinor.ui.main.navigation.enums.Route
import com.valrinor.ui.main.panel.measure.enums.MeasureTypeEnum
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MeasureDistanceFragment :
    Hilt_MeasureDistanceFragment(R.layout.fragment_panel_measure_distance),
    TabLayout.OnTabSelectedListener {
    /**
     * Scoped to the activity, so measurement state outlives this fragment's view and is shared
     * with other fragments of the same activity.
     */
    val viewModel: MeasureDistanceViewModel by activityViewModels()

    @Inject
    lateinit var graphicsOverlay: GraphicsOverlay

    @Inject
    lateinit var homeViewStateListener: HomeViewStateListener

    private lateinit var textDistanceMeasure: TextView

    private lateinit var btnSaveAsLine: Button

    private lateinit var measurementsPanelTabs: TabLayout

    private lateinit var btnMeasureCancel: ImageView

    private lateinit var btnClear: Button

    /**
     * Starts as MILES to match the miles tab selected in onViewCreated, because that selection
     * happens before this fragment listens for tab changes.
     */
    private var measureType = MeasureTypeEnum.MILES

    /**
     * Paired with onResume so the tool flag and home view state are switched off whenever the
     * panel leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.isMeasurementToolActive = false
        homeViewStateListener.onHomeViewStateChanged(HomeViewState.Normal)
    }

    override fun onResume() {
        super.onResume()
        viewModel.isMeasurementToolActive = true
        homeViewStateListener.onHomeViewStateChanged(HomeViewState.MeasurementTool)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * Stores the new unit first, then calls updateMeasurement, so the next distance that reaches
     * updateDistance is converted with the chosen unit.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The first tab is yards; anything else (or no tab) means miles
        if (tab?.position != 0) {
            measureType = MeasureTypeEnum.MILES
            viewModel.updateMeasurement()
        } else {
            measureType = MeasureTypeEnum.YARDS
            viewModel.updateMeasurement()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textDistanceMeasure = view.findViewById(R.id.text_distance_measure)
        btnSaveAsLine = view.findViewById(R.id.btn_save_as_line)
        measurementsPanelTabs = view.findViewById(R.id.measurements_panel_tabs)
        btnMeasureCancel = view.findViewById(R.id.btn_measure_cancel)
        btnClear = view.findViewById(R.id.btn_clear)
        // Shown until the first distance value arrives.
        textDistanceMeasure.text = getString(R.string.miles, "0.00")

        // Start observing the distance LiveData
        viewModel.distanceLiveData.observe(viewLifecycleOwner) { distance ->
            updateDistance(distance)
        }
        val yardsTab: TabLayout.Tab = measurementsPanelTabs.newTab().setText(getString(R.string.yards))
        val milesTab: TabLayout.Tab = measurementsPanelTabs.newTab().setText(getString(R.string.miles1))
        measurementsPanelTabs.addTab(yardsTab)
        measurementsPanelTabs.addTab(milesTab)
        // The listener is added after this call, so neither the automatic selection of the first
        // added tab nor this select changes measureType.
        milesTab.select()
        measurementsPanelTabs.addOnTabSelectedListener(this)
        setupClickListeners()
    }

    private fun updateDistance(distanceKm: String) {
        // Commas become dots so that decimals written with a comma still parse. A string that is
        // not a number makes toFloat throw. For example, "2,0" gives 2.0 km, shown as 1.24 miles
        // or 2187.22 yards.
        val distance: Float = distanceKm.replace(",", ".").toFloat()
        if (measureType == MeasureTypeEnum.MILES) {
            val miles = (MILES * distance)
            // Formatting uses the device locale, so the label may show a comma again.
            val formatted = String.format(Locale.getDefault(), "%.2f", miles)
            textDistanceMeasure.text = getString(R.string.miles, formatted)
        } else {
            val yards = YARDS * distance
            val formatted = String.format(Locale.getDefault(), "%.2f", yards)
            textDistanceMeasure.text = getString(R.string.yds, formatted)
        }
        // Update save as line button state based on distance
        btnSaveAsLine.isEnabled = distance > 0
        btnSaveAsLine.alpha = if (distance > 0) 1.0f else 0.7f
    }

    /**
     * Unlike cancel, this leaves the tool active and the drawers open, so measuring can start
     * over.
     */
    private fun onClearClicked(view: View) {
        viewModel.clearMeasurement(graphicsOverlay)
        viewModel.clearData()
    }

    private fun onCancelClicked(view: View) {
        stopMeasuring()
        viewModel.clearData()
    }

    private fun onSaveAsLineClicked(view: View) {
        launch {
            // The coordinates are read from the view model before stopMeasuring clears the
            // overlay.
            val featuresEntity =
                FeaturesEntity().apply {
                    title =
                        getString(
                            R.string.home_line_text,
                            Date().toFeatureTitleStringDate(),
                        )
                    coordinates = viewModel.latLonList
                    type = FeatureTypeEnum.ENTITY_TYPE_LINE
                }
            // The id returned here is the one passed to the edit route.
            val createdLineId = viewModel.createLine(featuresEntity)
            stopMeasuring()
            navigationRouter.navigateTo(Route.FeatureEdit(createdLineId, false, false))
        }
    }

    private fun setupClickListeners() {
        btnClear.setOnClickListener { onClearClicked(it) }

        btnMeasureCancel.setOnClickListener { onCancelClicked(it) }

        btnSaveAsLine.setOnClickListener { onSaveAsLineClicked(it) }
    }

    /**
     * Does not clear view model data, so each caller that needs this does it separately.
     */
    private fun stopMeasuring() {
        viewModel.isMeasurementToolActive = false
        viewModel.clearMeasurement(graphicsOverlay)
        navigationRouter.closeAllDrawers()
    }

    companion object {
        /**
         * Multiplier that converts kilometres to miles.
         */
        const val MILES: Float = 0.621371f

        /**
         * Multiplier that converts kilometres to yards.
         */
        const val YARDS: Float = 1093.61f
    }
}
