/*
 * Gson body holding one token, serialized under the JSON key "token".
 */
package com.valrinor.api.models.generated

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RefreshTokenGenModel(
    @SerializedName("token") @Expose
    private val token: String
)
