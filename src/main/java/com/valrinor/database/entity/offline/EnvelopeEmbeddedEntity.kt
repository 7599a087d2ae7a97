/*
 * Four bounding-box bounds, all defaulting to 0.0, that Room flattens into columns of whichever
 * entity embeds this class.
 */
package com.valrinor.database.entity.offline

import androidx.room.ColumnInfo
import java.io.Serializable

data class EnvelopeEmbeddedEntity(
    @ColumnInfo(name = "xMax") var xMax: Double = 0.0,
    @ColumnInfo(name = "yMax") var yMax: Double = 0.0,
    @ColumnInfo(name = "xMin") var xMin: Double = 0.0,
    @ColumnInfo(name = "yMin") var yMin: Double = 0.0
) : Serializable
