/*
 * Gson model for the CodeDeliveryDetails JSON object, with three nullable string fields read from
 * PascalCase keys.
 */
package com.valrinor.api.models.response.aws

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CodeDeliveryDetails ( 
    @Expose @SerializedName("AttributeName")
    val attributeName: String?,
    @Expose @SerializedName("DeliveryMedium")
    val deliveryMedium: String?,
    @Expose @SerializedName("Destination") 
    val destination: String?
    )
