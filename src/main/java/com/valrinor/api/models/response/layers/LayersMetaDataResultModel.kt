/*
 * Gson model for layer metadata, holding the manifest version string and the list of layer states
 * read from the response JSON.
 */
package com.valrinor.api.models.response.layers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LayersMetaDataResultModel(
        @SerializedName("layerManifestVersion")
        @Expose
        val layerManifestVersion: String,
        @SerializedName("states")
        @Expose
        val states: List<LayerStateModel>
)
