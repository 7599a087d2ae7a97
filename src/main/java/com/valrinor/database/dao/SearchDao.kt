/*
 * Room access to a user's recent searches: insert, update or delete a row by id, and read the
 * entries back.
 */
package com.valrinor.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.valrinor.database.entity.SearchRecentEntity

@Dao
interface SearchDao {

    /**
     * Rows come back with the highest id first, and at most ten are returned; the limit trims only
     * the result, not the table.
     */
    @Query("SELECT * FROM SearchRecentEntity WHERE user_id = :userId ORDER BY id DESC LIMIT 10")
    suspend fun getAll(userId: String): List<SearchRecentEntity>?

    @Insert
    suspend fun add(entity: SearchRecentEntity): Long

    @Update
    suspend fun update(entity: SearchRecentEntity)

    @Query("DELETE FROM SearchRecentEntity WHERE id = :id")
    suspend fun remove(id: Int)
}
