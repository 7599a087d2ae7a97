/*
 * Supplies FindReconcileEntityExistenceUseCase objects to Dagger from a single ReconciliationDao
 * provider. get() pulls a DAO from the stored provider on each call and hands it to newInstance,
 * which runs the use case constructor. create wraps a given provider in a new factory.
 */
package com.valrinor.ui.main.home.usecases.reconcile;

import com.valrinor.database.dao.ReconciliationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FindReconcileEntityExistenceUseCase_Factory implements Factory<FindReconcileEntityExistenceUseCase> {
  public final Provider<ReconciliationDao> reconciliationDaoProvider;

  public FindReconcileEntityExistenceUseCase_Factory(
      Provider<ReconciliationDao> reconciliationDaoProvider) {
    this.reconciliationDaoProvider = reconciliationDaoProvider;
  }

  @Override
  public FindReconcileEntityExistenceUseCase get() {
    // Nothing is cached here, so every call builds a new use case object around whatever DAO the
    // provider returns.
    return newInstance(reconciliationDaoProvider.get());
  }

  public static FindReconcileEntityExistenceUseCase_Factory create(
      Provider<ReconciliationDao> reconciliationDaoProvider) {
    return new FindReconcileEntityExistenceUseCase_Factory(reconciliationDaoProvider);
  }

  public static FindReconcileEntityExistenceUseCase newInstance(ReconciliationDao reconciliationDao) {
    return new FindReconcileEntityExistenceUseCase(reconciliationDao);
  }
}
