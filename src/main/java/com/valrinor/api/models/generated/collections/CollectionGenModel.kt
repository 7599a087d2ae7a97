/*
 * Mutable Gson model for a collection with a uuid, a title and two Long timestamps, all nullable
 * so that missing keys stay null.
 */
package com.valrinor.api.models.generated.collections

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CollectionGenModel {
    @SerializedName("uuid") @Expose
    var uuid: String? = null

    @SerializedName("title") @Expose
    var title: String? = null

    @SerializedName("updated") @Expose
    var updated: Long? = null

    @SerializedName("created") @Expose
    var created: Long? = null

}
