/*
 * A single map layer entry with its key, display name, geometry type and nested LayerUrlsModel; it
 * appears in both category and subcategory layer lists.
 */
package com.valrinor.api.models.response.layers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LayerModel(
    @SerializedName("key")
    @Expose
    val key: String,
    @SerializedName("geometryType")
    @Expose
    val geometryType: String,
    @SerializedName("layerName")
    @Expose
    val layerName: String,
    @SerializedName("urls")
    @Expose
    val urls: LayerUrlsModel
)
