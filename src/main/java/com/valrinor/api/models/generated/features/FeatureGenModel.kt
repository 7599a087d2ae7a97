/*
 * Mutable Gson model of a point feature: uuid, title, integer colour list, icon, a flat float
 * coordinate list, photo IDs and two Long timestamps. Every field except ghType is nullable, so
 * absent keys leave null.
 */
package com.valrinor.api.models.generated.features

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FeatureGenModel {
    @SerializedName("uuid") @Expose
    var uuid: String? = null

    @SerializedName("title") @Expose
    var title: String? = null

    @SerializedName("color") @Expose
    var color: MutableList<Int>? = null

    @SerializedName("icon") @Expose
    var icon: String? = null

    @SerializedName("coordinates") @Expose
    var coordinates: MutableList<Float>? = null

    @SerializedName("photoIds") @Expose
    var photoIds: MutableList<String>? = null

    @SerializedName("updated") @Expose
    var updated: Long? = null

    @SerializedName("created") @Expose
    var created: Long? = null

    /**
     * The class has a no-arg constructor, so this initializer runs and a payload without "ghType"
     * keeps "Point".
     */
    @SerializedName("ghType") @Expose
    var ghType: String = "Point"
}
