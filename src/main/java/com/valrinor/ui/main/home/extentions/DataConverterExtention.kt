/*
 * Converts colors between hex strings, float lists, ARGB ints and resources, formats elapsed
 * seconds as clock text, flattens FeaturesEntity positions into float lists and moves an ArcGIS
 * MapView to a Location; the functions share no state.
 */
package com.valrinor.ui.main.home.extentions

import android.content.Context
import android.graphics.Color
import android.location.Location
import androidx.core.content.ContextCompat
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.Viewpoint
import com.esri.arcgisruntime.mapping.view.AnimationCurve
import com.esri.arcgisruntime.mapping.view.MapView
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.etc.helpers.DEFAULT_ZOOM
import kotlin.math.roundToInt

/**
 * Parses a #RRGGBB string, and Color.rgb sets alpha 255, so factor 0.5 gives alpha 128 (127.5
 * rounded); a string shorter than seven characters throws.
 */
fun FeaturesEntity.adjustAlpha(factor: Float): Int {
    val color: Int = Color.rgb(
        color.substring(1, 3).toInt(16),
        color.substring(3, 5).toInt(16),
        color.substring(5, 7).toInt(16)
    )
    return Color.argb(
        (Color.alpha(color) * factor).roundToInt(),
        Color.red(color),
        Color.green(color),
        Color.blue(color)
    )
}

/**
 * Truncates the first three floats, e.g. [255.9, 0, 16] gives #ff0010; values above 255 print more
 * than two hex digits.
 */
fun List<Float>.getRgbColorToString(): String {
    val red: Int = this[0].toInt()
    val green: Int = this[1].toInt()
    val blue: Int = this[2].toInt()
    return String.format("#%02x%02x%02x", red, green, blue)
}

fun Int.convertResColorToString(context: Context): String {
    val colorInt = ContextCompat.getColor(context, this)
    // toHexString keeps the alpha byte, so an opaque color gives nine characters such as
    // #ff336699, with no leading zeros.
    return "#" + Integer.toHexString(colorInt)
}

fun Int.convertRgbColorToString(): String {
    return "#" + Integer.toHexString(this)
}

/**
 * Example: 3725 gives 1 h, 2 min, 5 s, printed 01:02:05; below an hour the hours field is omitted,
 * so 65 gives 01:05.
 */
fun Long.formatSeconds(): String {
    var seconds = this
    var hours = 0L
    var minutes = 0L
    hours = seconds / 3600
    seconds -= hours * 3600
    minutes = seconds / 60
    seconds -= minutes * 60
    val sb = StringBuilder()
    if (hours > 0) {
        if (hours < 10) {
            sb.append("0")
        }
        sb.append("$hours:")
    }
    if (minutes < 10) {
        sb.append("0")
    }
    sb.append("$minutes:")
    if (seconds < 10) {
        sb.append("0")
    }
    sb.append(seconds)
    return sb.toString()
}

fun FeaturesEntity.getCoordinates(): List<List<Float>> {
    val pathEntities = mutableListOf<List<Float>>()
    for (path in coordinates) {
        // Longitude comes first in each pair.
        pathEntities.add(listOf(path.longitude.toFloat(), path.latitude.toFloat()))
    }
    return pathEntities
}

fun FeaturesEntity.getCoordinatesFromLocation(): MutableList<Float> {
    val pointEntity = mutableListOf<Float>()
    pointEntity.add(longitude.toFloat())
    pointEntity.add(latitude.toFloat())
    pointEntity.add(elevation.toFloat())
    return pointEntity
}

fun MapView.setLocation(location: Location) {
    val destinationPoint = Point(
        location.longitude,
        location.latitude,
        SpatialReferences.getWgs84()
    )
    // A NaN mapScale falls back to DEFAULT_ZOOM; otherwise the current scale is kept, so only the
    // center moves.
    val destinationScale = if (mapScale.isNaN()) DEFAULT_ZOOM else mapScale
    val destinationPointViewpoint =
        Viewpoint(destinationPoint, destinationScale)
    setViewpointAsync(destinationPointViewpoint, 0.5f, AnimationCurve.EASE_IN_CUBIC)
}

fun FeaturesEntity.toRGBColor(): MutableList<Int> {
    val color = Color.parseColor(color)
    val colorArray = ArrayList<Int>()
    // Shifts extract red, green and blue; any alpha byte is dropped and a fixed 1 is appended as
    // the fourth value.
    colorArray.add(color shr 16 and 255)
    colorArray.add(color shr 8 and 255)
    colorArray.add(color shr 0 and 255)
    colorArray.add(1)
    return colorArray
}
