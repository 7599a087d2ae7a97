/*
 * Gson target for a photo upload reply: a success flag plus the nested PhotoUploadResultModel
 * result.
 */
package com.valrinor.api.models.response.photos.upload

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PhotoUploadModel(
    @Expose
    @SerializedName("success")
    var success: Boolean,
    @Expose
    @SerializedName("result")
    var result: PhotoUploadResultModel
)
