/*
 * Room table row for a user's named collection, holding its server id, creation date and notes. It
 * implements Serializable so it can be passed as one object.
 */
package com.valrinor.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.valrinor.database.converter.DateConverter

import java.io.Serializable
import java.util.Date

@Entity
class CollectionsEntity : Serializable {
    /**
     * Starts at 0, which Room treats as unset and replaces with a generated id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0

    @ColumnInfo(name = "items_amount")
    var itemsAmount = 0

    @ColumnInfo(name = "is_checked")
    var isChecked = false

    @ColumnInfo(name = "user_id")
    var userId:String = ""

    /**
     * An empty string marks a collection that getAllWithoutServerId in CollectionsDao still
     * selects.
     */
    @ColumnInfo(name = "serverId")
    var serverId:String = ""

    @ColumnInfo(name = "name")
    var name: String = ""

    @ColumnInfo(name = "date")
    @TypeConverters(DateConverter::class)
    var date: Date = Date()

    @ColumnInfo(name = "notes")
    var notes: String = ""
}
