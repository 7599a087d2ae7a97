/*
 * Reply to accepting a feature, with a success flag and the JSON result key read into syncResult
 * as SyncFeaturesResultModel.
 */
package com.valrinor.api.models.response.shared

import com.valrinor.api.models.response.sync.SyncFeaturesResultModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AcceptFeatureResponseModel(

    @Expose
    @SerializedName("success")
    val success: Boolean? = null,

    @Expose
    @SerializedName("result")
    val syncResult: SyncFeaturesResultModel
) {

}
