/*
 * Stores the device's last location in SharedPreferences as Gson JSON of a LocationWrapper and
 * rebuilds an android Location from it. Only latitude, longitude and altitude survive a round
 * trip.
 */
package com.valrinor.etc.helpers

import android.content.SharedPreferences
import android.location.Location
import com.valrinor.etc.putNonNullString
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationRepository @Inject constructor(private val preferences: SharedPreferences, private val gson: Gson) {
    fun getLastLocation(): Location {
        // With nothing stored, "{}" gives a wrapper whose coordinates are all 0.0.
        val json = preferences.getString(LAST_LOCATION, "{}")
        val deserialized = gson.fromJson(json, LocationWrapper::class.java)

        return Location("").apply {
            latitude = deserialized.latitude
            longitude = deserialized.longitude
            altitude = deserialized.elevation
        }
    }

    fun setLastLocation(value: Location) {
        // LocationWrapper takes longitude before latitude, so the arguments follow that order.
        val serialized = gson.toJson(LocationWrapper(value.longitude, value.latitude, value.altitude))
        preferences.putNonNullString(LAST_LOCATION, serialized)
    }

    private companion object {
        /**
         * Renaming this key, or a LocationWrapper property, makes previously stored JSON
         * unreadable as a location.
         */
        private const val LAST_LOCATION = "LOCATION"
    }
}
