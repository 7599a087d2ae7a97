package com.valrinor.api.models.generated.photos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FeaturePhotosGenModel {

    /**
     * Stays null until addPhotoId runs, and Gson leaves null fields out by default.
     */
    @Expose @SerializedName("photoIds")
    private var photoIds: MutableList<String>? = null

    // Starts a new list each time, so only the latest id is kept.
    fun addPhotoId(photoId: String) {
        photoIds = mutableListOf()
        photoIds?.add(photoId)
    }
}
