/*
 * Exposes AppDatabaseModule.provideReconciliationDao to Dagger as a Factory of ReconciliationDao.
 * The factory depends on AppDatabase only through a provider. get() resolves the database,
 * delegates to the module, and null-checks what comes back.
 */
package com.valrinor.database;

import com.valrinor.database.dao.ReconciliationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppDatabaseModule_ProvideReconciliationDaoFactory implements Factory<ReconciliationDao> {
  public final AppDatabaseModule module;

  public final Provider<AppDatabase> databaseProvider;

  public AppDatabaseModule_ProvideReconciliationDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReconciliationDao get() {
    // The database is resolved before the module is called, so an exception from the database
    // provider propagates out of this get().
    return provideReconciliationDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvideReconciliationDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideReconciliationDaoFactory(module, databaseProvider);
  }

  public static ReconciliationDao provideReconciliationDao(AppDatabaseModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideReconciliationDao(database));
  }
}
