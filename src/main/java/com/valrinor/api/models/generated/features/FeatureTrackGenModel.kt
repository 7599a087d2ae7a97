/*
 * Mutable Gson model of a track feature with coordinates nested three levels deep and Long time
 * values nested two levels deep, plus stroke settings that have defaults.
 */
package com.valrinor.api.models.generated.features

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FeatureTrackGenModel {
    @SerializedName("uuid") @Expose
    var uuid: String? = null

    @SerializedName("title") @Expose
    var title: String? = null

    @SerializedName("color") @Expose
    var color: MutableList<Int>? = null

    @SerializedName("icon") @Expose
    var icon: String? = null

    @SerializedName("coordinates") @Expose
    var coordinates: List<List<List<Float>>>? = null

    /**
     * The Kotlin name differs from the JSON key "coordTimes", so renaming the property leaves the
     * wire format unchanged.
     */
    @SerializedName("coordTimes") @Expose
    var coordinateTimeIntervals: List<List<Long>>? = null

    @SerializedName("updated") @Expose
    var updated: Long? = null

    @SerializedName("created") @Expose
    var created: Long? = null

    /**
     * This "Tracks" value, and the "solid" and 8 defaults below it, stay in place only when the
     * payload omits those keys.
     */
    @SerializedName("ghType") @Expose
    var ghType: String = "Tracks"

    @SerializedName("strokeType") @Expose
    var strokeType: String = "solid"

    @SerializedName("strokeWidth") @Expose
    var strokeWidth: Int = 8
}
