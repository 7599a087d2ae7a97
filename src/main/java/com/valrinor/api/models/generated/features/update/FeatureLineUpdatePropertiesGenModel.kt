/*
 * Style properties for a line update. Color must be given, while stroke type and stroke width take
 * their defaults when constructed from Kotlin.
 */
package com.valrinor.api.models.generated.features.update

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FeatureLineUpdatePropertiesGenModel(
    @SerializedName("color")
    @Expose
    val color: List<Int>,

    @SerializedName("icon")
    @Expose
    val icon: String? = null,

    @SerializedName("strokeType")
    @Expose
    var strokeType: String = "solid",

    @SerializedName("strokeWidth")
    @Expose
    var strokeWidth: Int = 8

)
