/*
 * Exposes AppDatabaseModule.provideFeaturePhotoLinkDao to Dagger as a Factory of
 * FeaturePhotoLinkDao. The module instance is fixed at construction, while the AppDatabase is
 * resolved afresh on every get() and then handed to the module method, and no result is cached
 * here.
 */
package com.valrinor.database;

import com.valrinor.database.dao.photo.FeaturePhotoLinkDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppDatabaseModule_ProvideFeaturePhotoLinkDaoFactory implements Factory<FeaturePhotoLinkDao> {
  public final AppDatabaseModule module;

  public final Provider<AppDatabase> databaseProvider;

  public AppDatabaseModule_ProvideFeaturePhotoLinkDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FeaturePhotoLinkDao get() {
    return provideFeaturePhotoLinkDao(module, databaseProvider.get());
  }

  /**
   * Only stores its arguments, and neither the module nor the database provider is called until
   * get().
   */
  public static AppDatabaseModule_ProvideFeaturePhotoLinkDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideFeaturePhotoLinkDaoFactory(module, databaseProvider);
  }

  public static FeaturePhotoLinkDao provideFeaturePhotoLinkDao(AppDatabaseModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturePhotoLinkDao(database));
  }
}
