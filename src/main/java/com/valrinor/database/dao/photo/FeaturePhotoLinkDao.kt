/*
 * Room DAO over the link table between features and photos. It adds and deletes links, observes a
 * feature's photos and finds the feature a photo belongs to, filtering on the owner of the joined
 * entity.
 */
package com.valrinor.database.dao.photo

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.entity.PhotosEntity
import com.valrinor.database.entity.links.FeaturePhotoLinkEntity

@Dao
interface FeaturePhotoLinkDao {

    @Insert
    suspend fun addLink(featureLinkEntity: FeaturePhotoLinkEntity):Long?

    @Query("SELECT * FROM PhotosEntity LEFT JOIN FeaturePhotoLinkEntity ON PhotosEntity.id = FeaturePhotoLinkEntity.photo_id WHERE feature_id = :featureId AND PhotosEntity.user_id = :userId")
    fun getPhotoPerFeature(featureId: Int, userId:String): LiveData<MutableList<PhotosEntity>>

    /**
     * If a photo is linked to several features, Room returns the first row of the result.
     */
    @Query("SELECT * FROM FeaturesEntity LEFT JOIN FeaturePhotoLinkEntity ON FeaturePhotoLinkEntity.feature_id = FeaturesEntity.id  WHERE photo_id = :photoId AND FeaturesEntity.user_id = :userId")
    suspend fun getFeatureByPhotoId(photoId: Int, userId:String): FeaturesEntity

    /**
     * Deletes all link rows of the feature with this id and leaves PhotosEntity rows in place.
     * removePhotoAsync runs the same delete while blocking the calling thread.
     */
    @Query("DELETE FROM FeaturePhotoLinkEntity WHERE feature_id = :id")
    suspend fun removePhoto(id: Int):Int?

    @Query("DELETE FROM FeaturePhotoLinkEntity WHERE feature_id = :id")
    fun removePhotoAsync(id: Int):Int

    /**
     * Takes the photo id first, the reverse of findLinkExistence.
     */
    @Query("DELETE FROM FeaturePhotoLinkEntity WHERE feature_id = :featureId AND photo_id = :photoId")
    suspend fun removeLink(photoId: Int, featureId: Int):Int

    @Query("SELECT * FROM FeaturePhotoLinkEntity WHERE feature_id = :featureId AND photo_id = :photoId")
    suspend fun findLinkExistence(featureId: Int, photoId: Int): FeaturePhotoLinkEntity?

    @Query("SELECT * FROM FeaturePhotoLinkEntity")
    fun getAll(): MutableList<FeaturePhotoLinkEntity>
}
