/*
 * Gson body listing collection IDs; the list is non-null and read-only in Kotlin.
 */
package com.valrinor.api.models.generated.features

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FeatureWithCollectionsGenModel(
    @SerializedName("collectionIds") @Expose
    val collectionIds: List<String>
)
