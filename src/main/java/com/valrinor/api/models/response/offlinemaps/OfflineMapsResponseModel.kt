/*
 * Envelope for an offline-map response: a nullable success flag and one result object holding an
 * id and an updated value.
 */
package com.valrinor.api.models.response.offlinemaps

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OfflineMapsResponseModel {

    @SerializedName("success")
    @Expose
    val success: Boolean? = null
    @SerializedName("result")
    @Expose
    val result: OfflineMapsResultResponseModel? = null

}
