/*
 * Groups the identity and refresh tokens read from the tokens object of the sign-in response.
 */
package com.valrinor.api.models.response.signin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both tokens are declared non-null, and each nested model must be Serializable too.
 */
data class SignInTokensModel(
    @Expose @SerializedName("identity")
    val identity: SignInIdentityTokenModel,

    @Expose @SerializedName("refresh")
    val refresh: SignInRefreshTokenModel,

    ) : Serializable
