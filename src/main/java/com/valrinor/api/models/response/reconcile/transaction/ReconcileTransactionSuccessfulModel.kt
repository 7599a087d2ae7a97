/*
 * One successful reconcile transaction entry, filled by Gson.
 */
package com.valrinor.api.models.response.reconcile.transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReconcileTransactionSuccessfulModel {

    @Expose
    @SerializedName("transactionId")
    var transactionId: String? = null

    @Expose
    @SerializedName("targetId")
    var targetId: String? = null

    /**
     * Defaults to false through the no-arg constructor when the key is missing.
     */
    @Expose
    @SerializedName("success")
    var success: Boolean = false

}
