/*
 * Room data access for layers stored for offline use. It supports user-scoped listing and lookup
 * by id, and a LiveData of the layers belonging to one map by map_id. It also inserts and returns
 * the new row id, updates whole rows, deletes by id, and writes the downloadState column directly.
 */
package com.valrinor.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.valrinor.database.entity.offline.OfflineLayerEntity

@Dao
interface OfflineLayerDao {

    @Query("SELECT * FROM OfflineLayerEntity WHERE user_id = :userId")
    suspend fun getAll(userId: String): List<OfflineLayerEntity>

    @Query("SELECT * FROM OfflineLayerEntity WHERE user_id = :userId AND id = :layerId")
    suspend fun getById(layerId: Int, userId: String): OfflineLayerEntity?

    @Query("SELECT * FROM OfflineLayerEntity WHERE map_id = :mapId")
    fun observeMapLayers(mapId: Int): LiveData<List<OfflineLayerEntity>>

    @Insert
    suspend fun add(entity: OfflineLayerEntity): Long

    @Update
    suspend fun update(entity: OfflineLayerEntity)

    @Query("DELETE FROM OfflineLayerEntity WHERE id = :id")
    suspend fun remove(id: Int)

    @Query("UPDATE OfflineLayerEntity SET downloadState = :state WHERE id = :id")
    suspend fun updateState(id: Int, state: String)
}
