/*
 * One Name and Value string pair, read by Gson from PascalCase keys.
 */
package com.valrinor.api.models.response.aws

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserAttributes(
    @Expose @SerializedName("Name")
    val name: String,
    @Expose @SerializedName("Value")
    val value: String
    )
