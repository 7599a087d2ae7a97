/*
 * One offline map layer: identifiers, category labels and a nested URL model. Fields are var and
 * non-null in Kotlin, so callers may update them in place. Java serialization also needs
 * LayerUrlsModel to be Serializable.
 */
package com.valrinor.api.models.generated.offlinemaps

import com.valrinor.api.models.response.layers.LayerUrlsModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OfflineMapsLayersGenModel(
    @SerializedName("state") @Expose var state: String,
    @SerializedName("id") @Expose var id: String,
    @SerializedName("categoryName") @Expose var categoryName: String,
    @SerializedName("categoryId") @Expose var categoryId: String,
    @SerializedName("title") @Expose var title: String,
    @SerializedName("urls") @Expose var urls: LayerUrlsModel,
    @SerializedName("subCategoryName") @Expose var subCategoryName: String
) : Serializable
