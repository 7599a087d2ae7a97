/*
 * Spherical geometry helpers for sizing offline map areas. coordinates projects a point a given
 * distance along a bearing on a sphere of radius 6371 km. getRectCoords chains two such
 * projections to get the south-west and north-east corners of a rectangle centred on a location.
 * The remaining helpers convert miles to kilometres and turn a resolution value into a size label.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases

import android.location.Location
import com.valrinor.database.converter.models.degreesToRadians
import com.valrinor.database.converter.models.radiansToDegrees
import com.valrinor.database.entity.offline.EnvelopeEmbeddedEntity
import com.valrinor.ui.main.panel.maps.all.offline.create.OFFLINE_MAP_LARGE
import com.valrinor.ui.main.panel.maps.all.offline.create.OFFLINE_MAP_MEDIUM
import com.valrinor.ui.main.panel.maps.all.offline.create.OFFLINE_MAP_SMALL
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.round
import kotlin.math.sin

/**
 * Accepts bearings in [0, 360) and distances strictly between 0 and 24901 miles, otherwise it
 * returns null. Example: 69 miles north (0°) from (0, 0) gives 69 / 0.621371 ≈ 111.05 km, or about
 * 0.01743 rad of arc, so the result is about (0.99865, 0).
 */
fun Location.coordinates(distanceInMiles: Double, angle: Double): Location? {
    if (
        angle >= 0.0 && angle < 360.0 && (distanceInMiles > 0.0 && distanceInMiles < 24901.0)
    ) {
        val currentLatitudeRadians = degreesToRadians(latitude)
        val currentLongitudeRadians = degreesToRadians(longitude)
        val angleRadians = degreesToRadians(angle)
        val angularDistance = distanceInMiles.toKilometers() / 6371


        val latitudeRadians = asin(
            sin(currentLatitudeRadians) * cos(angularDistance)
                    + cos(currentLatitudeRadians) * sin(angularDistance) * cos(angleRadians)
        )

        //Calculates longitude from radians
        var longitudeRadians = currentLongitudeRadians
        // Where cos(latitude) is near zero, at the poles, longitude is undefined, so the starting
        // longitude is kept.
        if (!((cos(currentLatitudeRadians) == 0.0) || (abs(cos(currentLatitudeRadians)) < 0.000001))
        ) {
            longitudeRadians = currentLongitudeRadians + atan2(
                sin(angleRadians) * sin(angularDistance) * cos(currentLatitudeRadians),
                cos(angularDistance) - sin(currentLatitudeRadians) * sin(latitudeRadians)
            )
        }
        // round to 5 decimal places
        val lat = round(radiansToDegrees(latitudeRadians) * 100000.0) / 100000.0
        // Both values are rounded to 5 decimal places by scaling by 100000, rounding and dividing
        // back.
        val lng = round(radiansToDegrees(longitudeRadians) * 100000.0) / 100000.0

        return Location("Distance").apply {
            latitude = lat
            longitude = lng
        }
    }
    return null
}

/**
 * Walks half the run east and then half the rise north to get the north-east corner. It walks half
 * the run west and then half the rise south to get the south-west corner. For example, a 2 by 2
 * mile box moves 1 mile in each step. If a step fails, its result is replaced by an empty Location
 * or 0.0, so that corner degrades to zero coordinates.
 */
fun Location.getRectCoords(runDistanceInMiles: Double, riseDistanceInMiles: Double): EnvelopeEmbeddedEntity {
    val eastPoint =
        this.coordinates(runDistanceInMiles / 2.0, 90.0) ?: Location("")

    val eastPoint2 = Location("").apply {
        latitude = eastPoint.latitude
        longitude = eastPoint.longitude
    }
    val northEastPoint = eastPoint2.coordinates(riseDistanceInMiles / 2.0, 0.0)

    val westPoint =
        this.coordinates(runDistanceInMiles / 2.0, 270.0) ?: Location("")

    val westPoint2 = Location("").apply {
        latitude = westPoint.latitude
        longitude = westPoint.longitude
    }
    val southWestPoint = westPoint2.coordinates(riseDistanceInMiles / 2.0, 180.0)

    // Longitude becomes x and latitude becomes y, so the envelope spans the south-west corner to
    // the north-east corner.
    return EnvelopeEmbeddedEntity(
        xMin = southWestPoint?.longitude ?: 0.0,
        yMin = southWestPoint?.latitude ?: 0.0,
        xMax = northEastPoint?.longitude ?: 0.0,
        yMax = northEastPoint?.latitude ?: 0.0,
    )
}

/**
 * The Float divisor is widened to Double, so 1 mile gives about 1.609 km.
 */
fun Double.toKilometers() = this / 0.621371F

/**
 * The resolution is matched by exact equality, so any value not identical to a constant falls
 * through to "none".
 */
fun Double.toSize() =
    when (this) {
        OFFLINE_MAP_SMALL -> "small"
        OFFLINE_MAP_MEDIUM -> "medium"
        OFFLINE_MAP_LARGE -> "large"
        else -> "none"
    }
