/*
 * Maps one layer record, with its user, state, positions, name, category and resource strings, to
 * a Room table row; Serializable allows Java serialization of instances.
 */
package com.valrinor.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class LayerEntity(
    @ColumnInfo(name = "server_id")
    val serverId : String,
    @ColumnInfo(name = "user_id")
    var userId : String = "",
    @ColumnInfo(name = "state")
    val state : String,
    @ColumnInfo(name = "state_id")
    val stateId : Int,
    @ColumnInfo(name = "position")
    var position : Int,
    @ColumnInfo(name = "category_position")
    var categoryPosition : Int,
    @ColumnInfo(name = "layer_name")
    val layerName : String,
    @ColumnInfo(name = "key")
    val key : String,
    @ColumnInfo(name = "category_id")
    val categoryId : String,
    @ColumnInfo(name = "vector_url")
    val vectorUrl : String,
    @ColumnInfo(name = "main_res")
    val mainRes: String,
    @ColumnInfo(name = "category")
    val category: String,
    @ColumnInfo(name = "subcategory")
    val subcategory: String,
) : Serializable {
    /**
     * Body properties sit outside the data-class constructor, so equals, hashCode and copy skip
     * id, isEnabled and transparency; an id of 0 lets Room generate a key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id : Int = 0
    @ColumnInfo(name = "is_enabled")
    var isEnabled : Boolean = false
    @ColumnInfo(name = "transparency")
    var transparency : Int = 100
}
