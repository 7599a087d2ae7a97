/*
 * Wraps the CodeDeliveryDetails object found under the key of the same name.
 */
package com.valrinor.api.models.response.aws

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForgotPasswordResponse(
    @Expose @SerializedName("CodeDeliveryDetails")
    val codeDeliveryDetails: CodeDeliveryDetails
    )
