/*
 * Derives map positions. A list extension finds the geographic centre of a set of coordinates as
 * an Android Location, and a Point extension builds an ArcGIS camera at that point, tilted only
 * for 3D maps.
 */
package com.valrinor.etc.helpers

import android.location.Location
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.mapping.view.Camera
import com.valrinor.database.converter.models.CoordinatesModel
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

const val DEFAULT_ZOOM = 30_000.0
fun List<CoordinatesModel>.getCentralGeoCoordinate(): Location {
    return if (size == 1)
        Location("").apply {
            latitude = this@getCentralGeoCoordinate[0].latitude
            longitude = this@getCentralGeoCoordinate[0].longitude
        }
    else {
        // average the points as 3D unit vectors, then convert back to latitude/longitude
        var x = 0.0
        var y = 0.0
        var z = 0.0
        val halfCircleDegree = 180.0

        forEach{
            val latitude = it.latitude * Math.PI / halfCircleDegree
            val longitude = it.longitude * Math.PI / halfCircleDegree

            x += cos(latitude) * cos(longitude)
            y += cos(latitude) * sin(longitude)
            z += sin(latitude)
        }

        // An empty list reaches this branch and divides zero by zero, giving NaN coordinates.
        // Example: (0°,0°) and (0°,90°) average to (0.5, 0.5, 0), giving longitude atan2(0.5, 0.5)
        // = 45° and latitude 0°.
        val total = size.toDouble()

        x /= total
        y /= total
        z /= total


        val central_longitude = atan2(y, x)
        val central_square_root = sqrt(x * x + y * y)
        val central_latitude = atan2(z, central_square_root)

        Location("").apply {
            latitude = central_latitude * halfCircleDegree / Math.PI
            longitude = central_longitude * halfCircleDegree / Math.PI
            // Only the multi-point branch sets altitude, from the helper's route distance over the
            // list, so a single-point result keeps the default altitude of 0.
            altitude = DistanceAndAreaSumHelper.getRouteDistanceInMeters(this@getCentralGeoCoordinate.toMutableList())
        }
    }
}

fun Point.pointCamera(
    attitude: Double,
    currentHeading: Double,
    currentRoll: Double,
    elevation: Double,
    isMap3d: Boolean
): Camera {
    var tilt = 0.0
    if (isMap3d) {
        tilt = 71.0
    }
    // elevate shifts the camera by a third of elevation, so an elevation of 300 gives 100.
    return Camera(this, attitude, currentHeading, tilt, currentRoll).elevate(elevation / 3)
}
