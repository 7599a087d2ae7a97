/*
 * Gson-deserialized reference size whose fields are all nullable, so toMapSizeModel supplies a
 * default for each missing value.
 */
package com.valrinor.ui.main.panel.maps.all.offline.create.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MapSize(
	@SerializedName("uom")
	@Expose
	val uom: String?,
	@SerializedName("rise")
	@Expose
	val rise: Int?,
	@SerializedName("run")
	@Expose
	val run: Int?,
	@SerializedName("zoom")
	@Expose
	val zoom: List<Int?>?
)
