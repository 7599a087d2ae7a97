/*
 * Room DAO over the link table that ties features to collections many-to-many. It adds and deletes
 * link rows and counts links per collection. It lists the features of a collection, or the
 * collections of a feature, by joining with FeaturesEntity and CollectionsEntity and filtering on
 * the owner's user_id. Several reads come in pairs with the same SQL: a one-shot form and an
 * observable form, either LiveData or a paging DataSource.Factory.
 */
package com.valrinor.database.dao.collection

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.entity.links.FeatureCollectionLinkEntity

@Dao
interface FeatureCollectionLinkDao {

    /**
     * findLinkExistence returns the row for a given feature and collection pair, so it can be
     * checked before this insert.
     */
    @Insert
    suspend fun add(featureLinkEntity: FeatureCollectionLinkEntity):Long?

    @Query("SELECT * FROM FeaturesEntity LEFT JOIN FeatureCollectionLinkEntity ON feature_id = FeaturesEntity.id  WHERE collection_id = :collectionId AND FeaturesEntity.user_id = :userId")
    suspend fun getFeaturesPerCollection(collectionId: Int, userId:String): MutableList<FeaturesEntity>?


    @Query("SELECT COUNT(*) FROM FeatureCollectionLinkEntity WHERE collection_id = :collectionId")
    fun observeFeaturesCountPerCollection(collectionId: Int): LiveData<Int>

    /**
     * Counts link rows, not distinct features, and returns 0 for a collection with no links.
     */
    @Query("SELECT COUNT(*) FROM FeatureCollectionLinkEntity WHERE collection_id = :collectionId")
    suspend fun getFeaturesCountPerCollection(collectionId: Int): Int

    /**
     * The WHERE on feature_id drops collections without a matching link, so the LEFT JOIN yields
     * only collections linked to this feature. This method is not suspend and runs on the calling
     * thread, blocking it.
     */
    @Query("SELECT * FROM CollectionsEntity LEFT JOIN FeatureCollectionLinkEntity ON CollectionsEntity.id = collection_id  WHERE feature_id = :featureId AND CollectionsEntity.user_id = :userId")
    fun getCollectionsPerFeature(featureId: Int, userId:String): MutableList<CollectionsEntity>

    @Query("SELECT * FROM CollectionsEntity LEFT JOIN FeatureCollectionLinkEntity ON CollectionsEntity.id = collection_id  WHERE feature_id = :featureId AND CollectionsEntity.user_id = :userId")
    fun getCollectionsPerFeatureLiveData(featureId: Int, userId:String): LiveData<MutableList<CollectionsEntity>>


    /**
     * Complement of getCollectionsPerFeature: it returns every collection of the user that no link
     * row pairs with featureId. A feature with no links yields all the user's collections.
     */
    @Query("SELECT * FROM CollectionsEntity collectionEntity WHERE collectionEntity.user_id = :userId AND NOT EXISTS (SELECT * FROM FeatureCollectionLinkEntity linkEntity WHERE collectionEntity.id = linkEntity.collection_id AND linkEntity.feature_id = :featureId)")
    suspend fun getCollectionsWithoutFeature(featureId: Int, userId:String): MutableList<CollectionsEntity>?


    @Query("SELECT * FROM CollectionsEntity collectionEntity WHERE collectionEntity.user_id = :userId AND NOT EXISTS (SELECT * FROM FeatureCollectionLinkEntity linkEntity WHERE collectionEntity.id = linkEntity.collection_id AND linkEntity.feature_id = :featureId)")
    fun getCollectionsWithoutFeatureLiveData(featureId: Int, userId:String): LiveData<MutableList<CollectionsEntity>>

    /**
     * Returns the same rows as getFeaturesPerCollection, newest date first, loaded in pages keyed
     * by position. The factory creates a new data source when the tables change.
     */
    @Query("SELECT * FROM FeaturesEntity LEFT JOIN FeatureCollectionLinkEntity ON feature_id = FeaturesEntity.id  WHERE collection_id = :collectionId AND FeaturesEntity.user_id = :userId ORDER BY date DESC")
    fun getFeaturesPerCollectionLiveData(collectionId: Int, userId:String): DataSource.Factory<Int,FeaturesEntity>

    /**
     * Removes every link of the collection and returns the number of deleted rows.
     */
    @Query("DELETE FROM FeatureCollectionLinkEntity WHERE collection_id = :id")
    suspend fun removeCollection(id: Int):Int?

    @Query("DELETE FROM FeatureCollectionLinkEntity WHERE feature_id = :featureId AND collection_id = :collectionId")
    fun removeLinkAsync(collectionId: Int, featureId: Int):Int

    /**
     * Takes the collection id first, the reverse of findLinkExistence. Returns how many rows were
     * deleted, which is 0 when no link existed.
     */
    @Query("DELETE FROM FeatureCollectionLinkEntity WHERE feature_id = :featureId AND collection_id = :collectionId")
    suspend fun removeLink(collectionId: Int, featureId: Int):Int


    /**
     * Returns null when the pair is not linked.
     */
    @Query("SELECT * FROM FeatureCollectionLinkEntity WHERE feature_id = :featureId AND collection_id = :collectionId")
    suspend fun findLinkExistence(featureId: Int, collectionId: Int): FeatureCollectionLinkEntity?

    @Query("SELECT * FROM FeatureCollectionLinkEntity")
    suspend fun getAll(): MutableList<FeatureCollectionLinkEntity>?
}
