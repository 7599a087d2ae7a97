/*
 * Room entity holding one offline map area: its centre, resolution, size strings, owner and server
 * ids, timestamps, an embedded bounding envelope, a display colour, a download state for each base
 * map and the stored scale level ids. Derived getters merge the topo and satellite states into one
 * overall state and turn the smallest and largest level ids into ScaleLevel values, with level 6
 * used when the list is empty. setDownloadState sends each update to one of the two state columns
 * according to the base map style.
 */
package com.valrinor.database.entity.offline

import android.graphics.Color
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.valrinor.database.converter.DateConverter
import com.valrinor.database.converter.DownloadStateConverter
import com.valrinor.database.converter.IntListConverter
import com.valrinor.database.enums.DownloadState
import com.valrinor.etc.BaseMapStyle
import com.valrinor.ui.main.panel.maps.all.offline.usecases.ScaleLevel
import java.io.Serializable
import java.util.Date

/**
 * No table name is given, so Room names the table after the class.
 */
@Entity
class OfflineMapEntity : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "resolution")
    var resolution = 0.0

    @ColumnInfo(name = "latitude")
    var latitude = 0.0

    @ColumnInfo(name = "longitude")
    var longitude = 0.0

    @ColumnInfo(name = "serverId")
    var serverId: String = ""

    @ColumnInfo(name = "user_id")
    var userId: String = ""

    /**
     * The title is stored in the column "text", so queries must use that column name, not "title".
     */
    @ColumnInfo(name = "text")
    var title: String = ""

    @ColumnInfo(name = "topoSize")
    var topoSize: String = ""

    @ColumnInfo(name = "satSize")
    var satSize: String = ""

    @ColumnInfo(name = "size")
    var size: String = ""

    @ColumnInfo(name = "fileSize")
    var fileSize: String = ""

    @ColumnInfo(name = "created")
    @TypeConverters(DateConverter::class)
    var created: Date = Date()

    @ColumnInfo(name = "updated")
    @TypeConverters(DateConverter::class)
    var updated: Date = Date()

    @Embedded
    var downloadArea: EnvelopeEmbeddedEntity = EnvelopeEmbeddedEntity()

    /**
     * New rows default to the colour parsed from this hex string.
     */
    @ColumnInfo(name = "color")
    var color: Int = Color.parseColor("#F37735")

    @ColumnInfo(name = "topoDownloadState")
    @TypeConverters(DownloadStateConverter::class)
    var topoDownloadState = DownloadState.ABSENT

    @ColumnInfo(name = "satDownloadState")
    @TypeConverters(DownloadStateConverter::class)
    var satDownloadState = DownloadState.ABSENT

    @ColumnInfo(name = "levelIDs")
    @TypeConverters(IntListConverter::class)
    var levelIDs: List<Int> = listOf()

    /**
     * Precedence: both SAVED gives SAVED; otherwise any FAILED beats DOWNLOADING. For example,
     * topo DOWNLOADING with sat FAILED gives FAILED, and topo SAVED with sat ABSENT gives ABSENT.
     */
    val downloadState: DownloadState
        get() {
            if (topoDownloadState == DownloadState.SAVED && (satDownloadState == DownloadState.SAVED)) {
                return DownloadState.SAVED
            } else if (topoDownloadState == DownloadState.FAILED || satDownloadState == DownloadState.FAILED) {
                return DownloadState.FAILED
            } else if (topoDownloadState == DownloadState.DOWNLOADING || satDownloadState == DownloadState.DOWNLOADING) {
                return DownloadState.DOWNLOADING
            }
            return DownloadState.ABSENT
        }

    /**
     * Takes the largest stored id, so levelIDs [3, 7, 5] passes 7 to ScaleLevel.getScaleByLevel.
     */
    val maxScaleLevel: ScaleLevel
        get() {
            // Level 6 is used when no levels are stored
            var level = levelIDs.maxByOrNull { it } ?: 6
            return ScaleLevel.getScaleByLevel(level)
        }

    val maxScale: Double
        get() {
            return maxScaleLevel.scale
        }

    /**
     * Takes the smallest id, so [3, 7, 5] passes 3. An empty list gives 6 here and in
     * maxScaleLevel, so the min and max scales are then equal.
     */
    val minScaleLevel: ScaleLevel
        get() {
            // Level 6 is used when no levels are stored
            var level = levelIDs.minByOrNull { it } ?: 6
            return ScaleLevel.getScaleByLevel(level)
        }

    val minScale: Double
        get() {
            return minScaleLevel.scale
        }

    /**
     * True under the same condition as the SAVED branch of downloadState.
     */
    val isDownloaded: Boolean
        get() {
            if (topoDownloadState == DownloadState.SAVED && satDownloadState == DownloadState.SAVED) {
                return true
            } else {
                return false;
            }
        }

    /**
     * HYB and SAT both write satDownloadState, and topoDownloadState changes only for TOPO.
     */
    fun setDownloadState(downloadState: DownloadState, baseMapStyle: BaseMapStyle) {
        when (baseMapStyle) {
            BaseMapStyle.TOPO -> {
                topoDownloadState = downloadState
            }
            BaseMapStyle.SAT -> {
                satDownloadState = downloadState
            }
            BaseMapStyle.HYB -> {
                satDownloadState = downloadState
            }
        }
    }
}
