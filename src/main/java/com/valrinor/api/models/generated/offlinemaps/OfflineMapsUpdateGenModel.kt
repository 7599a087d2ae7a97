/*
 * Partial offline map update holding only layers and title. Each starts null, and Gson's defaults
 * leave null fields out of the JSON.
 */
package com.valrinor.api.models.generated.offlinemaps

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OfflineMapsUpdateGenModel : Serializable {
    @SerializedName("offlineLayers")
    @Expose
    var offlineLayers: List<OfflineMapsLayersGenModel>? = null

    @SerializedName("title")
    @Expose
    var title: String? = null
}
