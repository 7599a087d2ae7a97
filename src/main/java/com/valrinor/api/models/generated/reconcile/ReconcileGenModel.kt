/*
 * Wraps a list of transactions for Gson under the "transactions" key; the list starts empty rather
 * than null.
 */
package com.valrinor.api.models.generated.reconcile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReconcileGenModel {
    @Expose @SerializedName("transactions")
    var transactions: MutableList<ReconcileTransactionGenModel> = mutableListOf()
}
