/*
 * Exposes AppDatabaseModule.provideOfflineLayerDao to Dagger as a Factory of OfflineLayerDao. Each
 * get() resolves an AppDatabase first, so building the DAO also triggers whatever work that
 * database provider does. The module method is then called and its result checked for null.
 */
package com.valrinor.database;

import com.valrinor.database.dao.OfflineLayerDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppDatabaseModule_ProvideOfflineLayerDaoFactory implements Factory<OfflineLayerDao> {
  public final AppDatabaseModule module;

  public final Provider<AppDatabase> databaseProvider;

  public AppDatabaseModule_ProvideOfflineLayerDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OfflineLayerDao get() {
    return provideOfflineLayerDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvideOfflineLayerDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideOfflineLayerDaoFactory(module, databaseProvider);
  }

  /**
   * Throws NullPointerException rather than returning a null DAO.
   */
  public static OfflineLayerDao provideOfflineLayerDao(AppDatabaseModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineLayerDao(database));
  }
}
