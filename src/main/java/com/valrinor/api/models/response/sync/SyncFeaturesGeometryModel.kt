/*
 * Geometry with a type string and untyped coordinates, whose nesting the extension helpers
 * interpret.
 */
package com.valrinor.api.models.response.sync

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SyncFeaturesGeometryModel(
    @SerializedName("type")
    @Expose
    val type: String,
    @SerializedName("coordinates")
    @Expose
    val coordinates: List<Any>
)
