/*
 * A named subcategory grouping layers under a LayerCategoryModel; layerCount comes from the JSON,
 * not from the size of layers.
 */
package com.valrinor.api.models.response.layers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LayerSubCategoryModel(
    @SerializedName("layerCount")
    @Expose
    val layerCount: Int,
    @SerializedName("layers")
    @Expose
    val layers: List<LayerModel>,
    @SerializedName("subCategoryName")
    @Expose
    val subCategoryName: String
)
