/*
 * Room entity for a feature of type waypoint, track, polygon, line or NONE. It holds a position,
 * path coordinates with their times, display settings and dates, and extension functions below
 * derive values from it. getDistance sums segment lengths in meters from coordinates, while the
 * stored distance column feeds the mile, yard and speed conversions. getDirectDistance and
 * getDirection compare the entity's own latitude and longitude with the first coordinate, so both
 * need a non-empty coordinates list.
 */
package com.valrinor.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.valrinor.database.converter.CoordinatesConverter
import com.valrinor.database.converter.DateConverter
import com.valrinor.database.converter.FeatureTypeConverter
import com.valrinor.database.converter.LongListConverter
import com.valrinor.database.converter.models.CoordinatesModel
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.ui.main.panel.feature.edit.views.species.enums.SpeciesEnum

import java.io.Serializable
import java.util.Date
import android.content.Context
import android.location.Location
import android.util.Log
import com.valrinor.R
import com.valrinor.etc.Constants
import com.valrinor.etc.toStringDistance

@Entity
class FeaturesEntity : Serializable {

    @PrimaryKey(autoGenerate = true)
    var id = 0

    @ColumnInfo(name = "longitude")
    var longitude: Double = 0.0

    @ColumnInfo(name = "latitude")
    var latitude: Double = 0.0

    @ColumnInfo(name = "elevation")
    var elevation: Int = 0


    @Ignore
    var deleted: Boolean = false

    @ColumnInfo(name = "user_id")
    var userId:String = ""


    /**
     * Held in meters, since the conversions below multiply by 0.000621371 miles per meter.
     */
    @ColumnInfo(name = "distance")
    var distance: Float = 0f

    @ColumnInfo(name = "coordinates")
    @TypeConverters(CoordinatesConverter::class)
    var coordinates: MutableList<CoordinatesModel> = ArrayList()

    @ColumnInfo(name = "coordinate_times")
    @TypeConverters(LongListConverter::class)
    var coordinateTimeIntervals: MutableList<Long> = ArrayList()

    @ColumnInfo(name = "serverId")
    var serverId:String = ""

    @ColumnInfo(name = "title")
    var title:String = ""

    @ColumnInfo(name = "description")
    var description:String = ""


    /**
     * Defaults to 1, so getSpeedMilesPerHour on a new entity divides by 1 and returns distance ×
     * 2.23694.
     */
    @ColumnInfo(name = "time")
    var time = 1L

    @ColumnInfo(name = "color")
    var color = Constants.DEFAULT_ICON_COLOR

    @ColumnInfo(name = "image")
    var image = SpeciesEnum.WAYPOINT.serverName

    @ColumnInfo(name = "weight")
    var weight = Constants.DEFAULT_TRACK_WEIGHT

    @ColumnInfo(name = "date")
    @TypeConverters(DateConverter::class)
    var date: Date = Date()

    // Starts out as the same instance as the creation date
    @ColumnInfo(name = "last_modified_date")
    @TypeConverters(DateConverter::class)
    var lastModifiedDate: Date = date

    @ColumnInfo(name = "is_visible")
    var isVisible: Boolean = true

    @ColumnInfo(name = "type")
    @TypeConverters(FeatureTypeConverter::class)
    var type: FeatureTypeEnum =
        FeatureTypeEnum.NONE

