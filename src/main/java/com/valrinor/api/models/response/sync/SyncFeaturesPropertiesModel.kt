/*
 * Gson model of a feature's display settings, state flags and measurements; all fields are
 * read-only and are filled from the matching JSON keys.
 */
package com.valrinor.api.models.response.sync

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each property maps to the JSON key of the same name, and distances stays an untyped list, so
 * callers must check element types before use.
 */
class SyncFeaturesPropertiesModel(
    @SerializedName("color")
    @Expose
    val color: List<Float>,
    @SerializedName("created")
    @Expose
    val created: Long,
    @SerializedName("deleted")
    @Expose
    val deleted: Boolean,
    @SerializedName("icon")
    @Expose
    val icon: String,
    @SerializedName("states")
    @Expose
    val states: List<String>,
    @SerializedName("type")
    @Expose
    val type: String,
    @SerializedName("updated")
    @Expose
    val updated: Long,
    @SerializedName("visible")
    @Expose
    val visible: Boolean,
    @SerializedName("distance")
    @Expose
    val distance: Double,
    @SerializedName("distances")
    @Expose
    val distances: List<Any>,
    @SerializedName("strokeType")
    @Expose
    val strokeType: String,
    @SerializedName("strokeWidth")
    @Expose
    val strokeWidth: Float,
    @SerializedName("duration")
    @Expose
    val duration: Long
)
