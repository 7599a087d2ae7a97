/*
 * Room entity recording one offline layer download: owning map, server layer and user, file path,
 * names, vector URL, date, WGS84 download area and download state.
 */
package com.valrinor.database.entity.offline

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.valrinor.database.converter.DateConverter
import com.valrinor.database.converter.DownloadStateConverter
import com.valrinor.database.enums.DownloadState
import java.io.Serializable
import java.util.Date

@Entity
class OfflineLayerEntity : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "map_id")
    var mapId: Int = 0

    /**
     * Transient, so Room leaves it out of the table and Java serialization skips it; it reads 0
     * after any reload.
     */
    @Transient
    var progress: Int = 0

    @ColumnInfo(name = "server_layer_id")
    var serverLayerId: String = ""

    @ColumnInfo(name = "user_id")
    var userId: String = ""

    @ColumnInfo(name = "path")
    var path: String = ""

    @ColumnInfo(name = "state_name")
    var stateName: String = ""

    @ColumnInfo(name = "category_name")
    var categoryName: String = ""

    @ColumnInfo(name = "category_id")
    var categoryId: String = ""

    @ColumnInfo(name = "layer_name")
    var layerName: String = ""

    @ColumnInfo(name = "vector_url")
    var vectorUrl: String = ""

    @ColumnInfo(name = "main_res")
    var mainRes: String = ""

    /**
     * Defaults to the object's creation time; DateConverter handles its column form.
     */
    @ColumnInfo(name = "date")
    @TypeConverters(DateConverter::class)
    var date: Date = Date()

    /**
     * Adds xMax, yMax, xMin and yMin straight into this table, with no column prefix.
     */
    @Embedded
    var downloadArea: EnvelopeEmbeddedEntity = EnvelopeEmbeddedEntity()

    /**
     * New rows start ABSENT; DownloadStateConverter maps the enum to its column value.
     */
    @ColumnInfo(name = "downloadState")
    @TypeConverters(DownloadStateConverter::class)
    var downloadState: DownloadState = DownloadState.ABSENT

}
