package com.valrinor.api.models.response.signin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * value is the identity (auth) token; id is the identity id sent as the AccessToken header.
 */
data class SignInIdentityTokenModel(
    @Expose @SerializedName("value")
    val value: String,

    @Expose @SerializedName("id")
    val id: String,
) : Serializable
