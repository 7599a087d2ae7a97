/*
 * Supplies RemoveReconciledEntitiesUseCase objects to Dagger from one stored ReconciliationDao
 * provider. get() takes a DAO from that provider and passes it to newInstance, which calls the use
 * case constructor. create wraps a provider in a new factory.
 */
package com.valrinor.ui.main.home.usecases.reconcile;

import com.valrinor.database.dao.ReconciliationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoveReconciledEntitiesUseCase_Factory implements Factory<RemoveReconciledEntitiesUseCase> {
  public final Provider<ReconciliationDao> reconciliationDaoProvider;

  public RemoveReconciledEntitiesUseCase_Factory(
      Provider<ReconciliationDao> reconciliationDaoProvider) {
    this.reconciliationDaoProvider = reconciliationDaoProvider;
  }

  @Override
  public RemoveReconciledEntitiesUseCase get() {
    // Nothing is cached here, so each call returns a new use case built on the provider's current
    // DAO.
    return newInstance(reconciliationDaoProvider.get());
  }

  public static RemoveReconciledEntitiesUseCase_Factory create(
      Provider<ReconciliationDao> reconciliationDaoProvider) {
    return new RemoveReconciledEntitiesUseCase_Factory(reconciliationDaoProvider);
  }

  public static RemoveReconciledEntitiesUseCase newInstance(
      ReconciliationDao reconciliationDao) {
    return new RemoveReconciledEntitiesUseCase(reconciliationDao);
  }
}
