/*
 * Gson target for one failed reconcile transaction entry, carrying its ids and error text.
 */
package com.valrinor.api.models.response.reconcile.transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReconcileTransactionFailedModel {

    @Expose
    @SerializedName("transactionId")
    val transactionId: String? = null

    @Expose
    @SerializedName("targetId")
    val targetId: String? = null

    /**
     * Nullable, so a missing key stays null instead of false.
     */
    @Expose
    @SerializedName("success")
    val success: Boolean? = null

    @Expose
    @SerializedName("error")
    val error: String? = null

}
