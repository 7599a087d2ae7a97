/*
 * Gson response that holds a list of feature results, a success flag, a count and a nullable
 * cursor object for paging.
 */
package com.valrinor.api.models.response.sync

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SyncFeaturesModel(
    @SerializedName("success")
    @Expose
    val success: Boolean,
    @SerializedName("result")
    @Expose
    val result: List<SyncFeaturesResultModel>,
    @SerializedName("count")
    @Expose
    val count: Int,
    @SerializedName("cursors")
    @Expose
    val cursors: Cursor? = null
)
