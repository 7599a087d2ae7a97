package com.valrinor.database.entity

import android.content.Context
import android.location.Location
import android.util.Log
import com.valrinor.R
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.etc.toStringDistance

/**
 * Get approximate distance as the sum of all path segments
 *
 * @return Float with distance
 */
val FeaturesEntity.distance: Float
    get() {
        // One buffer is reused for every segment; Location.distanceBetween writes the distance in
        // meters into index 0.
        val result = FloatArray(1)
        var total = 0f
        // With zero or one point there is no segment, so the total stays 0.
        if (coordinates.size > 1) {
            val l = coordinates.size - 1
            var previousPoint = coordinates[0]
            if (l > 0) {
                var i = 0
                while (i < l) {
                    val nextPoint = coordinates[i + 1]

                    Location.distanceBetween(
                        previousPoint.latitude.toDouble(),
                        previousPoint.longitude.toDouble(),
                        nextPoint.latitude.toDouble(),
                        nextPoint.longitude.toDouble(), result
                    )
                    Log.d("PART", "fl ${result[0]}")
                    total += result[0]

                    previousPoint = nextPoint
                    i++
                }
            }
        }
        return total
    }

/**
 * Get distance in miles
 *
 * @return Float distance
 */
val FeaturesEntity.distanceInMiles: Float
    get() {
        // Meters to miles, e.g. 1609.34 m * 0.000621371 ≈ 1.0 mile.
        return distance * 0.000621371f
    }

/**
 * Get distance in yards
 *
 * @return Float distance
 */
val FeaturesEntity.distanceYards: Float
    get() {

        // 1760 yards per mile, so 1.0 mile gives 1760 yards.
        return distanceInMiles * 1760
    }

/**
 * Get speed in miles per hour
 *
 * @return Float speed
 */
val FeaturesEntity.speedMilesPerHour: Float
    get() {

        // 2.23694 converts meters per second to miles per hour, e.g. 10 m/s ≈ 22.4 mph. A zero
        // time gives Infinity, or NaN when the distance is also 0.
        return distance / time * 2.23694f
    }

/**
 * Get localized name of the feature type
 *
 * @return String type name, empty for unknown types
 */
fun FeaturesEntity.getFeatureTypeString(context: Context): String {
    return when (type) {
        FeatureTypeEnum.ENTITY_TYPE_WAYPOINT -> context.getString(R.string.waypoint)
        FeatureTypeEnum.ENTITY_TYPE_TRACK -> context.getString(R.string.track)
        FeatureTypeEnum.ENTITY_TYPE_POLYGON -> context.getString(R.string.polygon)
        FeatureTypeEnum.ENTITY_TYPE_LINE -> context.getString(R.string.line)
        else -> ""
    }
}

/**
 * Get direct distance between current location and start point
 *
 * @return Float distance in meters
 */
val FeaturesEntity.directDistance: Float
    get() {
        var result = FloatArray(1)

        // Throws IndexOutOfBoundsException when coordinates is empty.
        Location.distanceBetween(
            latitude, longitude,
            coordinates[0].latitude, coordinates[0].longitude, result
        )

        return result[0]
    }

/**
 * Compass direction from the start point of the track to the current location (like East, West, ...)
 *
 * @return String direction between two locations
 */
val FeaturesEntity.direction: String
    get() {
        val start = Location("")

        start.latitude = latitude
        start.longitude = longitude

        val end = Location("")

        end.latitude = coordinates[0].latitude
        end.longitude = coordinates[0].longitude

        // bearingTo gives degrees in -180..180, where positive is east of north.
        val gradation = end.bearingTo(start)

        Log.d(FeaturesEntity::class.java.simpleName, "Degree: $gradation between two locations")

        // Only exact 0, 90, 180, -90 and -180 map to single letters. Any other value maps to a
        // two-letter label, e.g. 45 gives "NE" and -45 gives "WN".
        return when {
            gradation >= 0f -> when {
                gradation == 0f -> "N"
                gradation < 90f -> "NE"
                gradation == 90f -> "E"
                gradation < 180f -> "SE"
                gradation == 180f -> "S"
                else -> throw IllegalArgumentException("Unreachable location")
            }
            gradation == -180f -> "S"
            gradation < -90f -> "SW"
            gradation == -90f -> "W"
            gradation > -90f -> "WN"
            else -> throw IllegalArgumentException("Unreachable location")
        }
    }

/**
 * Whether the track covers a non-zero distance
 *
 * @return true for data with distance > 0.0, default false
 */
fun FeaturesEntity.sufficientDataForTrackSaving(): Boolean {
    // Compares the formatted mileage, so a track whose distance formats to zero counts as
    // insufficient.
    return distanceInMiles.toStringDistance().toFloat() > 0.0f
}
