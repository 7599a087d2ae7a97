/*
 * Lets the user pick a detail level and a square area around the crosshair, then asks the view
 * model to prepare an offline map of it. Each level maps to a map scale, computed once from the
 * sizes provider and the container's ground width in miles. Choosing a radio button zooms to that
 * level's scale, and scale changes are debounced and snapped back to the nearest level. Map
 * gestures and the home view state are switched for this screen and restored on pause and destroy.
 * Saving snaps first, then sends the title, resolution, size and crosshair location; the view
 * model's results drive the spinner, the messages and the navigation to details.
 */
package com.valrinor.ui.main.panel.maps.all.offline.create

import android.graphics.Point
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.esri.arcgisruntime.concurrent.ListenableFuture
import com.esri.arcgisruntime.geometry.AngularUnit
import com.esri.arcgisruntime.geometry.AngularUnitId
import com.esri.arcgisruntime.geometry.GeodeticCurveType
import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.LinearUnit
import com.esri.arcgisruntime.geometry.LinearUnitId
import com.esri.arcgisruntime.mapping.view.MapScaleChangedListener
import com.esri.arcgisruntime.mapping.view.MapView
import com.valrinor.R
import com.valrinor.database.entity.offline.OfflineMapEntity
import com.valrinor.etc.debug
import com.valrinor.etc.log
import com.valrinor.etc.toFeatureTitleStringDate
import com.valrinor.ui.main.home.listener.HomeViewStateListener
import com.valrinor.ui.main.home.repository.CrossHairLocationRepository
import com.valrinor.ui.main.home.states.HomeViewState
import com.valrinor.ui.main.navigation.enums.Route
import com.valrinor.ui.main.panel.maps.all.offline.create.provider.OfflineMapDirectoryProvider
import com.valrinor.ui.main.panel.maps.all.offline.create.provider.OfflineMapSizesProvider
import com.valrinor.ui.main.panel.maps.all.offline.usecases.DetailsLevel
import com.valrinor.ui.main.panel.maps.all.offline.usecases.OFFLINE_TAG
import com.valrinor.ui.main.panel.maps.all.offline.usecases.roughEstimateMapSize
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs

/**
 * Resolution values sent to prepareOfflineMap: low detail sends 0, medium 0.5 and high 1.
 */
const val OFFLINE_MAP_SMALL = 0.toDouble()
const val OFFLINE_MAP_MEDIUM = 0.5
const val OFFLINE_MAP_LARGE = 1.toDouble()
/**
 * Distances are measured along the geodesic, the shortest path on the ellipsoid.
 */
private val geodeticCurveType = GeodeticCurveType.GEODESIC

/**
 * Returns the ground distance in miles across the top edge of this view. Its top-left and
 * top-right screen pixels are turned into map points on the given map view, and the geodesic
 * distance between them is taken. The fragment uses this value as the real-world width of the
 * square capture area.
 */
fun View.getEnvelopeWidth(mapView: MapView): Double {
    val corners = IntArray(2)
    getLocationOnScreen(corners)
    log(Log.DEBUG, "corners: " + corners)
    val screenToLocation = mapView.screenToLocation(Point(corners[0], corners[1]))
    val screenToLocation2 = mapView.screenToLocation(Point(corners[0] + width, corners[1]))
    val geodeticDistance = GeometryEngine.distanceGeodetic(
        screenToLocation,
        screenToLocation2,
        LinearUnit(LinearUnitId.MILES),
        AngularUnit(AngularUnitId.DEGREES),
        geodeticCurveType
    )

    log(Log.DEBUG, OFFLINE_TAG, "measured size MILES: " + geodeticDistance.distance)
    return geodeticDistance.distance
}

@AndroidEntryPoint
class NewOfflineMapFragment : Hilt_NewOfflineMapFragment(R.layout.fragment_main_new_offline_map) {


    private val viewModel: NewOfflineMapViewModel by viewModels()

    @Inject
    lateinit var offlineMapDirectoryProvider: OfflineMapDirectoryProvider

    @Inject
    lateinit var offlineMapSizesProvider: OfflineMapSizesProvider

    lateinit var mapTitleEditText: EditText
    lateinit var totalSpaceTextView: TextView
    lateinit var cancelButton: Button
    lateinit var saveButton: Button
    lateinit var detailsSelectionRadioGroup: RadioGroup
    lateinit var mapContainerLayout: View
    lateinit var progressBar: ProgressBar
    lateinit var highDetailsRadioButton: RadioButton
    lateinit var mediumDetailsRadioButton: RadioButton
    lateinit var lowDetailsRadioButton: RadioButton
    lateinit var estimatedSizeTextView: TextView
    lateinit var crossHairLocation: Location
    var pendingZoomFuture: ListenableFuture<Boolean>? = null

