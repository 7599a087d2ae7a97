/*
 * Exposes AppDatabaseModule.provideSearchDao to Dagger as a Factory of SearchDao. get() obtains an
 * AppDatabase from the stored provider and passes it with the module to the static
 * provideSearchDao, which delegates and rejects a null DAO.
 */
package com.valrinor.database;

import com.valrinor.database.dao.SearchDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppDatabaseModule_ProvideSearchDaoFactory implements Factory<SearchDao> {
  public final AppDatabaseModule module;

  public final Provider<AppDatabase> databaseProvider;

  public AppDatabaseModule_ProvideSearchDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchDao get() {
    return provideSearchDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvideSearchDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideSearchDaoFactory(module, databaseProvider);
  }

  /**
   * Static so that callers holding the module and a database can get the checked DAO directly.
   */
  public static SearchDao provideSearchDao(AppDatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchDao(database));
  }
}
