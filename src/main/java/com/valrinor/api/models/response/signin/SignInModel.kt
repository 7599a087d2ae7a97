/*
 * Gson model that pairs an optional success flag with a SignInResultModel result; either stays
 * null when absent.
 */
package com.valrinor.api.models.response.signin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SignInModel(
    @Expose @SerializedName("success")
    val success: Boolean? = null,

    @Expose @SerializedName("result")
    val result: SignInResultModel? = null,
)
