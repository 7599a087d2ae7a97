/*
 * Holds the text of one entry in a collection's notes array; content is null when the key is
 * absent.
 */
package com.valrinor.api.models.response.collections

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CollectionNotesContent(

    @Expose
    @SerializedName("content")
    val content: String? = null


)
