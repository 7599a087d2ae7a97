/*
 * Flat Gson target for one reconcile reply, where each field stays at its declared default when
 * its key is absent.
 */
package com.valrinor.api.models.response.reconcile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReconcileModel {

    /**
     * Stays false when the key is missing, since Gson calls the no-arg constructor first.
     */
    @Expose
    @SerializedName("success")
    val success: Boolean = false

    @Expose
    @SerializedName("transactionId")
    val transactionId: String? = null

    @Expose
    @SerializedName("featureId")
    val featureId: String? = null

    @Expose
    @SerializedName("photoId")
    val photoId: String? = null

    @Expose
    @SerializedName("collectionId")
    val collectionId: String? = null

    @Expose
    @SerializedName("updated")
    val updated: Long? = null

    @Expose
    @SerializedName("error")
    val error: String? = null

}
