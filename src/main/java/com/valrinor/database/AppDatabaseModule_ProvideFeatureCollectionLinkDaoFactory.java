/*
 * Exposes AppDatabaseModule.provideFeatureCollectionLinkDao to Dagger as a Factory of
 * FeatureCollectionLinkDao. get() obtains an AppDatabase from databaseProvider and passes it,
 * together with the stored module, to the static provide method, which delegates to the module and
 * checks the result.
 */
package com.valrinor.database;

import com.valrinor.database.dao.collection.FeatureCollectionLinkDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppDatabaseModule_ProvideFeatureCollectionLinkDaoFactory implements Factory<FeatureCollectionLinkDao> {
  public final AppDatabaseModule module;

  public final Provider<AppDatabase> databaseProvider;

  public AppDatabaseModule_ProvideFeatureCollectionLinkDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FeatureCollectionLinkDao get() {
    return provideFeatureCollectionLinkDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvideFeatureCollectionLinkDaoFactory create(
      AppDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideFeatureCollectionLinkDaoFactory(module, databaseProvider);
  }

  public static FeatureCollectionLinkDao provideFeatureCollectionLinkDao(AppDatabaseModule instance,
      AppDatabase database) {
    // A null DAO from the module becomes a NullPointerException here instead of being handed to
    // whatever injected it.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureCollectionLinkDao(database));
  }
}
