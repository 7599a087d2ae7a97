/*
 * Describes one offline map as a tree of required, read-only values: area geometry, chosen layers,
 * scale range and labels. Java serialization walks the whole tree, so every nested type must be
 * Serializable or writing throws, including the layers' URL model.
 */
package com.valrinor.api.models.generated.offlinemaps

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OfflineMapsGenModel(
    @SerializedName("geometry")
    @Expose
    val geometry: OfflineMapsGeometryGenModel,
    @SerializedName("offlineLayers")
    @Expose
    val offlineLayers: List<OfflineMapsLayersGenModel>,
    @SerializedName("resolution")
    @Expose
    val resolution: Double,
    @SerializedName("levelIds")
    @Expose
    val levelIds: List<Int>,
    @SerializedName("scale")
    @Expose
    val scale: OfflineMapsScaleGenModel,
    @SerializedName("title")
    @Expose
    val title: String,
    @SerializedName("size")
    @Expose
    val size: String


) : Serializable
