/*
 * Gson model of one feature record that ties its id, owner, title and type to a geometry, a
 * properties block and its notes.
 */
package com.valrinor.api.models.response.sync

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * collectionIds and photoIds are untyped lists, so their elements keep whatever type the JSON
 * parser produced and need checking before use.
 */
class SyncFeaturesResultModel(
    @SerializedName("collectionIds")
    @Expose
    val collectionIds: List<Any>,
    @SerializedName("geometry")
    @Expose
    val geometry: SyncFeaturesGeometryModel,
    @SerializedName("id")
    @Expose
    val id: String,
    @SerializedName("notes")
    @Expose
    val notes: List<SyncFeaturesNoteModel>,
    @SerializedName("ownerId")
    @Expose
    val ownerId: String,
    @SerializedName("photoIds")
    @Expose
    val photoIds: List<Any>,
    @SerializedName("properties")
    @Expose
    val properties: SyncFeaturesPropertiesModel,
    @SerializedName("title")
    @Expose
    val title: String,
    @SerializedName("type")
    @Expose
    val type: String
)
