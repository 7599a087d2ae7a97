@file:JvmName("FeaturesMapAdapterKt")

package com.valrinor.ui.main.home.adapter

import com.esri.arcgisruntime.mapping.view.Graphic
import com.valrinor.ui.main.panel.feature.edit.views.species.enums.SpeciesEnum

/**
 * Missing or non-Int ids read as 0.
 */
fun Graphic.getId(): Int = attributes["feature_id"] as? Int ?: 0

/**
 * Each getter falls back to a default when the attribute is absent or holds another type. For
 * example, an elevation stored as a Long reads as 0. An unset graphic therefore compares equal to
 * a feature carrying these defaults, and that attribute is not written.
 */
internal fun Graphic.getTitle(): String = attributes["feature_title"] as? String ?: ""

internal fun Graphic.setTitle(value: String) {
    attributes["feature_title"] = value
}

internal fun Graphic.getDescription(): String = attributes["feature_description"] as? String ?: ""

internal fun Graphic.setDescription(value: String) {
    attributes["feature_description"] = value
}

internal fun Graphic.getImage(): String =
    attributes["feature_image"] as? String ?: SpeciesEnum.WAYPOINT.serverName

internal fun Graphic.setImage(value: String) {
    attributes["feature_image"] = value
}

/**
 * Default colour when the graphic has no colour attribute.
 */
internal fun Graphic.getColor(): String = attributes["feature_color"] as? String ?: "#F37735"

internal fun Graphic.setColor(value: String) {
    attributes["feature_color"] = value
}

internal fun Graphic.getLatitude(): Double = attributes["feature_lat"] as? Double ?: 0.0

internal fun Graphic.setLatitude(value: Double) {
    attributes["feature_lat"] = value
}

internal fun Graphic.getLongitude(): Double = attributes["feature_lon"] as? Double ?: 0.0

internal fun Graphic.setLongitude(value: Double) {
    attributes["feature_lon"] = value
}

internal fun Graphic.getElevation(): Int = attributes["feature_elv"] as? Int ?: 0

internal fun Graphic.setElevation(value: Int) {
    attributes["feature_elv"] = value
}

internal fun Graphic.getDistance(): Float = attributes["feature_distance"] as? Float ?: 0f

internal fun Graphic.setDistance(value: Float) {
    attributes["feature_distance"] = value
}

internal fun Graphic.getCoordinatesSize(): Int = attributes["feature_coordinate_size"] as? Int ?: 0

internal fun Graphic.setCoordinatesSize(value: Int) {
    attributes["feature_coordinate_size"] = value
}
