/*
 * One note sent inside a feature update; its content may be null.
 */
package com.valrinor.api.models.generated.features.update

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FeatureUpdateNotesGenModel {
    @SerializedName("content")
    @Expose
    var content: String? = null

}