    /**
     * Field-by-field equality over all persisted columns plus deleted. List fields compare by
     * contents, and dates compare by Date.equals, that is, by millisecond value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FeaturesEntity

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (serverId != other.serverId) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (elevation != other.elevation) return false
        if (coordinates != other.coordinates) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (distance != other.distance) return false
        if (time != other.time) return false
        if (color != other.color) return false
        if (image != other.image) return false
        if (date != other.date) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (isVisible != other.isVisible) return false
        if (coordinateTimeIntervals != other.coordinateTimeIntervals) return false
        if (type != other.type) return false
        if (deleted != other.deleted) return false

        return true
    }

    /**
     * Combines the same fields that equals checks, using the multiply-by-31 step, so equal
     * entities get equal hashes. Changing any field while the entity is a HashSet element or
     * HashMap key breaks lookup.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + userId.hashCode()
        result = 31 * result + serverId.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + elevation
        result = 31 * result + coordinates.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + lastModifiedDate.hashCode()
        result = 31 * result + isVisible.hashCode()
        result = 31 * result + coordinateTimeIntervals.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + deleted.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints only id, serverId and title; coordinates and the other fields are left out.
        return "FeaturesEntity(id=$id, serverId='$serverId', title='$title'"
    }
}

/**
 * Get approximate distance as the sum of all path segments
 *
 * @return Float with distance
 */
fun FeaturesEntity.getDistance(): Float {
        // distanceBetween writes its result into element 0 of this array, which is reused for
        // every segment.
        val result = FloatArray(1)
        var total = 0f
        // With fewer than two points there is no segment and the result is 0. For example, three
        // points A, B and C give two segments, and total = |AB| + |BC| in meters.
        if (coordinates.size > 1) {
            val segmentCount = coordinates.size - 1
            var previousPoint = coordinates[0]
            if (segmentCount > 0) {
                var i = 0
                while (i < segmentCount) {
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
fun FeaturesEntity.getDistanceInMiles(): Float {
        // Example: a distance of 1609.34 m gives about 1.0 mile.
        return distance * 0.000621371f
    }

/**
 * Get distance in yards
 *
 * @return Float distance
 */
fun FeaturesEntity.getDistanceYards(): Float {

        // Converts through miles: 1609.34 m gives about 1 mile, which gives about 1760 yards.
        return getDistanceInMiles() * 1760
    }

/**
 * Get speed in miles per hour
 *
 * @return Float speed
 */
fun FeaturesEntity.getSpeedMilesPerHour(): Float {

        // 2.23694 converts meters per second to miles per hour, so time is taken as seconds. For
        // example, 100 m over 10 s is 10 m/s, about 22.37 mph.
        return distance / time * 2.23694f
    }

/**
 * Get localized name of the feature type
 *
 * @return String type name, empty for unknown types
 */
fun FeaturesEntity.getFeatureTypeString(context: Context): String {
    // Types not listed, such as FeatureTypeEnum.NONE, map to an empty string.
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
fun FeaturesEntity.getDirectDistance(): Float {
        // Gives the straight-line distance in meters from the entity's latitude and longitude to
        // the first coordinate. It throws IndexOutOfBoundsException when coordinates is empty.
        var result = FloatArray(1)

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
fun FeaturesEntity.getDirection(): String {
        // start holds the entity's own position and end holds the first coordinate, so the bearing
        // points from the first coordinate toward the entity. An empty coordinates list throws.
        val start = Location("")

        start.latitude = latitude
        start.longitude = longitude

        val end = Location("")

        end.latitude = coordinates[0].latitude
        end.longitude = coordinates[0].longitude

        // bearingTo returns degrees east of true north, in the range -180 to 180.
        val bearing = end.bearingTo(start)

        Log.d(FeaturesEntity::class.java.simpleName, "Degree: $bearing between two locations")

        // Only exact 0, 90, 180, -90 and -180 map to single letters. Any other value maps to a
        // two-letter label, e.g. 45 gives "NE" and -45 gives "NW".
        return when {
            // For example, 30 gives NE and 135 gives SE; the throw is reached only above 180.
            bearing >= 0f -> when {
                bearing == 0f -> "N"
                bearing < 90f -> "NE"
                bearing == 90f -> "E"
                bearing < 180f -> "SE"
                bearing == 180f -> "S"
                else -> throw IllegalArgumentException("Unreachable location")
            }
            // Both -180 and 180 map to S. A NaN bearing fails every test below and reaches the
            // throw, while -135 gives SW and -30 gives NW.
            bearing == -180f -> "S"
            bearing < -90f -> "SW"
            bearing == -90f -> "W"
            bearing > -90f -> "NW"
            else -> throw IllegalArgumentException("Unreachable location")
        }
    }

/**
 * Whether the track covers a non-zero distance
 *
 * @return true for data with distance > 0.0, default false
 */
fun FeaturesEntity.sufficientDataForTrackSaving(): Boolean {
    // Compares the value after toStringDistance formats the miles and toFloat parses it back, so
    // the answer follows that string form rather than the raw miles. toFloat throws
    // NumberFormatException if the string is not a plain number.
    return getDistanceInMiles().toStringDistance().toFloat() > 0.0f
}
