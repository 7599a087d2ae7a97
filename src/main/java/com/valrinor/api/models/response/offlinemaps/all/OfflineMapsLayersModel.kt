/*
 * One layer included in an offline map, described by id, title, category and a state string. All
 * four are nullable and filled by Gson from matching JSON keys.
 */
package com.valrinor.api.models.response.offlinemaps.all

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OfflineMapsLayersModel {

    @SerializedName("state")
    @Expose
    val state: String? = null
    @SerializedName("id")
    @Expose
    val id: String? = null
    @SerializedName("category")
    @Expose
    val category: String? = null
    @SerializedName("title")
    @Expose
    val title: String? = null

}
