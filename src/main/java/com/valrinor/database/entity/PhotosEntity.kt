/*
 * Stores one photo record as a Room row, pairing a server photo URL with a local one for a user
 * and server id.
 */
package com.valrinor.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class PhotosEntity(
    @PrimaryKey(autoGenerate = true)
    var id : Int = 0,
    @ColumnInfo(name = "user_id")
    var userId : String = "",
    @ColumnInfo(name = "server_id")
    var serverId: String = "",
    @ColumnInfo(name = "server_photo_url")
    var serverPhotoUrl: String = "",
    @ColumnInfo(name = "local_photo_url")
    var localPhotoUrl: String = ""
) : Serializable
