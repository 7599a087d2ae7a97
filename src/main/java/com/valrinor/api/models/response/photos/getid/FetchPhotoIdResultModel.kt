/*
 * Result of a photo id request, with the photo id and an updated value, each null if the JSON
 * lacks it.
 */
package com.valrinor.api.models.response.photos.getid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FetchPhotoIdResultModel {

    @SerializedName("id")
    @Expose
    val id: String? = null
    @SerializedName("updated")
    @Expose
    val updated: Long? = null

}
