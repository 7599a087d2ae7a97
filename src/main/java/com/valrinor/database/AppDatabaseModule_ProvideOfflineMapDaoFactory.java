/*
 * Exposes AppDatabaseModule.provideOfflineMapDao to Dagger as a Factory of OfflineMapDao. get()
 * takes an AppDatabase from databaseProvider and passes it with the stored module to
 * provideOfflineMapDao, which calls the module and fails fast on null.
 */
package com.valrinor.database;

import com.valrinor.database.dao.OfflineMapDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppDatabaseModule_ProvideOfflineMapDaoFactory implements Factory<OfflineMapDao> {
  public final AppDatabaseModule module;

  /**
   * Queried on each get(), so whether one database is reused across calls depends on what this
   * provider returns.
   */
  public final Provider<AppDatabase> databaseProvider;

  public AppDatabaseModule_ProvideOfflineMapDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OfflineMapDao get() {
    return provideOfflineMapDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvideOfflineMapDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideOfflineMapDaoFactory(module, databaseProvider);
  }

  public static OfflineMapDao provideOfflineMapDao(AppDatabaseModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineMapDao(database));
  }
}
