/*
 * Room data access for map layer rows, with every query filtered by user id. Layers can be
 * observed, listed in position order, or narrowed by enabled flag, state, category, subcategory
 * and name. Bulk updates set visibility or transparency for a set of ids and rewrite position
 * fields for all layers of a state or of a state and category.
 */
package com.valrinor.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.valrinor.database.entity.LayerEntity

@Dao
interface LayerEntityDao {

    @Query("SELECT * FROM LayerEntity WHERE user_id = :userId")
    fun observeAll(userId: String): LiveData<List<LayerEntity>>

    /**
     * Only this list is ordered by position; observeAll and the filtered queries leave row order
     * to SQLite.
     */
    @Query("SELECT * FROM LayerEntity WHERE user_id = :userId ORDER BY position")
    suspend fun getAll(userId: String): List<LayerEntity>

    @Query("SELECT * FROM LayerEntity WHERE is_enabled = 1 AND user_id = :userId")
    suspend fun getEnabled(userId: String): List<LayerEntity>

    @Query("SELECT * FROM LayerEntity WHERE state = :state AND user_id = :userId")
    suspend fun getByState(state: String, userId: String): List<LayerEntity>

    @Query("SELECT * FROM LayerEntity WHERE state = :state AND category = :category AND user_id = :userId")
    suspend fun getByStateAndCategory(state: String, category: String, userId: String): List<LayerEntity>

    @Query("SELECT * FROM LayerEntity WHERE state = :state AND category = :category AND subcategory = :subcategory AND user_id = :userId")
    suspend fun getByStateCategoryAndSubcategory(
        state: String,
        category: String,
        subcategory: String,
        userId: String
    ): List<LayerEntity>

    /**
     * Returns one row or null; if several rows match, Room takes the first row returned.
     */
    @Query("SELECT * FROM LayerEntity WHERE state = :state AND category = :category AND layer_name = :name AND user_id = :userId")
    suspend fun getByStateAndCategoryAndName(state: String, category: String, name: String, userId: String): LayerEntity?

    @Query("UPDATE LayerEntity SET is_enabled = :isEnabled WHERE id IN (:ids) AND user_id = :userId")
    fun updateLayersListVisibility(ids: List<Int>?, isEnabled: Boolean, userId: String)

    @Query("UPDATE LayerEntity SET transparency = :transparency WHERE id IN (:ids) AND user_id = :userId")
    fun updateLayersListTransparency(ids: List<Int>?, transparency: Int, userId: String)

    /**
     * Sets the same position on every layer with this state_id, not on a single layer.
     */
    @Query("UPDATE LayerEntity SET position = :currentPosition WHERE state_id = :stateId AND user_id = :userId")
    suspend fun updateLayersStateList(stateId: Int, currentPosition: Int, userId: String)

    @Query("UPDATE LayerEntity SET category_position = :currentPosition WHERE state_id = :stateId AND category = :categoryName AND user_id = :userId")
    suspend fun updateLayersStateCategoryList(stateId: Int, categoryName: String, currentPosition: Int, userId: String)

    @Insert
    suspend fun addAll(entities: List<LayerEntity>)

    @Delete
    suspend fun remove(entities: List<LayerEntity>)
}
