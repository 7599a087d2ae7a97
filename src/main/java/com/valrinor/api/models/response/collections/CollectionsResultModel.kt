/*
 * One collection as the API returns it, used alone in CollectionDetailsModel and as list items in
 * CollectionsModel; it carries identifiers, title, type, featureIds, a count and a nested
 * CollectionsPropertiesModel.
 */
package com.valrinor.api.models.response.collections

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * JSON keys match the property names one to one, and count is read as sent rather than computed
 * from featureIds.
 */
class CollectionsResultModel(
    @Expose
    @SerializedName("count")
    val count: Int? = null,

    @Expose
    @SerializedName("featureIds")
    val featureIds: List<String>? = null,

    @Expose
    @SerializedName("id")
    val id: String? = null,

    @Expose
    @SerializedName("ownerId")
    val ownerId: String? = null,

    @Expose
    @SerializedName("properties")
    val properties: CollectionsPropertiesModel? = null,

    @Expose
    @SerializedName("title")
    val title: String? = null,

    @Expose
    @SerializedName("type")
    val type: String? = null

)
