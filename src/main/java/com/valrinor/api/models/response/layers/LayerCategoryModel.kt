/*
 * One layer category within a state: its name, its own layers, and optional subcategories that
 * each hold further layers.
 */
package com.valrinor.api.models.response.layers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "key" is stored as categoryId, and subCategoryCount is taken as sent rather than
 * computed from subCategories.
 */
data class LayerCategoryModel(
    @SerializedName("key")
    @Expose
    val categoryId: String,
    @SerializedName("categoryName")
    @Expose
    val categoryName: String,
    @SerializedName("subCategories")
    @Expose
    val subCategories: List<LayerSubCategoryModel>?,
    @SerializedName("subCategoryCount")
    @Expose
    val subCategoryCount: Int,
    @SerializedName("layers")
    @Expose
    val layers: List<LayerModel>
)
