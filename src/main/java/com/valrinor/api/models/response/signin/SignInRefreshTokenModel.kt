package com.valrinor.api.models.response.signin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * exp is when the refresh token expires.
 */
data class SignInRefreshTokenModel(
    @Expose @SerializedName("value")
    val value: String,

    @Expose @SerializedName("exp")
    val exp: Long,
) : Serializable
