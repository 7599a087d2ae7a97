/*
 * Gson-mapped body for updating a waypoint feature. Point geometry, style properties and notes sit
 * in nested objects, while timestamps and photo ids are nullable and, under Gson defaults, left
 * out while null.
 */
package com.valrinor.api.models.generated.features.update

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FeatureWaypointUpdateGenModel {
    @SerializedName("uuid")
    @Expose
    var uuid: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("geometry")
    @Expose
    var geometry: FeatureWaypointUpdateGeometryModel? = null

    @SerializedName("properties")
    @Expose
    var properties: FeatureWaypointUpdatePropertiesGenModel? = null

    @SerializedName("photoIds")
    @Expose
    var photoIds: List<String>? = null

    @SerializedName("updated")
    @Expose
    var updated: Long? = null

    @SerializedName("created")
    @Expose
    var created: Long? = null

    /**
     * Declared val, so Kotlin code fills this list rather than assigning a new one.
     */
    @SerializedName("notes")
    @Expose
    val notes: MutableList<FeatureUpdateNotesGenModel> = mutableListOf()

}
