/*
 * Gson body with a mutable list of feature IDs; when null, Gson omits the key by default.
 */
package com.valrinor.api.models.generated

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReconcileFeatureIdsGenModel(
    @SerializedName("featureIds") @Expose
    var featureIds: MutableList<String>? = null
)
