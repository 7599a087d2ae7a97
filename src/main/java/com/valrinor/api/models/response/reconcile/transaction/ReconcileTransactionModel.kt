/*
 * Splits a reconcile transaction reply into successful, failed and incomplete lists.
 */
package com.valrinor.api.models.response.reconcile.transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReconcileTransactionModel {
    @Expose
    @SerializedName("successful")
    var successful: List<ReconcileTransactionSuccessfulModel>? = null

    @Expose
    @SerializedName("failed")
    var failed: List<ReconcileTransactionFailedModel>? = null

    /**
     * Plain strings, not entry objects; null when the key is absent.
     */
    @Expose
    @SerializedName("incomplete")
    var incomplete: List<String>? = null
}
