/*
 * Gson model whose five nullable fields bind to same-named JSON keys, with color read as a list of
 * ints; keys missing from the JSON leave their field null.
 */
package com.valrinor.etc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DataFromTokenEntity(
    @SerializedName(value = "uuid")
    @Expose
    var uuid: String? = null,
    @SerializedName(value = "title")
    @Expose
    var title: String? = null,
    @SerializedName(value = "color")
    @Expose
    var color: List<Int>? = null,
    @SerializedName(value = "icon")
    @Expose
    var icon: String? = null,
    @SerializedName(value = "expires")
    @Expose
    var expires: Long? = null
)
