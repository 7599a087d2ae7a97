/*
 * Envelope for a collection list response, with the same success/result shape as
 * CollectionDetailsModel except that result holds a list.
 */
package com.valrinor.api.models.response.collections

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CollectionsModel(

    @Expose
    @SerializedName("success")
    val success: Boolean? = null,

    @Expose
    @SerializedName("result")
    val result: List<CollectionsResultModel>? = null
)
