package com.valrinor.etc.helpers

import android.content.Context
import android.location.LocationManager

object GPSChecker {
    /**
     * True when the device's GPS provider is switched on.
     */
    fun isEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
