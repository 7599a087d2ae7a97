/*
 * Holds the uploaded photo's id and a Long updated value, read from the upload reply's result.
 */
package com.valrinor.api.models.response.photos.upload

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PhotoUploadResultModel(
    @Expose
    @SerializedName("id")
    var id: String,
    @Expose
    @SerializedName("updated")
    var updated: Long
)
