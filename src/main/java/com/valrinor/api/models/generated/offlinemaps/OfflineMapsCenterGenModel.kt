/*
 * Longitude and latitude of an offline map's center. It is Serializable so the enclosing geometry
 * can be Java-serialized.
 */
package com.valrinor.api.models.generated.offlinemaps

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OfflineMapsCenterGenModel(
    @SerializedName("lon") @Expose val lon: Double,
    @SerializedName("lat") @Expose val lat: Double
) : Serializable
