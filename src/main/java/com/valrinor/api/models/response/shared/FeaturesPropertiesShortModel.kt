/*
 * Short feature properties: a color as a list of ints and an icon name, both nullable.
 */
package com.valrinor.api.models.response.shared

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FeaturesPropertiesShortModel(
    @Expose
    @SerializedName("color")
    val color: List<Int>? = null,
    @SerializedName("icon")
    @Expose
    val icon: String? = null
)
