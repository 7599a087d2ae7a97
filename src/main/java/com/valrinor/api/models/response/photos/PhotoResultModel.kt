/*
 * One photo record: its id, owner, title, and created and updated values. It also holds URLs for
 * the full image and a thumbnail, plus the ids of the collections and features linked to it.
 * Absent keys leave fields null.
 */
package com.valrinor.api.models.response.photos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PhotoResultModel {

    @SerializedName("updated")
    @Expose
    val updated: Long? = null
    /**
     * Both id lists are null, not empty, when their key is missing from the JSON.
     */
    @SerializedName("collectionIds")
    @Expose
    val collectionIds: List<String>? = null
    @SerializedName("created")
    @Expose
    val created: Long? = null
    @SerializedName("featureIds")
    @Expose
    val featureIds: List<String>? = null
    @SerializedName("ownerId")
    @Expose
    val ownerId: String? = null
    @SerializedName("title")
    @Expose
    val title: String? = null
    @SerializedName("originalUrl")
    @Expose
    val originalUrl: String? = null
    @SerializedName("thumbnailUrl")
    @Expose
    val thumbnailUrl: String? = null
    @SerializedName("id")
    @Expose
    val id: String? = null

}
