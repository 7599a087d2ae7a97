/*
 * Moves a HomeFragment's map to a location at a given scale after a one-second delay. showLocation
 * makes that viewpoint the map's initial viewpoint and registers a done-loading listener that
 * posts applyViewpoint to the map view. applyViewpoint records the crosshair location, moves the
 * view, runs the caller's callback and then sets up the location button.
 */
package com.valrinor.ui.main.home

import android.location.Location
import com.esri.arcgisruntime.mapping.Viewpoint
import com.valrinor.etc.getCurrentMapLocation
import kotlinx.coroutines.delay

class ShowLocationCoroutine {
    companion object {
        private fun postApplyViewpoint(
            fragment: HomeFragment,
            viewpoint: Viewpoint,
            scale: Double,
            callback: () -> Unit
        ) {
            fragment.mapView.post {
                applyViewpoint(
                    fragment = fragment,
                    viewpoint = viewpoint,
                    scale = scale,
                    callback = callback
                )
            }
        }

        private fun applyViewpoint(
            fragment: HomeFragment,
            viewpoint: Viewpoint,
            scale: Double,
            callback: () -> Unit
        ) {
            // Computed before the viewpoint is changed, while the map view still shows its
            // previous position.
            fragment.crossHairLocationRepository.crossHairLocation =
                fragment.mapView.getCurrentMapLocation(fragment.cross)

            fragment.mapView.map.initialViewpoint = viewpoint
            // Moves the map view to the viewpoint, which carries both the centre and the scale.
            fragment.mapView.setViewpointAsync(viewpoint)

            // Runs right after the move is requested, without waiting for the asynchronous move to
            // finish.
            callback()

            fragment.btnLocationSet.setup()
        }

        suspend fun showLocation(
            location: Location,
            scale: Double,
            fragment: HomeFragment,
            callback: () -> Unit
        ) {
            // Suspends for one second before the fragment's map is read.
            delay(timeMillis = 1000)

            val viewpoint = Viewpoint(
                location.latitude,
                location.longitude,
                scale
            )

            // Without a map, nothing is set and the callback never runs.
            if (fragment.mapView.map != null) {
                fragment.mapView.map.initialViewpoint = viewpoint

                // Applies the viewpoint again on the UI thread once the map has finished loading
                fragment.mapView.map.addDoneLoadingListener {
                    postApplyViewpoint(
                        fragment = fragment,
                        viewpoint = viewpoint,
                        scale = scale,
                        callback = callback
                    )
                }
            }
        }
    }
}
