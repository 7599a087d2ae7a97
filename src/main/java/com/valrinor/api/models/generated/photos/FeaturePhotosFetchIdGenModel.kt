/*
 * Gson model holding a uuid and a title; title takes a fixed default when the caller omits it.
 */
package com.valrinor.api.models.generated.photos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FeaturePhotosFetchIdGenModel(
    @Expose @SerializedName("uuid")
    var uuid: String,
    @Expose @SerializedName("title")
    var title: String = "AndroidUpload.ext"
)