    @Inject lateinit var crosshairLocationRepository: CrossHairLocationRepository

    @Inject lateinit var homeViewStateListener: HomeViewStateListener

    @Inject lateinit var handler: Handler

    /**
     * Debounces scale changes. Each change clears everything pending on the injected handler,
     * including the initial snap, and posts a new snap. The snap therefore runs only after the
     * scale has stayed still for one second.
     */
    private val mapScaleListener = MapScaleChangedListener {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            onScaleSettled()

        }, 1000)


    }

    private fun updateMapContainerSize(){
        /**
         * Makes the map container square, sized to the map view's width
         */
        mapContainerLayout.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY)
        )
        val layoutParams = mapContainerLayout.layoutParams
        layoutParams?.height = mapView()?.width!!
        layoutParams?.width = mapView()?.width!!
        mapContainerLayout.layoutParams = layoutParams

    }

    private fun onScaleSettled(){
        snapToNearestDetails()
    }

    /**
     * Straightens the map, then finds the expected scale nearest the current one. For example,
     * with scales [5000, 20000, 80000] and a current scale of 15000, the distances are 10000, 5000
     * and 65000, so medium is checked and the map zooms to 20000. doneAction runs once that zoom
     * completes.
     */
    private fun snapToNearestDetails(doneAction:  () -> Unit   = {}){
        mapView()?.setViewpointRotationAsync(0.0)

        // An empty expectedScales yields null, so the method returns without zooming and
        // doneAction never runs.
        val closestScale = expectedScales.minByOrNull { s: Double ->
            abs(mapView()?.mapScale?.minus(s)!!)
        } ?: return

        // The list index decides the level: 0 is low, 1 is medium, 2 is high. Checking a different
        // button also fires onDetailsRadioChanged, which starts its own zoom; the zoom below then
        // replaces pendingZoomFuture.
        when (expectedScales.indexOf(closestScale)){
            0 -> {
                detailsSelectionRadioGroup.check(R.id.lowDetailsRadioButton)
            }
            1 -> {
                detailsSelectionRadioGroup.check(R.id.mediumDetailsRadioButton)
            }
            2 -> {
                detailsSelectionRadioGroup.check(R.id.highDetailsRadioButton)
            }

        }

        zoomToScale(closestScale, doneAction)

    }

    /**
     * Only onDetailsRadioChanged writes this. The level that is actually used is always read back
     * from the radio group.
     */
    var selectedDetailsId = R.id.mediumDetailsRadioButton

    /**
     * When no button is checked (-1), or the id is not one of the three, the level falls back to
     * low detail.
     */
    private val selectedDetailsLevel: DetailsLevel
        get()  {
            return when (detailsSelectionRadioGroup.checkedRadioButtonId){
                R.id.mediumDetailsRadioButton -> DetailsLevel.MED_DETAILS
                R.id.lowDetailsRadioButton -> DetailsLevel.LOW_DETAILS
                R.id.highDetailsRadioButton -> DetailsLevel.HIGH_DETAILS
                else ->  DetailsLevel.LOW_DETAILS
            }
        }

    /**
     * doneAction runs only from the done listener of the zoom future. If there is no map view, no
     * future exists and doneAction never runs.
     */
    fun zoomToScale(scale: Double, doneAction: () -> Unit = {}){

        // Runs when the zoom future completes. It logs the new envelope width and then calls
        // doneAction.
        val onZoomDone = {
            val envelopeWidth = mapView()?.let { mapContainerLayout.getEnvelopeWidth(
                it
            ) }
            debug(tag = OFFLINE_TAG, message = "after zoom envelopeWidth: $envelopeWidth")
            doneAction()
        }

        // Only the latest future is kept, so onDestroyView can cancel only that one.
        pendingZoomFuture = mapView()?.setViewpointScaleAsync(scale)
        pendingZoomFuture?.addDoneListener(onZoomDone)


    }

    /**
     * Computed on first access and then cached, using the map scale at that moment. For each size
     * in miles, the scale is mapScale * size / envelopeWidth, the scale at which the container
     * spans that many miles. At scale 10000 with a container 2 miles wide, a 5-mile size gives
     * 25000. The order follows offlineMapSizesProvider.all and is read as low, medium and high by
     * index.
     */
    private val expectedScales: List<Double> by lazy {
        val envelopeWidth = mapView()?.let { it.getEnvelopeWidth(mapView()!!) }!!
        debug(tag = OFFLINE_TAG, message = "envelopeWidth: $envelopeWidth")
        debug(tag = OFFLINE_TAG, message = "Map scale: ${mapView()?.mapScale}")

        offlineMapSizesProvider.all.map { model ->
            debug(tag = OFFLINE_TAG, message = "Map size miles: ${model.size}")
            (mapView()!!.mapScale * model.size / envelopeWidth).also {
                debug(tag = OFFLINE_TAG, message = "Expected scale: $it")
            }
        }
    }


    /**
     * Gives back pinch zoom, closes the drawers and cancels any zoom still in progress.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        enableAllInteractions()
        navigationRouter.closeAllDrawers()
        pendingZoomFuture?.cancel(true)
    }

    /**
     * Paired with onResume. The home view goes back to Normal, and scale changes stop triggering
     * snaps while this screen is not resumed.
     */
    override fun onPause() {
        super.onPause()
        homeViewStateListener.onHomeViewStateChanged.invoke(HomeViewState.Normal)

        mapView()?.removeMapScaleChangedListener(mapScaleListener)
    }

    /**
     * The square container is resized from the map view's width on every resume, before the scale
     * listener is attached.
     */
    override fun onResume() {
        super.onResume()
        updateMapContainerSize()

        homeViewStateListener.onHomeViewStateChanged.invoke(HomeViewState.CreateOfflineMap)

        mapView()?.addMapScaleChangedListener(mapScaleListener)
    }

    /**
     * Drops any pending debounced or initial snap so neither runs after the fragment has stopped.
     */
    override fun onStop() {
        super.onStop()

        handler.removeCallbacksAndMessages(null)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapTitleEditText = view.findViewById(R.id.mapTitleEditText)
        totalSpaceTextView = view.findViewById(R.id.totalSpaceTextView)
        cancelButton = view.findViewById(R.id.cancel_button)
        saveButton = view.findViewById(R.id.saveButton)
        detailsSelectionRadioGroup = view.findViewById(R.id.detailsSelectionRadioGroup)
        mapContainerLayout = view.findViewById(R.id.mapContainerLayout)
        progressBar = view.findViewById(R.id.progress_bar)
        highDetailsRadioButton = view.findViewById(R.id.highDetailsRadioButton)
        mediumDetailsRadioButton = view.findViewById(R.id.mediumDetailsRadioButton)
        lowDetailsRadioButton = view.findViewById(R.id.lowDetailsRadioButton)
        estimatedSizeTextView = view.findViewById(R.id.estimatedSizeTextView)


        // Shows the estimate for whichever button the layout has checked, before any listener is
        // attached.
        updateEstimate()

        // The first snap is delayed by one second. Unless a radio change or a save reads
        // expectedScales earlier, this is where the scales are first computed.
        handler.postDelayed({
            onInitialSnap()
        }, 1000)


        val title = resources.getString(R.string.home_map_text, Date().toFeatureTitleStringDate())

        mapTitleEditText.setText(title)


        // Done only clears focus. Returning false leaves the action unconsumed, so the default IME
        // handling still runs.
        mapTitleEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mapTitleEditText.clearFocus()

            }
            return@setOnEditorActionListener false
        }

        totalSpaceTextView.text = getString(R.string.available_space,
            offlineMapDirectoryProvider.getOfflineMapDirectoryFreeSpace()
        )


        cancelButton.setOnClickListener {
            navigationRouter.onBackPressed()
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) { s ->
            log(Log.ERROR, "CollectionDetailsPanelFragment", "$s")
        }

        // An empty title is rejected with a message. Otherwise the map is snapped first, and the
        // size and resolution are read inside doneAction from the button the snap checked, so they
        // match the final zoom.
        saveButton.setOnClickListener {

            if (mapTitleEditText.text.isNotEmpty()){
                snapToNearestDetails {
                    val mapSize = when (detailsSelectionRadioGroup.checkedRadioButtonId){
                        R.id.mediumDetailsRadioButton -> offlineMapSizesProvider.medium()
                        R.id.highDetailsRadioButton -> offlineMapSizesProvider.small()
                        else -> offlineMapSizesProvider.large()
                    }

                    val detailsLevel = when (detailsSelectionRadioGroup.checkedRadioButtonId){
                        R.id.mediumDetailsRadioButton -> OFFLINE_MAP_MEDIUM
                        R.id.highDetailsRadioButton -> OFFLINE_MAP_LARGE
                        else -> OFFLINE_MAP_SMALL
                    }




                    // crossHairLocation is set only by the crosshair observer attached below.
                    viewModel.prepareOfflineMap(title = mapTitleEditText.text.toString(),
                        resolution = detailsLevel,
                        mapSizeModel = mapSize,
                        location = crossHairLocation)
                }

            }
            else {
                showMessage(getString(R.string.name_field_mustnt_be_empty))
            }

        }

        viewModel.messages.observe(viewLifecycleOwner) { s ->
            showMessage(s)
        }

        // While a request runs, the spinner is shown and the button label is cleared.
        viewModel.progress.observe(viewLifecycleOwner) { isChecking ->
            progressBar.visibility = if (isChecking) View.VISIBLE else View.GONE
            saveButton.text = if (isChecking) "" else getString(R.string.save)

        }

        // Navigates back first. The details route is posted 300 ms later on a new handler for the
        // observer's thread.
        viewModel.entityCreated.observe(viewLifecycleOwner){ entity ->
            navigationRouter.onBackPressed()

            Handler().postDelayed({ navigateToOfflineMapDetails(entity) }, 300)

        }

        detailsSelectionRadioGroup.setOnCheckedChangeListener { group, checkedId -> onDetailsRadioChanged(group, checkedId) }


        // Null locations are ignored, so crossHairLocation keeps its last value.
        crosshairLocationRepository
            .crossHairLocationLiveData
            .observe(viewLifecycleOwner, { l -> l?.let { onCrossHairLocationChanged(it) } })

        applyDetailsLabels()

        // The user cannot zoom by gesture, so the scale is set only by the detail buttons and
        // snapping. Panning still moves the capture area.
        enablePanDisableZoom()
    }


    private fun onDetailsRadioChanged(group: RadioGroup, checkedId: Int) {

        // Reading expectedScales here may compute it for the first time. The estimate is then
        // refreshed, and the map zooms to the scale at index 0, 1 or 2 for low, medium or high.
        if (expectedScales.isNotEmpty()){
            updateEstimate()
            selectedDetailsId = checkedId
            when (detailsSelectionRadioGroup.checkedRadioButtonId) {
                R.id.lowDetailsRadioButton -> {
                    zoomToScale(expectedScales[0])
                }
                R.id.mediumDetailsRadioButton -> {
                    zoomToScale(expectedScales[1])
                }
                R.id.highDetailsRadioButton -> {
                    zoomToScale(expectedScales[2])
                }

            }
        }



    }



    private fun navigateToOfflineMapDetails(entity: OfflineMapEntity){
        navigationRouter.navigateTo(Route.OfflineMapDetails(entity.id, entity.latitude, entity.longitude, false))
    }

    private fun onCrossHairLocationChanged(location: Location){
        crossHairLocation = location
    }

    /**
     * Each label is the level name followed by a shared ending. A span from the end of the name to
     * the end of the text shrinks the ending to 60% of the text size.
     */
    private fun applyDetailsLabels(){
        val detailsWord =getString(R.string.detail_ending)
        val lowDetails = getString(R.string.low_details)
        val fullText = lowDetails + detailsWord
        val spannableString = SpannableString(fullText)

        val detailWordSpan = RelativeSizeSpan(.6f)
        spannableString.setSpan(
            detailWordSpan,
            lowDetails.length,
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        lowDetailsRadioButton.text = spannableString

        val mediumDetails = getString(R.string.medium_details)
        val mediumFullText = mediumDetails + detailsWord
        val mediumSpannableString = SpannableString(mediumFullText)

        val mediumDetailWordSpan = RelativeSizeSpan(.6f)
        mediumSpannableString.setSpan(
            mediumDetailWordSpan,
            mediumDetails.length,
            mediumFullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mediumDetailsRadioButton.text = mediumSpannableString


        val highDetails = "${getString(R.string.high_details)}"
        val highFullText = highDetails + detailsWord
        val highSpannableString = SpannableString(highFullText)

        val highDetailWordSpan = RelativeSizeSpan(.6f)
        highSpannableString.setSpan(
            highDetailWordSpan,
            highDetails.length,
            highFullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        highDetailsRadioButton.text = highSpannableString
    }

    private fun onInitialSnap(){
        snapToNearestDetails()
    }


    private fun enablePanDisableZoom(){
        mapView()?.interactionOptions?.isPanEnabled = true
        mapView()?.interactionOptions?.isZoomEnabled = false
    }

    /**
     * Reverses enablePanDisableZoom when the view is destroyed.
     */
    private fun enableAllInteractions(){
        mapView()?.interactionOptions?.isPanEnabled = true
        mapView()?.interactionOptions?.isZoomEnabled = true
    }

    /**
     * The estimate comes from the checked level's roughEstimateMapSize, not from the map's current
     * scale.
     */
    private fun updateEstimate(){
        val estimatedMapSize = selectedDetailsLevel.roughEstimateMapSize()

        estimatedSizeTextView.text = getString(R.string.estimated_download_size, estimatedMapSize.size)


    }

}
