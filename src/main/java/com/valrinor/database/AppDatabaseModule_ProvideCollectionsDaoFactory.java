/*
 * Exposes AppDatabaseModule.provideCollectionsDao to Dagger as a Factory of CollectionsDao. Each
 * get() first resolves an AppDatabase from databaseProvider, then asks the module to derive the
 * DAO from it, and fails on a null result. Requesting the DAO therefore always requests a database
 * too.
 */
package com.valrinor.database;

import com.valrinor.database.dao.collection.CollectionsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppDatabaseModule_ProvideCollectionsDaoFactory implements Factory<CollectionsDao> {
  public final AppDatabaseModule module;

  public final Provider<AppDatabase> databaseProvider;

  public AppDatabaseModule_ProvideCollectionsDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CollectionsDao get() {
    return provideCollectionsDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvideCollectionsDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideCollectionsDaoFactory(module, databaseProvider);
  }

  /**
   * Static form for callers that already hold the module and a database, and it still applies the
   * null check.
   */
  public static CollectionsDao provideCollectionsDao(AppDatabaseModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionsDao(database));
  }
}
