/*
 * Top of the layer hierarchy for one state: stateName, its categories (which may be null), and a
 * categoryCount taken as sent.
 */
package com.valrinor.api.models.response.layers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LayerStateModel(
    @SerializedName("categories")
    @Expose
    val categories: List<LayerCategoryModel>?,
    @SerializedName("categoryCount")
    @Expose
    val categoryCount: Int,
    @SerializedName("stateName")
    @Expose
    val stateName: String
)
