/*
 * A Hilt module that creates the two Room databases once per application and exposes their DAOs as
 * singletons. Every DAO provider except the user one reads an accessor from the single plain
 * AppDatabase, so those DAOs share one database instance. UserDao comes from the encrypted
 * database, which needs the passphrase bound under DatabaseEncryptionPassPhrase. Hilt works out
 * the order, so requesting any DAO first builds the database it belongs to.
 */
package com.valrinor.database

import android.content.Context
import androidx.room.Room
import com.valrinor.database.dao.FeaturesDao
import com.valrinor.database.dao.LayerEntityDao
import com.valrinor.database.dao.OfflineLayerDao
import com.valrinor.database.dao.OfflineMapDao
import com.valrinor.database.dao.ReconciliationDao
import com.valrinor.database.dao.SearchDao
import com.valrinor.database.dao.UserDao
import com.valrinor.database.dao.collection.CollectionsDao
import com.valrinor.database.dao.collection.FeatureCollectionLinkDao
import com.valrinor.database.dao.photo.FeaturePhotoLinkDao
import com.valrinor.database.dao.photo.PhotosDao
import com.valrinor.etc.isDebug
import com.valrinor.etc.managers.preferences.DatabaseEncryptionPassPhrase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import net.sqlcipher.database.SupportFactory

@Module
@InstallIn(SingletonComponent::class)
class AppDatabaseModule {

    @Provides
    @Singleton
    fun provideAppDataBase(@ApplicationContext context: Context): AppDatabase {

        // allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing. The
        // name given is the on-disk file, so renaming it would make the app open a new, empty
        // database.
        val builder = Room
            .databaseBuilder(context, AppDatabase::class.java, "go-hunt-database")
            .allowMainThreadQueries()

        // Only debug builds drop and recreate the tables when no migration matches the version.
        // Release builds keep their data and fail instead.
        if (isDebug()) {
            builder.fallbackToDestructiveMigration()
        }

        return builder.build()
    }

    // region DAOs provides

    @Provides
    @Singleton
    fun provideCollectionsDao(
        appDatabase: AppDatabase
    ): CollectionsDao = appDatabase.collectionsDao()

    @Provides
    @Singleton
    fun provideFeatureCollectionLinkDao(
        appDatabase: AppDatabase
    ): FeatureCollectionLinkDao = appDatabase.featuresCollectionLinkDao()

    @Provides
    @Singleton
    fun provideFeaturePhotoLinkDao(
            appDatabase: AppDatabase
    ): FeaturePhotoLinkDao = appDatabase.featuresPhotosLinkDao()

    @Provides
    @Singleton
    fun provideFeaturesDao(
        appDatabase: AppDatabase
    ): FeaturesDao = appDatabase.featuresDao()

    @Provides
    @Singleton
    fun provideLayerEntityDao(
        appDatabase: AppDatabase
    ): LayerEntityDao = appDatabase.layerEntityDao()

    @Provides
    @Singleton
    fun provideOfflineLayerDao(
        appDatabase: AppDatabase
    ): OfflineLayerDao = appDatabase.offlineLayersDao()

    @Provides
    @Singleton
    fun provideOfflineMapDao(
        appDatabase: AppDatabase
    ): OfflineMapDao = appDatabase.offlineMapDao()

    @Provides
    @Singleton
    fun providePhotosDao(
            appDatabase: AppDatabase
    ): PhotosDao = appDatabase.photosDao()

    @Provides
    @Singleton
    fun provideReconciliationDao(
        appDatabase: AppDatabase
    ): ReconciliationDao = appDatabase.reconciliationDao()

    @Provides
    @Singleton
    fun provideSearchDao(
        appDatabase: AppDatabase
    ): SearchDao = appDatabase.searchDao()

    // DAOs provides endregion

    // region Secured database provides

    @Provides
    @Singleton
    fun provideSecuredDataBase(@ApplicationContext context: Context, @DatabaseEncryptionPassPhrase passphrase: ByteArray): SecuredDataBase {
        // Create a SupportFactory using the passphrase.
        val factory = SupportFactory(passphrase)
        // SupportFactory makes SQLCipher open the file encrypted with the given passphrase. The
        // same bytes must be supplied on every launch, or the existing file cannot be opened. No
        // destructive fallback is set here, so version changes need migrations.
        return Room
                .databaseBuilder(context, SecuredDataBase::class.java, "go-hunt-encrypted-database")
                .openHelperFactory(factory)
                .build()
    }

    // Secured database provides endregion

    // region Secured DAOs

    @Provides
    @Singleton
    fun provideUserDao(securedDataBase: SecuredDataBase): UserDao {
        // Taken from the encrypted database rather than AppDatabase, even though AppDatabase also
        // lists UserEntity.
        return securedDataBase.userDao()
    }

    // Secured DAOs endregion

}
