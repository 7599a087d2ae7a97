/*
 * Exposes AppDatabaseModule.providePhotosDao to Dagger as a Factory of PhotosDao. get() resolves
 * an AppDatabase and the module derives the DAO from it. A null result raises NullPointerException
 * instead of being injected.
 */
package com.valrinor.database;

import com.valrinor.database.dao.photo.PhotosDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppDatabaseModule_ProvidePhotosDaoFactory implements Factory<PhotosDao> {
  public final AppDatabaseModule module;

  public final Provider<AppDatabase> databaseProvider;

  public AppDatabaseModule_ProvidePhotosDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PhotosDao get() {
    return providePhotosDao(module, databaseProvider.get());
  }

  /**
   * Wires the factory without resolving anything, and the database provider is first called inside
   * get().
   */
  public static AppDatabaseModule_ProvidePhotosDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvidePhotosDaoFactory(module, databaseProvider);
  }

  public static PhotosDao providePhotosDao(AppDatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providePhotosDao(database));
  }
}
