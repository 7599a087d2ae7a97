/*
 * Envelope for a single-collection response: the success flag and one CollectionsResultModel, each
 * null when its key is absent.
 */
package com.valrinor.api.models.response.collections

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CollectionDetailsModel(

    @Expose
    @SerializedName("success")
    val success: Boolean? = null,

    @Expose
    @SerializedName("result")
    val result: CollectionsResultModel? = null
)
