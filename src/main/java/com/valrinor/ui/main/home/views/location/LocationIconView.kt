/*
 * Drives a map-location button and a user-position marker drawn on an ArcGIS graphics overlay. A
 * single tracking mode is changed by button clicks, by the two tracking flags, by throttled
 * location updates and by setup(). Every change funnels through updateTrackingState. That method
 * requires location permission, then picks the button image, redraws the marker, reports a point
 * through onChangeUserLocation and, in compass mode, attaches a heading listener after a delay.
 * Hilt injects the repositories, the permission and sensor helpers and the overlay, while callers
 * assign the two function fields to react to moves and to permission requests.
 */
package com.valrinor.ui.main.home.views.location

import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import com.valrinor.R
import com.valrinor.etc.helpers.DEFAULT_ZOOM
import com.valrinor.etc.helpers.LocationRepository
import com.valrinor.etc.helpers.MagneticSensorHelper
import com.valrinor.etc.helpers.PermissionHelper
import com.valrinor.etc.helpers.getBitmapDrawable
import com.valrinor.ui.main.home.repository.CrossHairLocationRepository
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

/**
 * Builds a WGS84 point with longitude as x and latitude as y, the axis order ArcGIS points use.
 */
fun Location.getPoint(): Point = Point(longitude, latitude, SpatialReferences.getWgs84())

@AndroidEntryPoint
class LocationIconView @Inject constructor(@ApplicationContext context: Context, attr: AttributeSet) : Hilt_LocationIconView(context, attr) {
    private lateinit var locationButton: ImageView

    @Inject
    lateinit var locationRepository: LocationRepository
    @Inject
    lateinit var crossHairLocationRepository: CrossHairLocationRepository
    @Inject
    lateinit var permissionHelper: PermissionHelper
    @Inject
    lateinit var magneticSensorHelper: MagneticSensorHelper
    @Inject lateinit var overlay: GraphicsOverlay

    // Setting either flag promotes plain USE_LOCATION to USE_LOCATION_AND_USER_POINT and redraws,
    // so iconResourceFor can pick the tracking variant of the marker; compass mode is kept as it
    // is.
    var isRecordTrackingActive = false
        set(value) {
            field = value
            if (trackingMode == TrackingMode.USE_LOCATION) {
                trackingMode = TrackingMode.USE_LOCATION_AND_USER_POINT
            }
            updateTrackingState()
        }

    var isGoToTrackingActive = false
        set(value) {
            field = value
            if (trackingMode == TrackingMode.USE_LOCATION) {
                trackingMode = TrackingMode.USE_LOCATION_AND_USER_POINT
            }
            updateTrackingState()

        }

    private var trackingMode = TrackingMode.USE_LOCATION
    private var currentLocation: Location? = null
    // Time of the last accepted location update, which onLocationChange uses to drop updates
    // arriving within 4000 ms of it.
    private var lastLocationUpdateMillis = 0L

    enum class TrackingMode{
        USE_LOCATION,
        USE_LOCATION_AND_USER_POINT,
        USE_LOCATION_AND_COMPASS_AND_USER_POINT
    }


    // Created on first access, hidden, and added once to the injected overlay; later calls only
    // change its symbol, geometry and visibility.
    private val locationGraphic by lazy {
        Graphic(Location("").getPoint()).apply {
            isVisible = false
            overlay.graphics.add(this)
        }
    }

    // No-op until a listener is assigned
    var onChangeUserLocation: (point: Point?, zoomLevel: Double, rotation: Double?) -> Unit = { _, _, _ -> }

