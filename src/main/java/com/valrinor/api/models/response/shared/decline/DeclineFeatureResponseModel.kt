/*
 * Gson model for a reply with an optional success flag and a result of any JSON shape.
 */
package com.valrinor.api.models.response.shared.decline

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeclineFeatureResponseModel(
    @Expose
    @SerializedName("success")
    val success: Boolean? = null,
    @Expose
    @SerializedName("result")
    val result: Any? = null
)
