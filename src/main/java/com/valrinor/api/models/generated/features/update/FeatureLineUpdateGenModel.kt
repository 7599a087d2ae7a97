/*
 * Gson-mapped body for updating a line feature, nesting the line's style properties and its notes.
 * With Gson's default settings, nullable fields that are still null are left out of the output.
 */
package com.valrinor.api.models.generated.features.update

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FeatureLineUpdateGenModel {
    @SerializedName("uuid")
    @Expose
    var uuid: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("properties")
    @Expose
    var properties: FeatureLineUpdatePropertiesGenModel? = null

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
     * Holds the line's points as nested lists of floats. It starts empty rather than null.
     */
    @SerializedName("coordinates")
    @Expose
    var coordinates: List<List<Float>> = emptyList()

    @SerializedName("notes")
    @Expose
    val notes: MutableList<FeatureUpdateNotesGenModel> = mutableListOf()

    @SerializedName("distance")
    @Expose
    var distance: Int = 30


}
