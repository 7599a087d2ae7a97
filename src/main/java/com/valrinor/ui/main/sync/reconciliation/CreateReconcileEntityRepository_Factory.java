/*
 * Dagger factory for CreateReconcileEntityRepository that keeps four providers: a
 * ReconciliationDao, a Gson, the user preferences repository and the reconcile-existence use case.
 * On each get() it resolves all four and passes them to newInstance. No result is kept, so
 * repeated get() calls build separate repositories.
 */
package com.valrinor.ui.main.sync.reconciliation;

import com.valrinor.database.dao.ReconciliationDao;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.main.home.usecases.reconcile.FindReconcileEntityExistenceUseCase;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateReconcileEntityRepository_Factory implements Factory<CreateReconcileEntityRepository> {
  public final Provider<ReconciliationDao> reconciliationDaoProvider;

  /**
   * Gson is fetched like any other dependency; whether callers share one Gson depends on its
   * binding, not on this factory.
   */
  public final Provider<Gson> gsonProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  /**
   * The same use case type is also requested by ReconcileBackendRepository_Factory, each factory
   * through its own provider field.
   */
  public final Provider<FindReconcileEntityExistenceUseCase> findReconcileEntityExistenceUseCaseProvider;

  public CreateReconcileEntityRepository_Factory(
      Provider<ReconciliationDao> reconciliationDaoProvider, Provider<Gson> gsonProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<FindReconcileEntityExistenceUseCase> findReconcileEntityExistenceUseCaseProvider) {
    this.reconciliationDaoProvider = reconciliationDaoProvider;
    this.gsonProvider = gsonProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.findReconcileEntityExistenceUseCaseProvider = findReconcileEntityExistenceUseCaseProvider;
  }

  @Override
  public CreateReconcileEntityRepository get() {
    // Resolution runs in the order dao, Gson, preferences, existence use case; a failure in one
    // skips the rest.
    return newInstance(reconciliationDaoProvider.get(), gsonProvider.get(), userPreferencesRepositoryProvider.get(), findReconcileEntityExistenceUseCaseProvider.get());
  }

  public static CreateReconcileEntityRepository_Factory create(
      Provider<ReconciliationDao> reconciliationDaoProvider, Provider<Gson> gsonProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<FindReconcileEntityExistenceUseCase> findReconcileEntityExistenceUseCaseProvider) {
    return new CreateReconcileEntityRepository_Factory(reconciliationDaoProvider, gsonProvider, userPreferencesRepositoryProvider, findReconcileEntityExistenceUseCaseProvider);
  }

  public static CreateReconcileEntityRepository newInstance(
      ReconciliationDao reconciliationDao, Gson gson,
      UserPreferencesRepository userPreferencesRepository,
      FindReconcileEntityExistenceUseCase findReconcileEntityExistenceUseCase) {
    // The four parameter types are all different, so an argument in the wrong place is a compile
    // error.
    return new CreateReconcileEntityRepository(reconciliationDao, gson, userPreferencesRepository, findReconcileEntityExistenceUseCase);
  }
}
