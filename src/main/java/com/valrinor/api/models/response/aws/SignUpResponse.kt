/*
 * Gson model that reads the UserConfirmed boolean and the UserSub string into non-null Kotlin
 * properties.
 */
package com.valrinor.api.models.response.aws

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SignUpResponse(
    @Expose @SerializedName("UserConfirmed")  val userConfirmed: Boolean,
    @Expose @SerializedName("UserSub")  val userSub: String
    )
