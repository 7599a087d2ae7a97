/*
 * Photo list response with a success flag and photo entries; the JSON key result fills the
 * property named results.
 */
package com.valrinor.api.models.response.photos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PhotoModel(
    @SerializedName("success")
    @Expose
    val success: Boolean? = null,
    @SerializedName("result")
    @Expose
    val results: List<PhotoResultModel>? = null
)
