/*
 * Offline map area: a center point plus x and y bounds. Nothing here checks that minimums stay
 * below maximums or that the center lies within them.
 */
package com.valrinor.api.models.generated.offlinemaps

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OfflineMapsGeometryGenModel(
    @SerializedName("center")
    @Expose
    val center: OfflineMapsCenterGenModel,
    @SerializedName("xMin") @Expose val xMin: Double,
    @SerializedName("xMax") @Expose val xMax: Double,
    @SerializedName("yMin") @Expose val yMin: Double,
    @SerializedName("yMax") @Expose val yMax: Double,

    ) : Serializable
