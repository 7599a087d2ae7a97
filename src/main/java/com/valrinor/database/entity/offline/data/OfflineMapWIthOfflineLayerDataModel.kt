/*
 * Room query result that pairs one offline map with its layers, loading every OfflineLayerEntity
 * whose map_id column equals the map's id.
 */
package com.valrinor.database.entity.offline.data

import androidx.room.Embedded
import androidx.room.Relation
import com.valrinor.database.entity.offline.OfflineLayerEntity
import com.valrinor.database.entity.offline.OfflineMapEntity
import java.io.Serializable

data class OfflineMapWIthOfflineLayerDataModel(
    @Embedded val offlineMapEntity: OfflineMapEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "map_id"
    )
    val offlineLayersEntity: List<OfflineLayerEntity>
) : Serializable
