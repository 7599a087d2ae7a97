/*
 * Room data access for feature rows, mostly scoped by user id. Inserts replace rows on key
 * conflict. Reads come as suspend lists, LiveData, or paged DataSource factories sorted by date,
 * title or last-modified date. Updates and deletes work by id. The paged queries leave out rows of
 * the ENTITY_TYPE_GO_TO type by default, while getAllWayBacks returns only those rows. Methods
 * named Async are synchronous, non-suspend calls.
 */
package com.valrinor.database.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.enums.FeatureTypeEnum

@Dao
interface FeaturesDao {

    /**
     * REPLACE deletes any row whose key clashes and then inserts this one; the returned Long is
     * the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAsync(featureEntity: FeaturesEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(featureEntity: FeaturesEntity): Long

    @Query("SELECT * FROM FeaturesEntity WHERE user_id = :userId")
    suspend fun getAll(userId: String): List<FeaturesEntity>

    @Query("SELECT * FROM FeaturesEntity WHERE user_id = :userId")
    fun getAllFeatureEntitiesLiveData(userId: String): LiveData<List<FeaturesEntity>>

    /**
     * The default only applies to Kotlin callers; Room binds whatever value is passed, so any
     * other type can be excluded instead.
     */
    @Query("SELECT * FROM FeaturesEntity WHERE user_id = :userId AND type != :typeWhichNoNeedToShow ORDER BY date DESC")
    fun getAllFeatureDataSourceByDate(
        userId: String,
        typeWhichNoNeedToShow: Int = FeatureTypeEnum.ENTITY_TYPE_GO_TO.type
    ): DataSource.Factory<Int, FeaturesEntity>

    @Query("SELECT * FROM FeaturesEntity WHERE user_id = :userId AND type != :typeWhichNoNeedToShow ORDER BY title ASC")
    fun getAllFeatureDataSourceByTitle(
        userId: String,
        typeWhichNoNeedToShow: Int = FeatureTypeEnum.ENTITY_TYPE_GO_TO.type
    ): DataSource.Factory<Int, FeaturesEntity>

    @Query("SELECT * FROM FeaturesEntity WHERE user_id = :userId AND type != :typeWhichNoNeedToShow ORDER BY last_modified_date DESC")
    fun getAllFeatureDataSourceByLastModifyDate(
        userId: String,
        typeWhichNoNeedToShow: Int = FeatureTypeEnum.ENTITY_TYPE_GO_TO.type
    ): DataSource.Factory<Int, FeaturesEntity>

    /**
     * NULLIF turns an empty serverId into NULL, so this matches rows whose serverId is either NULL
     * or the empty string.
     */
    @Query("SELECT * FROM FeaturesEntity WHERE user_id = :userId AND NULLIF(serverId, '') IS NULL")
    suspend fun getAllWithoutServerId(userId: String): List<FeaturesEntity>

    @Query("SELECT * FROM FeaturesEntity WHERE id = :featureId")
    fun getFeatureById(featureId: Int): FeaturesEntity?

    @Query("SELECT * FROM FeaturesEntity WHERE id = :featureId")
    fun getFeatureByIdLiveData(featureId: Int): LiveData<FeaturesEntity?>

    @Query("SELECT * FROM FeaturesEntity WHERE user_id = :userId AND type == :wayBackType")
    suspend fun getAllWayBacks(userId: String, wayBackType: Int = FeatureTypeEnum.ENTITY_TYPE_GO_TO.type): List<FeaturesEntity>

    @Query("DELETE FROM FeaturesEntity WHERE id = :id")
    suspend fun remove(id: Int)

    @Query("DELETE FROM FeaturesEntity WHERE id = :id")
    fun removeAsync(id: Int)

    @Update
    suspend fun update(featureEntity: FeaturesEntity)

    @Update
    suspend fun update(featureEntityList: List<FeaturesEntity>)

    @Update
    fun updateAsync(featureEntity: FeaturesEntity)
}
