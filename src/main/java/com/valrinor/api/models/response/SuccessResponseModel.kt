/*
 * Gson model for a response with a success flag and a nested result; both stay null when absent
 * from the JSON.
 */
package com.valrinor.api.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SuccessResponseModel(
    @Expose @SerializedName("success")
    val success: Boolean? = null,
    @Expose @SerializedName("result")
    val result: SuccessResponseResultModel? = null
)
