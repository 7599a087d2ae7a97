/*
 * Waypoint style: a required color as a list of ints and an optional icon, both read-only.
 */
package com.valrinor.api.models.generated.features.update

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FeatureWaypointUpdatePropertiesGenModel(
    @SerializedName("color")
    @Expose
    val color: List<Int>,

    @SerializedName("icon")
    @Expose
    val icon: String? = null,

)