    // No-op until a listener is assigned
    var startLocationTrackingGlobal: () -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.view_location, this, true)
        locationButton = findViewById(R.id.button_location)
        locationButton.setOnClickListener { handleButtonClick(it) }
    }

    // Clicks move USE_LOCATION to USER_POINT, then toggle between USER_POINT and COMPASS, so
    // clicking never returns to USE_LOCATION. Without permission the mode still changes, but only
    // startLocationTrackingGlobal runs, and the new mode is drawn on the next updateTrackingState.
    private fun handleButtonClick(view: View?) {
        trackingMode = when (trackingMode) {
            TrackingMode.USE_LOCATION -> TrackingMode.USE_LOCATION_AND_USER_POINT
            TrackingMode.USE_LOCATION_AND_USER_POINT -> TrackingMode.USE_LOCATION_AND_COMPASS_AND_USER_POINT
            TrackingMode.USE_LOCATION_AND_COMPASS_AND_USER_POINT -> TrackingMode.USE_LOCATION_AND_USER_POINT
        }

        if (permissionHelper.isLocationCheckAllowed()) {
            updateTrackingState()
        } else {
            startLocationTrackingGlobal()
        }
    }

    private fun attachAzimuthListener() {
        // Each heading reading re-reports the crosshair location with the stored zoom, passing the
        // negated azimuth as rotation; for example, 30 degrees is sent as -30.
        magneticSensorHelper.onAzimuthChanged = { degree: Double ->
            onChangeUserLocation(
                crossHairLocationRepository.crossHairLocation?.getPoint(),
                crossHairLocationRepository.zoomLevel,
                -degree
            )
        }
    }

    @Synchronized
    fun showLocationMarker(
        location: Location?,
        @DrawableRes resourceId: Int,
        offsetX: Float,
        offsetY: Float
    ) {
        // A new symbol is built from the drawable on every call, with the offsets shifting the
        // picture relative to its point.
        locationGraphic.symbol = PictureMarkerSymbol(context.getBitmapDrawable(resourceId)).apply {
            this.offsetY = offsetY
            this.offsetX = offsetX
        }
        // A null location leaves the graphic without geometry, yet it is still marked visible.
        locationGraphic.geometry = location?.getPoint()
        locationGraphic.isVisible = true
    }

    @Synchronized
    fun showLocationIcon(
        @DrawableRes resourceId: Int,
        offsetX: Float = 0f,
        offsetY: Float = 3f
    ) {
        hideLocationIcon()
        // Draws at currentLocation, which stays null until setup finds a stored location or
        // onLocationChange accepts one.
        showLocationMarker(currentLocation, resourceId, offsetX, offsetY)
    }

    fun disableLocationTracking() {
        // Only USE_LOCATION_AND_USER_POINT falls back to USE_LOCATION; the other two modes are
        // left unchanged.
        if (trackingMode != TrackingMode.USE_LOCATION
            && trackingMode != TrackingMode.USE_LOCATION_AND_COMPASS_AND_USER_POINT) {
            removeLocationChange()
        }
    }

    fun updateTrackingState() {
        // Without permission nothing is redrawn, so the button image and marker from the last
        // permitted pass remain.
        if (!permissionHelper.isLocationCheckAllowed())
            return

        hideLocationIcon()
        // Clearing the heading listener on every pass means only compass mode re-attaches it,
        // through the delayed post below.
        magneticSensorHelper.onAzimuthChanged = null
        val icon = iconResourceFor(trackingMode)
        when (trackingMode) {
            TrackingMode.USE_LOCATION -> {
                locationButton.setImageResource(R.drawable.ic_location_default)
                showLocationIcon(icon)
            }
            TrackingMode.USE_LOCATION_AND_USER_POINT -> {
                locationButton.setImageResource(R.drawable.ic_location_active)
                showLocationIcon(icon)
                // Reports the current position at DEFAULT_ZOOM with zero rotation.
                onChangeUserLocation(currentLocation?.getPoint(), DEFAULT_ZOOM, 0.0)
            }
            TrackingMode.USE_LOCATION_AND_COMPASS_AND_USER_POINT -> {
                locationButton.setImageResource(R.drawable.ic_location_north)
                showLocationIcon(
                    icon,
                    resources.getDimension(R.dimen.location_pointer_offsetX),
                    resources.getDimension(R.dimen.location_pointer_offsetY),
                )
                onChangeUserLocation(currentLocation?.getPoint(), DEFAULT_ZOOM, 0.0)

                // After 300 ms the listener is attached only if the mode is still compass and the
                // view is still attached, so a click or detach in between leaves it off.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        if (trackingMode == TrackingMode.USE_LOCATION_AND_COMPASS_AND_USER_POINT && isAttachedToWindow) {
                            attachAzimuthListener()
                        }
                    }, 300
                )
            }
        }

    }

    @DrawableRes
    fun iconResourceFor(state: TrackingMode)= when(state) {
        TrackingMode.USE_LOCATION_AND_USER_POINT,
        TrackingMode.USE_LOCATION -> when {
            isRecordTrackingActive||isGoToTrackingActive -> R.drawable.ic_user_location_active_tracking
            else -> R.drawable.ic_user_location_active
        }

        TrackingMode.USE_LOCATION_AND_COMPASS_AND_USER_POINT -> when {
            isRecordTrackingActive||isGoToTrackingActive -> R.drawable.ic_user_direction_active_tracking
            else -> R.drawable.ic_user_direction_active
        }
    }

    @Synchronized
    fun hideLocationIcon() {
        locationGraphic.isVisible = false
    }

    fun roundToFiveDecimals(value: Double): Double = "%.5f".format(Locale.ROOT, value).toDouble()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops sensor readings from calling onChangeUserLocation once the view is gone.
        magneticSensorHelper.onAzimuthChanged = null
    }

    fun onLocationChange(location: Location?) {
        // Any update within 4000 ms of the last accepted one is dropped entirely, location
        // included.
        if (System.currentTimeMillis() - lastLocationUpdateMillis > 4000) {
            lastLocationUpdateMillis = System.currentTimeMillis()
            // Read before the assignment, so the first accepted call while currentLocation is null
            // switches to USE_LOCATION_AND_USER_POINT, even when location is null.
            val isFirstLocation: Boolean = currentLocation == null
            if (location != null) {
                currentLocation = location
                locationRepository.setLastLocation(location)
            }

            if (isFirstLocation) {
                trackingMode = TrackingMode.USE_LOCATION_AND_USER_POINT
            }

            updateTrackingState()
        }
    }

    fun removeLocationChange() {
        trackingMode = TrackingMode.USE_LOCATION
        updateTrackingState()
    }

    fun setup() {
        val lastLocation = locationRepository.getLastLocation()

        // A stored latitude of exactly 0.0 counts as no stored location, and currentLocation keeps
        // its value.
        if(lastLocation.latitude != 0.0) {
            currentLocation = lastLocation
        }

        val crossHairLocation = crossHairLocationRepository.crossHairLocation
        // Compares crosshair and stored location at five decimals; for example, 48.1234512 and
        // 48.1234549 both round to 48.12345 and match. With no crosshair, both sides come from the
        // stored location and always match.
        val latitude = roundToFiveDecimals(crossHairLocation?.latitude ?: lastLocation.latitude)
        val longitude = roundToFiveDecimals(crossHairLocation?.longitude ?: lastLocation.longitude)
        val lastLatitude = roundToFiveDecimals(lastLocation.latitude)
        val lastLongitude = roundToFiveDecimals(lastLocation.longitude)
        // User-point mode is engaged only when permission is granted and the crosshair sits on the
        // stored location; otherwise plain mode is used.
        val shouldEngageUserPoint =
            permissionHelper.isLocationCheckAllowed() && latitude == lastLatitude && longitude == lastLongitude

        trackingMode = when {
            shouldEngageUserPoint -> TrackingMode.USE_LOCATION_AND_USER_POINT
            else -> TrackingMode.USE_LOCATION
        }

        updateTrackingState()
    }
}
