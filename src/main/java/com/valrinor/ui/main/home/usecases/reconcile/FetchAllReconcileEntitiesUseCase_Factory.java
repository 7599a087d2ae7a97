/*
 * Builds FetchAllReconcileEntitiesUseCase objects for Dagger from two providers, one for a
 * ReconciliationDao and one for a UserPreferencesRepository. The providers are stored once, at
 * construction. Each get() call asks both providers for a value and passes them, DAO first, to the
 * static newInstance, which calls the use case constructor. create is the static way to wrap the
 * two providers, and newInstance can also be called directly when both dependencies are already in
 * hand.
 */
package com.valrinor.ui.main.home.usecases.reconcile;

import com.valrinor.database.dao.ReconciliationDao;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchAllReconcileEntitiesUseCase_Factory implements Factory<FetchAllReconcileEntitiesUseCase> {
  public final Provider<ReconciliationDao> reconciliationDaoProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public FetchAllReconcileEntitiesUseCase_Factory(
      Provider<ReconciliationDao> reconciliationDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.reconciliationDaoProvider = reconciliationDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public FetchAllReconcileEntitiesUseCase get() {
    // Both providers are queried on every call, so whether the DAO and repository are shared
    // between use cases depends on how those providers are scoped, not on this factory.
    return newInstance(reconciliationDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static FetchAllReconcileEntitiesUseCase_Factory create(
      Provider<ReconciliationDao> reconciliationDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new FetchAllReconcileEntitiesUseCase_Factory(reconciliationDaoProvider, userPreferencesRepositoryProvider);
  }

  public static FetchAllReconcileEntitiesUseCase newInstance(ReconciliationDao reconciliationDao,
      UserPreferencesRepository userPreferencesRepository) {
    return new FetchAllReconcileEntitiesUseCase(reconciliationDao, userPreferencesRepository);
  }
}
