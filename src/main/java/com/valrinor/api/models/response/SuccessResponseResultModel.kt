/*
 * Gson model for the result part of a success response: an id, an updated Long and a message, each
 * nullable.
 */
package com.valrinor.api.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SuccessResponseResultModel(
    @Expose @SerializedName("id")
    val id: String? = null,
    @Expose @SerializedName("updated")
    val updated: Long? = null,
    @Expose @SerializedName("message") 
    val message: String? = null
)
