/*
 * Serializable Gson model with one optional allowed flag, null when the reply leaves it out.
 */
package com.valrinor.api.models.response.signin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SignInAllowTrialModel(
    @Expose @SerializedName("allowed")
    val allowed: Boolean? = null,
) : Serializable
