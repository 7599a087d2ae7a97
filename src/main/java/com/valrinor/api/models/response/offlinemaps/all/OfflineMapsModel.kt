/*
 * Top-level model for a listing of offline maps: a nullable success flag and a list of
 * OfflineMapsResultModel entries.
 */
package com.valrinor.api.models.response.offlinemaps.all

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OfflineMapsModel {

    @SerializedName("success")
    @Expose
    val success: Boolean? = null
    @SerializedName("result")
    @Expose
    val result: List<OfflineMapsResultModel>? = null

}
