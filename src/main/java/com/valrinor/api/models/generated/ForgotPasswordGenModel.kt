/*
 * Gson body holding one email, written under the JSON key "email".
 */
package com.valrinor.api.models.generated

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ForgotPasswordGenModel(
    @SerializedName("email") @Expose
    private val email: String
)
