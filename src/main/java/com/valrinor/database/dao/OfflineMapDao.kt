/*
 * Room data access for offline map rows, returning newest id first in every user-scoped list.
 * Beyond plain CRUD it writes individual size and download-state columns for the topo and
 * satellite parts. It also loads maps together with their offline layers through the
 * OfflineMapWIthOfflineLayerDataModel relation model.
 */
package com.valrinor.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.valrinor.database.entity.offline.OfflineMapEntity
import com.valrinor.database.entity.offline.data.OfflineMapWIthOfflineLayerDataModel
import com.valrinor.database.enums.DownloadState

@Dao
interface OfflineMapDao {

    @Query("SELECT * FROM OfflineMapEntity WHERE user_id = :userId ORDER BY id DESC")
    suspend fun getAll(userId: String): List<OfflineMapEntity>

    @Query("SELECT * FROM OfflineMapEntity WHERE user_id = :userId ORDER BY id DESC")
    fun observe(userId: String): LiveData<List<OfflineMapEntity>>

    @Query("SELECT * FROM OfflineMapEntity WHERE id = :id")
    suspend fun getById(id: Int): OfflineMapEntity?

    @Query("SELECT * FROM OfflineMapEntity WHERE id = :id")
    fun observeById(id: Int): LiveData<OfflineMapEntity>

    /**
     * Returns the row id assigned to the inserted map.
     */
    @Insert
    suspend fun add(entity: OfflineMapEntity): Long

    @Update
    suspend fun update(entity: OfflineMapEntity)

    @Query("DELETE FROM OfflineMapEntity WHERE id = :id")
    suspend fun remove(id: Int)

    /**
     * Sizes are stored as strings, in whatever form the caller passes.
     */
    @Query("UPDATE OfflineMapEntity SET topoSize = :topoSize WHERE id = :id")
    suspend fun updateTopoSize(id: Int, topoSize: String)

    @Query("UPDATE OfflineMapEntity SET fileSize = :fileSize WHERE id = :id")
    suspend fun updateFilesSize(id: Int, fileSize: String)

    @Query("UPDATE OfflineMapEntity SET satSize = :satSize WHERE id = :id")
    suspend fun updateSatSize(id: Int, satSize: String)

    /**
     * Queries below compare these columns with DownloadState names such as SAVED, so the written
     * string must match that name exactly to be found.
     */
    @Query("UPDATE OfflineMapEntity SET topoDownloadState = :state WHERE id = :id")
    suspend fun updateTopoState(id: Int, state: String)

    @Query("UPDATE OfflineMapEntity SET satDownloadState = :state WHERE id = :id")
    suspend fun updateSatState(id: Int, state: String)

    @Transaction
    @Query("SELECT * FROM OfflineMapEntity WHERE user_id = :userId ORDER BY id DESC")
    suspend fun getOfflineMapsWithOfflineLayers(userId: String): List<OfflineMapWIthOfflineLayerDataModel>

    @Transaction
    @Query("SELECT * FROM OfflineMapEntity WHERE user_id = :userId ORDER BY id DESC")
    fun observeOfflineMapsWithOfflineLayers(userId: String): LiveData<List<OfflineMapWIthOfflineLayerDataModel>>

    /**
     * By default this returns only maps whose topo and satellite parts are both SAVED; states are
     * compared as enum name strings.
     */
    @Transaction
    @Query("SELECT * FROM OfflineMapEntity WHERE user_id = :userId AND topoDownloadState = :topoDownloadedState AND satDownloadState = :satDownloadState ORDER BY id DESC")
    fun observeDownloadedOfflineMapsWithOfflineLayers(
        userId: String,
        topoDownloadedState: String = DownloadState.SAVED.name,
        satDownloadState: String = DownloadState.SAVED.name
    ): LiveData<List<OfflineMapWIthOfflineLayerDataModel>>

    /**
     * Returns null when no map has this id.
     */
    @Query("SELECT * FROM OfflineMapEntity WHERE id = :mapId ORDER BY id DESC")
    @Transaction
    suspend fun getOfflineMapWithOfflineLayersByMapId(mapId: Int): OfflineMapWIthOfflineLayerDataModel?

    @Query("SELECT * FROM OfflineMapEntity WHERE id = :id")
    suspend fun getByIdWithLayers(id: Int): OfflineMapWIthOfflineLayerDataModel?
}
