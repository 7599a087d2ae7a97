package com.valrinor.api.models.response.photos.upload

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * updated is an Int, so a number outside the Int range makes the whole parse fail.
 */
data class PhotoUploadResultModel(
    @Expose
    @SerializedName("id")
    var id: String,
    @Expose
    @SerializedName("updated")
    var updated: Int
)
