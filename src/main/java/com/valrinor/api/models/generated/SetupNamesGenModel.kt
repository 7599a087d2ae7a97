/*
 * Gson body pairing an email with first and last names; all three are non-null constructor
 * parameters with no defaults.
 */
package com.valrinor.api.models.generated

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SetupNamesGenModel(
    @SerializedName("email") @Expose
    private val email: String,
    @SerializedName("firstName") @Expose
    private val firstName: String,
    @SerializedName("lastName") @Expose
    private val lastName: String
)
