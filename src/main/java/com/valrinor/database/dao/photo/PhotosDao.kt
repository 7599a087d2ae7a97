/*
 * Room DAO for a user's photo rows. It inserts, updates and deletes photos, and it selects those
 * still lacking a server id or a local photo URL. In those queries NULLIF treats an empty string
 * the same as NULL.
 */
package com.valrinor.database.dao.photo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.valrinor.database.entity.PhotosEntity

@Dao
interface PhotosDao {
    @Insert
    suspend fun add(photosEntity: PhotosEntity):Long?

    // Photos whose server id is null or empty, i.e. not yet uploaded
    @Query("SELECT * FROM PhotosEntity WHERE user_id = :userId and NULLIF(server_id, '') IS NULL")
    suspend fun getAllWithoutServerId(userId: String) : MutableList<PhotosEntity>?

    @Query("DELETE FROM PhotosEntity WHERE id = :id")
    suspend fun remove(id: Int):Int?


    @Query("SELECT * FROM PhotosEntity WHERE id = :photoId")
    suspend fun getPhotoById(photoId: Int): PhotosEntity

  /**
   * Returns every photo of the user, uploaded or not. The two filtered queries return subsets of
   * this list.
   */
  @Query("SELECT * FROM PhotosEntity WHERE user_id = :userId")
    suspend fun getAll(userId: String): MutableList<PhotosEntity>?

    @Query("SELECT * FROM PhotosEntity WHERE user_id = :userId AND NULLIF(local_photo_url, '') IS NULL")
    suspend fun getAllWithEmptyLocalUrl(userId: String) : MutableList<PhotosEntity>?

    @Update
    suspend fun update(photosEntity: PhotosEntity)

}
