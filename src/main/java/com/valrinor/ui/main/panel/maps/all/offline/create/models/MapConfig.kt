/*
 * Gson reads whichever of the small, medium or large keys is present into size.
 */
package com.valrinor.ui.main.panel.maps.all.offline.create.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MapConfig {
	@SerializedName("small", alternate = ["medium", "large"])
	@Expose
	val size: MapSize? = null
}
