/*
 * Exposes AppDatabaseModule.provideLayerEntityDao to Dagger as a Factory of LayerEntityDao. The
 * factory pairs a fixed module with a database provider. get() resolves the database, lets the
 * module derive the DAO, and rejects null.
 */
package com.valrinor.database;

import com.valrinor.database.dao.LayerEntityDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppDatabaseModule_ProvideLayerEntityDaoFactory implements Factory<LayerEntityDao> {
  /**
   * The same module object serves every get(), so any state it holds is shared by all DAOs this
   * factory builds.
   */
  public final AppDatabaseModule module;

  public final Provider<AppDatabase> databaseProvider;

  public AppDatabaseModule_ProvideLayerEntityDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LayerEntityDao get() {
    return provideLayerEntityDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvideLayerEntityDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideLayerEntityDaoFactory(module, databaseProvider);
  }

  public static LayerEntityDao provideLayerEntityDao(AppDatabaseModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideLayerEntityDao(database));
  }
}
