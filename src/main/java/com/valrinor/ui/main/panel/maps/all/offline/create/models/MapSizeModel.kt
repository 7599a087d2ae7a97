/*
 * Non-null size option, built from MapSize or from provider defaults.
 */
package com.valrinor.ui.main.panel.maps.all.offline.create.models

data class MapSizeModel(
	val units: String,
	val rise: Int,
	val run: Int,
	val size: Int,
	val levelIDs: List<Int>
)
