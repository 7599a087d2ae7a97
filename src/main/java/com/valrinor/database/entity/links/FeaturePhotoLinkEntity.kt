/*
 * Room row pairing a photo id with a feature id; a wid left at 0 is assigned by Room on insert.
 */
package com.valrinor.database.entity.links

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class FeaturePhotoLinkEntity(
    @PrimaryKey(autoGenerate = true) var wid : Int = 0,
    @ColumnInfo(name = "photo_id") var photoId : Int = 0,
    @ColumnInfo(name = "feature_id") var featureId : Int = 0
) : Serializable
