/*
 * Holds the nullable next-page cursor string, which outside code can only read.
 */
package com.valrinor.api.models.response.sync

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Cursor {
    @SerializedName("next")
    @Expose
    var next: String? = null
        private set
}
