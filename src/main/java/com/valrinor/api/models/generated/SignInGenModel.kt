/*
 * Gson body for email and password; Gson reads the private fields through reflection, so they
 * still serialize.
 */
package com.valrinor.api.models.generated

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SignInGenModel(
    @SerializedName("email") @Expose
    private val email: String,
    @SerializedName("password") @Expose
    private val password: String
)
