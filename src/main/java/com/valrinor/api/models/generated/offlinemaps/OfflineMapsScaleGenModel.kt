/*
 * Mutable scale range of an offline map. Nothing here enforces that min stays at most max.
 */
package com.valrinor.api.models.generated.offlinemaps

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OfflineMapsScaleGenModel(
    @SerializedName("min") @Expose var min: Int,
    @SerializedName("max") @Expose var max: Int
) : Serializable
