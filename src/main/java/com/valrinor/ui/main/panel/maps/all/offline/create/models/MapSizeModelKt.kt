/*
 * Extensions that turn a nullable MapSize into a MapSizeModel and read its scale-level bounds.
 */
@file:JvmName("MapSizeModelKt")

package com.valrinor.ui.main.panel.maps.all.offline.create.models

import com.valrinor.ui.main.panel.maps.all.offline.usecases.ScaleLevel
import kotlin.math.min

/**
 * When levelIDs is empty, both the max and the min bound fall back to level 6.
 */
val MapSizeModel.maxScaleLevel: ScaleLevel
	get() = ScaleLevel.getScaleByLevel(levelIDs.maxOrNull() ?: 6)
val MapSizeModel.minScaleLevel: ScaleLevel
	get() = ScaleLevel.getScaleByLevel(levelIDs.minOrNull() ?: 6)

/**
 * size is the smaller side, so rise 10 and run 5 give 5; null zoom entries are dropped.
 */
fun MapSize.toMapSizeModel(): MapSizeModel = MapSizeModel(
	uom ?: "miles",
	rise ?: 5,
	run ?: 5,
	min(rise ?: 5, run ?: 5),
	zoom?.filterNotNull() ?: listOf(8, 9, 10, 11, 12, 13, 14, 15)
)
