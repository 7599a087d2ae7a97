package com.valrinor.api.models.response.offlinemaps

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OfflineMapsResultResponseModel {

    @SerializedName("id")
    @Expose
    val id: String? = null
    /**
     * This is parsed as Int, so a value beyond Int range fails deserialization.
     */
    @SerializedName("updated")
    @Expose
    val updated: Int? = null

}
