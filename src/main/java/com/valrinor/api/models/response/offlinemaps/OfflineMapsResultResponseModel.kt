/*
 * Result of an offline-map request: an id and an updated value, each left null when its JSON key
 * is absent.
 */
package com.valrinor.api.models.response.offlinemaps

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OfflineMapsResultResponseModel {

    @SerializedName("id")
    @Expose
    val id: String? = null
    @SerializedName("updated")
    @Expose
    val updated: Long? = null

}
