/*
 * Wraps the Auth object found under "AuthenticationResult", which is null when that key is
 * missing.
 */
package com.valrinor.api.models.response.aws

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthResponse(
    @Expose @SerializedName("AuthenticationResult")
    val authenticationResult: Auth?
    )
