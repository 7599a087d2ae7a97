/*
 * Room data-access contract for ReconciliationEntity rows, each tied to a uuid and a method value.
 * Callers add, change and delete rows, read a user's unsynced rows once or as LiveData, and find
 * the pending create or update for a uuid.
 */
package com.valrinor.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.TypeConverters
import androidx.room.Update
import com.valrinor.database.converter.MethodTypeConverter
import com.valrinor.database.entity.ReconciliationEntity
import com.valrinor.ui.main.sync.reconciliation.enums.MethodEnum

@Dao
interface ReconciliationDao {

    /**
     * Returns the row id Room reports for the insert.
     */
    @Insert
    suspend fun add(entity: ReconciliationEntity): Long

    @Update
    suspend fun update(entity: ReconciliationEntity)

    @Query("DELETE FROM ReconciliationEntity WHERE id = :id")
    suspend fun remove(id: Int?)

    @Query("DELETE FROM ReconciliationEntity WHERE uuid = :uuid")
    suspend fun removeByUuid(uuid: String?)

    /**
     * isSynced defaults to false, so a caller that omits it reads only the user's pending rows;
     * the LiveData query below uses the same filter and default.
     */
    @Query("SELECT * FROM ReconciliationEntity WHERE user_id = :userId AND is_synced = :isSynced")
    suspend fun getAll(userId: String, isSynced: Boolean = false): List<ReconciliationEntity>?

    @Query("SELECT * FROM ReconciliationEntity WHERE user_id = :userId AND is_synced = :isSynced")
    fun getAllLiveData(userId: String, isSynced: Boolean = false): LiveData<List<ReconciliationEntity>?>

    /**
     * The method argument is bound through MethodTypeConverter; its default selects the CREATE row
     * for the uuid, and the next query's default selects the UPDATE row.
     */
    @Query("SELECT * FROM ReconciliationEntity WHERE uuid = :uuid AND method = :method")
    @TypeConverters(MethodTypeConverter::class)
    suspend fun getCreateEntityByUuid(uuid: String?, method: MethodEnum = MethodEnum.CREATE): ReconciliationEntity?

    @Query("SELECT * FROM ReconciliationEntity WHERE uuid = :uuid AND method = :method")
    @TypeConverters(MethodTypeConverter::class)
    suspend fun getUpdateEntityByUuid(uuid: String?, method: MethodEnum = MethodEnum.UPDATE): ReconciliationEntity?

    @Query("SELECT * FROM ReconciliationEntity WHERE uuid = :uuid")
    suspend fun getEntityByUuid(uuid: String?): List<ReconciliationEntity>?
}
