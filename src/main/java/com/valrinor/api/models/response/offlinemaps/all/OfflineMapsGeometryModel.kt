/*
 * Extent of an offline map, made of xMin, xMax, yMin and yMax plus a nested center point. Every
 * value is nullable and stays null when the JSON omits its key.
 */
package com.valrinor.api.models.response.offlinemaps.all

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OfflineMapsGeometryModel {

    @SerializedName("yMin")
    @Expose
    val yMin: Double? = null
    @SerializedName("xMax")
    @Expose
    val xMax: Double? = null
    @SerializedName("yMax")
    @Expose
    val yMax: Double? = null
    @SerializedName("xMin")
    @Expose
    val xMin: Double? = null
    @SerializedName("center")
    @Expose
    val center: OfflineMapsCenterModel? = null

}
