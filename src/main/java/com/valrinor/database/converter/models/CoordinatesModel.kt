/*
 * Holds a serializable point of latitude, longitude and altitude (altitude defaults to 0.0) and
 * builds it from an Android Location. It flattens points into float triples in longitude,
 * latitude, altitude order for the server track format, and converts between degrees and radians.
 */
package com.valrinor.database.converter.models

import android.location.Location
import java.io.Serializable

data class CoordinatesModel(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double = 0.0,
) : Serializable

fun Location.toCoordinatesModel(): CoordinatesModel = CoordinatesModel(this.latitude, this.longitude, this.altitude)

fun CoordinatesModel.toServerTrackCoordinates(): List<Float> {
    return listOf(this.longitude.toFloat(), this.latitude.toFloat(), this.altitude.toFloat())
}

/**
 * Wraps the mapped points in one more list, so n points give a single-element outer list holding n
 * float triples.
 */
fun List<CoordinatesModel>.toServerTrackCoordinates(): List<List<List<Float>>> {
    return listOf(this.map { it.toServerTrackCoordinates() })
}

fun Double.degreesToRadians(): Double {
    return this * Math.PI / 180
}

fun Double.radiansToDegrees(): Double {
    return this * 180 / Math.PI
}

@JvmName("degreesToRadiansOf")
fun degreesToRadians(degrees: Double): Double = degrees.degreesToRadians()

@JvmName("radiansToDegreesOf")
fun radiansToDegrees(radians: Double): Double = radians.radiansToDegrees()
