/*
 * Room DAO for a user's collection rows. It inserts, updates and deletes single collections. It
 * reads them by id, or by owner either once or as LiveData that re-emits whenever the
 * CollectionsEntity table changes.
 */
package com.valrinor.database.dao.collection

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.valrinor.database.entity.CollectionsEntity

@Dao
interface CollectionsDao {
    @Insert
    suspend fun addCollection(collectionsEntity: CollectionsEntity):Long?

    @Query("SELECT * FROM CollectionsEntity WHERE id = :collectionId")
    fun getCollectionById(collectionId: Int): CollectionsEntity

    /**
     * Deletes only the CollectionsEntity row. Links to features stay until
     * FeatureCollectionLinkDao.removeCollection is called with the same id.
     */
    @Query("DELETE FROM CollectionsEntity WHERE id = :id")
    suspend fun removeCollection(id: Int)

    /**
     * Room returns an empty list, not null, when the user has no collections.
     */
    @Query("SELECT * FROM CollectionsEntity WHERE user_id = :userId")
    suspend fun getAll(userId:String): MutableList<CollectionsEntity>?

    @Query("SELECT * FROM CollectionsEntity WHERE user_id = :userId")
    fun observeCollectionChanges(userId:String): LiveData<MutableList<CollectionsEntity>>

    // Collections whose server id is null or empty, i.e. not yet synced
    @Query("SELECT * FROM CollectionsEntity WHERE user_id = :userId AND NULLIF(serverId, '') IS NULL")
    suspend fun getAllWithoutServerId(userId:String) : MutableList<CollectionsEntity>?

    @Update
    suspend fun updateCollection(collection:CollectionsEntity)
}
