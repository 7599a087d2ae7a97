/*
 * Gson target for one feature record in an accept-feature reply, covering ownership, share and
 * visibility flags, geometry, styling, linked collections, photos and notes, and created and
 * updated values. Every property is nullable with a null default, so Kotlin also generates a
 * no-arg constructor that Gson can call, and any key missing from the JSON stays null.
 */
package com.valrinor.api.models.response.shared

import com.valrinor.api.models.generated.features.update.FeatureWaypointUpdateGeometryModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Two properties differ from their JSON keys: geometry is read into geometryFeature as a
 * FeatureWaypointUpdateGeometryModel and properties into propertiesModel as a
 * FeaturesPropertiesShortModel; the rest match their keys.
 */
class ResultAcceptFeatureModel(

    @Expose
    @SerializedName("accepted")
    val accepted: Boolean? = null,

    @Expose
    @SerializedName("collectionIds")
    val collectionIds: List<String>? = null,

    @Expose
    @SerializedName("created")
    val created: Long? = null,

    @Expose
    @SerializedName("deleted")
    val deleted: Boolean? = null,

    @Expose
    @SerializedName("geometry")
    val geometryFeature: FeatureWaypointUpdateGeometryModel? = null,

    @Expose
    @SerializedName("ghType")
    val ghType: String? = null,

    @Expose
    @SerializedName("notes")
    val notes: List<String>? = null,

    @Expose
    @SerializedName("originalOwnerId")
    val originalOwnerId: String? = null,

    @Expose
    @SerializedName("originalUuid")
    val originalUuid: String? = null,
    @Expose
    @SerializedName("ownerId")
    val ownerId: String? = null,

    @Expose
    @SerializedName("photoIds")
    val photoIds: List<String>? = null,

    @Expose
    @SerializedName("properties")
    val propertiesModel: FeaturesPropertiesShortModel? = null,

    @Expose
    @SerializedName("readOnly")
    val readOnly: Boolean? = null,

    @Expose
    @SerializedName("rescinded")
    val rescinded: Boolean? = null,

    @Expose
    @SerializedName("shareExpired")
    val shareExpired: Boolean? = null,

    @Expose
    @SerializedName("states")
    val states: List<String>? = null,

    @Expose
    @SerializedName("title")
    val title: String? = null,

    @Expose
    @SerializedName("updated")
    val updated: Long? = null,

    @Expose
    @SerializedName("visible")
    val visible: Boolean? = null,

    @Expose
    @SerializedName("id")
    val id: String? = null
) {
}
