/*
 * The two URL strings, mainRes and vectorTile, that a LayerModel carries under its urls key.
 */
package com.valrinor.api.models.response.layers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LayerUrlsModel(
    @SerializedName("mainRes")
    @Expose
    val mainRes: String,
    @SerializedName("vectorTile")
    @Expose
    val vectorTile: String
)
