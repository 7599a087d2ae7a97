/*
 * Gson target holding the featureIds list of a reconcile reply.
 */
package com.valrinor.api.models.response.reconcile.features

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReconcileFeatureIdsModel(

    @Expose
    @SerializedName("featureIds")
    val featureIds: List<String>
) {
}
