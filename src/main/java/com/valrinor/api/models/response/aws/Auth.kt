/*
 * Gson model that maps PascalCase token keys to camelCase properties; expiresIn is a Long, and
 * every field is nullable, so missing keys leave null.
 */
package com.valrinor.api.models.response.aws

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Auth(
    @Expose @SerializedName("IdToken")
    val idToken: String? = null,
    @Expose @SerializedName("RefreshToken")
    val refreshToken: String? = null,
    @Expose @SerializedName("TokenType")
    val tokenType: String? = null,
    @Expose @SerializedName("ExpiresIn")
    val expiresIn: Long? = null
)
