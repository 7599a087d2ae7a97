/*
 * Metadata nested under a collection's properties key: created and updated numbers, a deleted
 * flag, notes, and lists of photos and shopItems strings.
 */
package com.valrinor.api.models.response.collections

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves that property null rather
 * than an empty list or zero.
 */
class CollectionsPropertiesModel(


    @Expose
    @SerializedName("created")
    val created: Long? = null,

    @Expose
    @SerializedName("deleted")
    val deleted: Boolean? = null,

    @Expose
    @SerializedName("notes")
    val notes: List<CollectionNotesContent>? = null,

    @Expose
    @SerializedName("photos")
    val photos: List<String>? = null,

    @Expose
    @SerializedName("shopItems")
    val shopItems: List<String>? = null,

    @Expose
    @SerializedName("updated")
    val updated: Long? = null
)
