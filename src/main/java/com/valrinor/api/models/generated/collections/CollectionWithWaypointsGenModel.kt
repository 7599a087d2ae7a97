/*
 * Gson body listing feature IDs; the list is non-null and read-only in Kotlin.
 */
package com.valrinor.api.models.generated.collections

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CollectionWithWaypointsGenModel(
    @SerializedName("featureIds") @Expose
    val featureIds: List<String>
)
