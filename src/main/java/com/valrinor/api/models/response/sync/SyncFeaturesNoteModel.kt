/*
 * Gson model of a single note that carries only its text content.
 */
package com.valrinor.api.models.response.sync

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SyncFeaturesNoteModel(
    @SerializedName("content")
    @Expose
    val content: String
)
