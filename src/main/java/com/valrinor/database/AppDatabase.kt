/*
 * Declares the main Room database. Its entity list fixes the tables, and Room's generated code
 * fills in each abstract accessor to return the DAO for one group of tables. AppDatabaseModule
 * builds the single instance and hands these DAOs out for injection. UserEntity is listed here as
 * well as in SecuredDataBase, so a user table exists in both database files. Even so, no UserDao
 * accessor is declared here, and the injected UserDao is taken from the encrypted database.
 */
package com.valrinor.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.valrinor.database.dao.FeaturesDao
import com.valrinor.database.dao.LayerEntityDao
import com.valrinor.database.dao.OfflineLayerDao
import com.valrinor.database.dao.OfflineMapDao
import com.valrinor.database.dao.ReconciliationDao
import com.valrinor.database.dao.SearchDao
import com.valrinor.database.dao.collection.CollectionsDao
import com.valrinor.database.dao.collection.FeatureCollectionLinkDao
import com.valrinor.database.dao.photo.FeaturePhotoLinkDao
import com.valrinor.database.dao.photo.PhotosDao
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.entity.LayerEntity
import com.valrinor.database.entity.PhotosEntity
import com.valrinor.database.entity.ReconciliationEntity
import com.valrinor.database.entity.SearchRecentEntity
import com.valrinor.database.entity.UserEntity
import com.valrinor.database.entity.links.FeatureCollectionLinkEntity
import com.valrinor.database.entity.links.FeaturePhotoLinkEntity
import com.valrinor.database.entity.offline.OfflineLayerEntity
import com.valrinor.database.entity.offline.OfflineMapEntity

/**
 * Raise version 27 whenever these entities change. Room then looks for a migration, and outside
 * debug builds no destructive fallback is set, so a missing migration makes opening the database
 * fail.
 */
@Database(
        entities = [
            // Main objects tables
            FeaturesEntity::class, CollectionsEntity::class, FeatureCollectionLinkEntity::class,
            PhotosEntity::class, FeaturePhotoLinkEntity::class,
            SearchRecentEntity::class,
            OfflineMapEntity::class, OfflineLayerEntity::class,
            // Sync table
            ReconciliationEntity::class,
            // Layers metadata
            LayerEntity::class,
            // User
            UserEntity::class],
        version = 27,
        exportSchema = true)
abstract class AppDatabase : RoomDatabase() {

    abstract fun featuresDao(): FeaturesDao

    abstract fun collectionsDao(): CollectionsDao

    abstract fun featuresCollectionLinkDao(): FeatureCollectionLinkDao

    abstract fun photosDao(): PhotosDao

    abstract fun featuresPhotosLinkDao(): FeaturePhotoLinkDao

    abstract fun searchDao(): SearchDao

    abstract fun offlineMapDao(): OfflineMapDao

    abstract fun offlineLayersDao(): OfflineLayerDao

    abstract fun reconciliationDao(): ReconciliationDao

    abstract fun layerEntityDao(): LayerEntityDao

}
