/*
 * One offline map from the listing, with its created and updated values, resolution, owner, title,
 * size and id. It also holds the layers it contains, its level ids and its geometry extent, parsed
 * into OfflineMapsLayersModel and OfflineMapsGeometryModel.
 */
package com.valrinor.api.models.response.offlinemaps.all

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OfflineMapsResultModel {

    @SerializedName("updated")
    @Expose
    val updated: Long? = null
    @SerializedName("created")
    @Expose
    val created: Long? = null
    @SerializedName("resolution")
    @Expose
    val resolution: Double? = null
    @SerializedName("offlineLayers")
    @Expose
    val offlineLayers: List<OfflineMapsLayersModel>? = null
    @SerializedName("levelIds")
    @Expose
    val levelIds: List<Int>? = null
    @SerializedName("ownerId")
    @Expose
    val ownerId: String? = null
    @SerializedName("title")
    @Expose
    val title: String? = null
    /**
     * Size is read as a string rather than a number, so any arithmetic on it needs parsing first.
     */
    @SerializedName("size")
    @Expose
    val size: String? = null
    @SerializedName("geometry")
    @Expose
    val geometry: OfflineMapsGeometryModel? = null
    @SerializedName("id")
    @Expose
    val id: String? = null
}
