/*
 * Feeds location fixes to a caller's LocationCallback from the fused location provider. setup
 * first passes along the last known location, if there is one, and then asks for ongoing
 * high-accuracy updates. removeUpdates stops them and should be given the same callback object.
 * setup does nothing when PermissionHelper does not allow the location check.
 */
package com.valrinor.etc.managers

import android.annotation.SuppressLint
import android.os.Looper

import com.valrinor.etc.helpers.PermissionHelper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationManager @Inject constructor(
  private val permissionHelper: PermissionHelper,
  private val fusedLocationClient: FusedLocationProviderClient
) {

  fun removeUpdates(locationListener: LocationCallback) {
    fusedLocationClient.removeLocationUpdates(locationListener)
  }

  @SuppressLint("MissingPermission")
  fun setup(locationListener: LocationCallback) {
    if (permissionHelper.isLocationCheckAllowed()) {
      fusedLocationClient.lastLocation.addOnSuccessListener { location ->
        if (location != null) {
          locationListener.onLocationResult(LocationResult.create(listOf(location)))
        }
      }
      val request = LocationRequest.create()
      // Updates come about every 4 seconds, no faster than once per second, and only after the
      // device moves at least 5 metres.
      request.interval = 4000
      request.fastestInterval = 1000
      request.smallestDisplacement = 5f
      request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

      // Callbacks are delivered on the main thread.
      fusedLocationClient.requestLocationUpdates(
        request,
        locationListener,
        Looper.getMainLooper()
      )
    }
  }
}
