package com.valrinor.api.models.response.shared.feature

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The preview of a feature shared with the user.
 */
class SharedFeatureResponseModel(
    @Expose
    @SerializedName("success")
    val success: Boolean? = null,
    @Expose
    @SerializedName("result")
    val result: SharedFeatureModel? = null
)

/**
 * color is RGB, expirationDate is in epoch seconds.
 */
class SharedFeatureModel(
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("ghType")
    val ghType: String? = null,
    @Expose
    @SerializedName("color")
    val color: List<Float>? = null,
    @Expose
    @SerializedName("icon")
    val icon: String? = null,
    @Expose
    @SerializedName("expirationDate")
    val expirationDate: Int? = null
)
