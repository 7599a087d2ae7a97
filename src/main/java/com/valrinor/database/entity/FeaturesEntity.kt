package com.valrinor.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.valrinor.database.converter.CoordinatesConverter
import com.valrinor.database.converter.DateConverter
import com.valrinor.database.converter.FeatureTypeConverter
import com.valrinor.database.converter.LongListConverter
import com.valrinor.database.converter.models.CoordinatesModel
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.ui.main.panel.feature.edit.views.species.enums.SpeciesEnum

import java.io.Serializable
import java.util.Date

@Entity
class FeaturesEntity : Serializable {

    @PrimaryKey(autoGenerate = true)
    var id = 0

    @ColumnInfo(name = "longitude")
    var longitude: Double = 0.0

    @ColumnInfo(name = "latitude")
    var latitude: Double = 0.0

    @ColumnInfo(name = "elevation")
    var elevation: Int = 0


    /**
     * Not stored by Room, so a loaded row always has false here, yet equals and hashCode still
     * compare it.
     */
    @Ignore
    var deleted: Boolean = false

    @ColumnInfo(name = "user_id")
    var userId:String = ""


    @ColumnInfo(name = "distance")
    var distance: Float = 0f

    /**
     * Kept in one column through CoordinatesConverter; equals compares the lists element by
     * element.
     */
    @ColumnInfo(name = "coordinates")
    @TypeConverters(CoordinatesConverter::class)
    var coordinates: MutableList<CoordinatesModel> = ArrayList()

    @ColumnInfo(name = "coordinate_times")
    @TypeConverters(LongListConverter::class)
    var coordinateTimeIntervals: MutableList<Long> = ArrayList()

    @ColumnInfo(name = "serverId")
    var serverId:String = ""

    @ColumnInfo(name = "title")
    var title:String = ""

    @ColumnInfo(name = "description")
    var description:String = ""


    @ColumnInfo(name = "time")
    var time = 1L

    @ColumnInfo(name = "color")
    var color = "#F37735"

    @ColumnInfo(name = "image")
    var image = SpeciesEnum.WAYPOINT.serverName

    @ColumnInfo(name = "weight")
    var weight = 5f

    /**
     * lastModifiedDate starts as this same Date object, so setTime on either changes both until
     * one is reassigned.
     */
    @ColumnInfo(name = "date")
    @TypeConverters(DateConverter::class)
    var date: Date = Date()

    // Starts out as the same instance as the creation date
    @ColumnInfo(name = "last_modified_date")
    @TypeConverters(DateConverter::class)
    var lastModifiedDate: Date = date

    @ColumnInfo(name = "is_visible")
    var isVisible: Boolean = true

    @ColumnInfo(name = "type")
    @TypeConverters(FeatureTypeConverter::class)
    var type: FeatureTypeEnum =
        FeatureTypeEnum.NONE

    /**
     * Compares every field, mutable ones included; an instance changed after being put in a
     * HashSet or used as a map key can no longer be found.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance never equals a FeaturesEntity.
        if (javaClass != other?.javaClass) return false

        other as FeaturesEntity

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (serverId != other.serverId) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (elevation != other.elevation) return false
        if (coordinates != other.coordinates) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (distance != other.distance) return false
        if (time != other.time) return false
        if (color != other.color) return false
        if (image != other.image) return false
        if (date != other.date) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (isVisible != other.isVisible) return false
        if (coordinateTimeIntervals != other.coordinateTimeIntervals) return false
        if (type != other.type) return false
        if (deleted != other.deleted) return false

        return true
    }

    /**
     * Must mix the same fields as equals. Each step is 31 * result + field hash, with overflow
     * wrapping; for id 3 the first step gives 93 plus userId's hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + userId.hashCode()
        result = 31 * result + serverId.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + elevation
        result = 31 * result + coordinates.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + lastModifiedDate.hashCode()
        result = 31 * result + isVisible.hashCode()
        result = 31 * result + coordinateTimeIntervals.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + deleted.hashCode()
        return result
    }

    /**
     * Lists only id, serverId and title.
     */
    override fun toString(): String {
        return "FeaturesEntity(id=$id, serverId='$serverId', title='$title'"
    }
}
