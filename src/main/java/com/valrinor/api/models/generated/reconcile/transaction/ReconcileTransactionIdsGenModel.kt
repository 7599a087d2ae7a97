/*
 * Gson model holding a list of transaction ids; the list defaults to null, and Gson leaves a null
 * field out of the JSON unless nulls are serialized.
 */
package com.valrinor.api.models.generated.reconcile.transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReconcileTransactionIdsGenModel(
    @Expose @SerializedName("transactionIds")
    var transactionIds: MutableList<String>? = null) {
}
