/*
 * Generic reply holding a success flag and a string result, both null when absent.
 */
package com.valrinor.api.models.response.shared

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SharedResponseModel(
    @Expose
    @SerializedName("success")
    val success: Boolean? = null,
    @Expose
    @SerializedName("result")
    val result: String? = null
)
