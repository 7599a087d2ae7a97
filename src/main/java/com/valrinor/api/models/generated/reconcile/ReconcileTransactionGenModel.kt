/*
 * Gson model for one transaction entry, where every field is nullable and defaults to null.
 */
package com.valrinor.api.models.generated.reconcile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * payload is typed Any?, so Gson writes it by its runtime type, and parsing yields maps, lists,
 * strings, numbers or booleans.
 */
class ReconcileTransactionGenModel(
    @Expose @SerializedName("uuid")
    var uuid: String? = null,
    @Expose @SerializedName("metatype")
    var metatype: String? = null,
    @Expose @SerializedName("method")
    var method: String? = null,
    @Expose @SerializedName("payload")
    var payload: Any? = null) {
}
