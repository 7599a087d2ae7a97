/*
 * Center point of an offline-map geometry, holding lon and lat as nullable doubles that Gson fills
 * from JSON.
 */
package com.valrinor.api.models.response.offlinemaps.all

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OfflineMapsCenterModel {

    @SerializedName("lon")
    @Expose
    val lon: Double? = null
    @SerializedName("lat")
    @Expose
    val lat: Double? = null
}
