/*
 * Holds shared values: a hex icon colour, a default track weight, string keys with the feature_
 * prefix for feature fields, an offline map envelope key, and two cookie names.
 */
package com.valrinor.etc

object Constants {
    const val DEFAULT_ICON_COLOR = "#F37735"
    const val DEFAULT_TRACK_WEIGHT = 5f
    const val FEATURE_COORDINATE_SIZE = "feature_coordinate_size"
    const val FEATURE_DESCRIPTION = "feature_description"
    const val FEATURE_TITLE = "feature_title"
    const val FEATURE_COLOR = "feature_color"
    const val FEATURE_DISTANCE = "feature_distance"
    const val FEATURE_ELEVATION = "feature_elv"
    const val FEATURE_IMAGE = "feature_image"
    const val FEATURE_LATITUDE = "feature_lat"
    const val FEATURE_LONGITUDE = "feature_lon"
    const val FEATURE_ID = "feature_id"
    const val OFFLINE_MAP_ENVELOPE_ID = "offline_map_envelope_id"
    const val COOKIE_GATEKEEPER = "gh_gatekeeper_green"
    const val COOKIE_GATEKEEPER_REFRESH = "gh_gatekeeper_green_refresh"
}
