/*
 * Gson body with an optional Long timestamp; when null, Gson omits it by default.
 */
package com.valrinor.api.models.generated

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SyncFeaturesGenModel(
    @SerializedName("timestamp") @Expose
    var timestamp: Long? = null
)
