/*
 * Point geometry of a waypoint update: one flat list of floats for the coordinates, plus an
 * optional type string.
 */
package com.valrinor.api.models.generated.features.update

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FeatureWaypointUpdateGeometryModel(
    @SerializedName("coordinates")
    @Expose
    val coordinates: List<Float>,

    @SerializedName("type")
    @Expose
    val type :String? = null

)
