/*
 * Mutable Gson model that links a photo, given by a numeric photoId and a URL, to a list of string
 * feature IDs, with a title and two timestamps. Unlike the feature models, it has no ghType field.
 */
package com.valrinor.api.models.generated.features

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FeaturePhotoReconcileGenModel {
    @SerializedName("uuid") @Expose
    var uuid: String? = null

    @SerializedName("title") @Expose
    var title: String? = null

    @SerializedName("photoUrl") @Expose
    var photoUrl: String? = null

    @SerializedName("featureIds") @Expose
    var featureIds: MutableList<String>? = null

    @SerializedName("photoId") @Expose
    var photoId: Int? = null

    @SerializedName("updated") @Expose
    var updated: Long? = null

    @SerializedName("created") @Expose
    var created: Long? = null
}
