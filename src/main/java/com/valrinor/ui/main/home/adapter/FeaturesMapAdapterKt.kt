/*
 * Typed getters and setters over a Graphic's attribute map, keyed by Constants, for a feature's
 * id, text, colour, position and measurements. Each getter casts with as? and falls back to a
 * default when the key is missing or holds another type. FeaturesMapAdapter compares these
 * readings with the entity to decide which attributes to rewrite.
 */
@file:JvmName("FeaturesMapAdapterKt")

package com.valrinor.ui.main.home.adapter

import com.esri.arcgisruntime.mapping.view.Graphic
import com.valrinor.etc.Constants
import com.valrinor.ui.main.panel.feature.edit.views.species.enums.SpeciesEnum

/**
 * A missing or non-Int id reads as 0, the same value as a feature whose id is 0.
 */
fun Graphic.getId(): Int = attributes[Constants.FEATURE_ID] as? Int ?: 0

internal fun Graphic.getTitle(): String = attributes[Constants.FEATURE_TITLE] as? String ?: ""

internal fun Graphic.setTitle(value: String) {
    attributes[Constants.FEATURE_TITLE] = value
}

internal fun Graphic.getDescription(): String = attributes[Constants.FEATURE_DESCRIPTION] as? String ?: ""

internal fun Graphic.setDescription(value: String) {
    attributes[Constants.FEATURE_DESCRIPTION] = value
}

/**
 * A missing image reads as the WAYPOINT species' serverName.
 */
internal fun Graphic.getImage(): String =
    attributes[Constants.FEATURE_IMAGE] as? String ?: SpeciesEnum.WAYPOINT.serverName

internal fun Graphic.setImage(value: String) {
    attributes[Constants.FEATURE_IMAGE] = value
}

internal fun Graphic.getColor(): String = attributes[Constants.FEATURE_COLOR] as? String ?: Constants.DEFAULT_ICON_COLOR

internal fun Graphic.setColor(value: String) {
    attributes[Constants.FEATURE_COLOR] = value
}

/**
 * A graphic with no latitude reads 0.0, so a feature at latitude 0.0 compares equal and triggers
 * no write.
 */
internal fun Graphic.getLatitude(): Double = attributes[Constants.FEATURE_LATITUDE] as? Double ?: 0.0

internal fun Graphic.setLatitude(value: Double) {
    attributes[Constants.FEATURE_LATITUDE] = value
}

internal fun Graphic.getLongitude(): Double = attributes[Constants.FEATURE_LONGITUDE] as? Double ?: 0.0

internal fun Graphic.setLongitude(value: Double) {
    attributes[Constants.FEATURE_LONGITUDE] = value
}

/**
 * The cast is to Int only: a number stored under this key as Long or Double would read as 0.
 */
internal fun Graphic.getElevation(): Int = attributes[Constants.FEATURE_ELEVATION] as? Int ?: 0

internal fun Graphic.setElevation(value: Int) {
    attributes[Constants.FEATURE_ELEVATION] = value
}

/**
 * A Double stored under this key would fail the Float cast and read as 0f.
 */
internal fun Graphic.getDistance(): Float = attributes[Constants.FEATURE_DISTANCE] as? Float ?: 0f

internal fun Graphic.setDistance(value: Float) {
    attributes[Constants.FEATURE_DISTANCE] = value
}

/**
 * Holds only a count, read by the adapter to detect changes in the number of coordinates.
 */
internal fun Graphic.getCoordinatesSize(): Int = attributes[Constants.FEATURE_COORDINATE_SIZE] as? Int ?: 0

internal fun Graphic.setCoordinatesSize(value: Int) {
    attributes[Constants.FEATURE_COORDINATE_SIZE] = value
}
