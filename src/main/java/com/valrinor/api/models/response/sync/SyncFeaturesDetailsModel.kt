/*
 * Gson response that wraps a single feature result with a success flag and a count; every field is
 * nullable and has a private setter.
 */
package com.valrinor.api.models.response.sync

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SyncFeaturesDetailsModel {
    @SerializedName("success")
    @Expose
    var success: Boolean? = null
        private set

    @SerializedName("result")
    @Expose
    var result: SyncFeaturesResultModel? = null
        private set

    @SerializedName("count")
    @Expose
    var count: Int? = null
        private set
}
