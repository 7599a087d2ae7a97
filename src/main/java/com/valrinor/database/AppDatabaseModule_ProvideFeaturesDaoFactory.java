/*
 * Exposes AppDatabaseModule.provideFeaturesDao to Dagger as a Factory of FeaturesDao. get() pulls
 * an AppDatabase from databaseProvider, asks the module for the DAO, and throws
 * NullPointerException if the module returns null.
 */
package com.valrinor.database;

import com.valrinor.database.dao.FeaturesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppDatabaseModule_ProvideFeaturesDaoFactory implements Factory<FeaturesDao> {
  public final AppDatabaseModule module;

  public final Provider<AppDatabase> databaseProvider;

  public AppDatabaseModule_ProvideFeaturesDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FeaturesDao get() {
    return provideFeaturesDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvideFeaturesDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideFeaturesDaoFactory(module, databaseProvider);
  }

  /**
   * Usable without a factory instance, because the caller supplies the module and an already built
   * AppDatabase.
   */
  public static FeaturesDao provideFeaturesDao(AppDatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturesDao(database));
  }
}
