/*
 * Gson model for server error bodies, pairing the success flag with the "result" text that
 * ErrorHelper returns.
 */
package com.valrinor.api.errors.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ErrorModel(
        @SerializedName("success")
        @Expose
        var success: Boolean,
        @SerializedName("result")
        @Expose
        var result: String
)
