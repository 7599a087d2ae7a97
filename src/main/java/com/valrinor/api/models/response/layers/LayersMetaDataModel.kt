/*
 * Envelope for the layers metadata response: a non-null success flag and a
 * LayersMetaDataResultModel as its result.
 */
package com.valrinor.api.models.response.layers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LayersMetaDataModel(
    @SerializedName("result")
    @Expose
    val result: LayersMetaDataResultModel,
    @SerializedName("success")
    @Expose
    val success: Boolean
)
