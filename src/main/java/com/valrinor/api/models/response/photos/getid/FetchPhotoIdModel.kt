/*
 * Response envelope for a photo id request: a success flag and one result holding the id and its
 * updated value.
 */
package com.valrinor.api.models.response.photos.getid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FetchPhotoIdModel {

    @SerializedName("success")
    @Expose
    val success: Boolean? = null
    @SerializedName("result")
    @Expose
    val result: FetchPhotoIdResultModel? = null

}
