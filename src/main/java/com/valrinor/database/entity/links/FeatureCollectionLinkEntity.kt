/*
 * Room row pairing a collection id with a feature id; with only wid as key, the same pair may be
 * stored more than once.
 */
package com.valrinor.database.entity.links

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class FeatureCollectionLinkEntity(
    @PrimaryKey(autoGenerate = true) var wid: Int = 0,
    @ColumnInfo(name = "collection_id") var collectionId: Int = 0,
    @ColumnInfo(name = "feature_id") var featureId: Int = 0
) : Serializable
