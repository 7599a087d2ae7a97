/*
 * Mutable Gson model of a line feature. It matches the point model except that coordinates nest
 * one level deeper and it adds a numeric featureId, a numeric photoId and a photoUrl instead of a
 * photo ID list.
 */
package com.valrinor.api.models.generated.features

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FeatureLineGenModel {
    @SerializedName("uuid") @Expose
    var uuid: String? = null

    @SerializedName("title") @Expose
    var title: String? = null

    @SerializedName("color") @Expose
    var color: MutableList<Int>? = null

    @SerializedName("icon") @Expose
    var icon: String? = null

    /**
     * This is a list of float lists, one level deeper than the point model's flat list.
     */
    @SerializedName("coordinates") @Expose
    var coordinates: List<List<Float>>? = null

    @SerializedName("featureId") @Expose
    var featureId: Int? = null

    @SerializedName("photoId") @Expose
    var photoId: Int? = null

    @SerializedName("photoUrl") @Expose
    var photoUrl: String? = null

    @SerializedName("updated") @Expose
    var updated: Long? = null

    @SerializedName("created") @Expose
    var created: Long? = null

    /**
     * Defaults to "Line" when the key is absent, because the no-arg constructor runs this
     * initializer.
     */
    @SerializedName("ghType") @Expose
    var ghType: String = "Line"
}
