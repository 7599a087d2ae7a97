/*
 * Forwards location updates to the home fragment: a non-null last location is logged at debug
 * level, then given first to the location-set button and then to the coordinate labels.
 */
package com.valrinor.ui.main.home

import android.util.Log
import com.valrinor.etc.log
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class HomeFragmentLocationCallback(private val fragment: HomeFragment) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult?) {
        // A null result, or a result without a last location, is ignored.
        if (locationResult != null) {
            val lastLocation = locationResult.lastLocation
            if (lastLocation != null) {
                log(Log.DEBUG, "onLocationChange", lastLocation.toString())
                fragment.btnLocationSet.onLocationChange(lastLocation)
                fragment.updateCoordinateLabels(lastLocation)
            }
        }
    }
}
