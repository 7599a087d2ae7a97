/*
 * Gson model with an optional success flag and an untyped result, each null when the reply omits
 * it.
 */
package com.valrinor.api.models.response.shared.rescind

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RescindFeatureResponseModel(
    @Expose
    @SerializedName("success")
    val success: Boolean? = null,
    @Expose
    @SerializedName("result")
    val result: Any? = null
)
