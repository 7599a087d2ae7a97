/*
 * Builds ReconciliationViewModel instances for Dagger from a single ReconcileItemsAmountUseCase
 * provider. get asks the provider for a use case on every call and passes it to newInstance, which
 * calls the constructor. Every get therefore returns a new view model, while the provider's
 * binding decides whether the use case itself is shared.
 */
package com.valrinor.ui.main.home;

import com.valrinor.ui.main.sync.reconciliation.usecases.ReconcileItemsAmountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReconciliationViewModel_Factory implements Factory<ReconciliationViewModel> {
  public final Provider<ReconcileItemsAmountUseCase> reconcileItemsAmountUseCaseProvider;

  public ReconciliationViewModel_Factory(
      Provider<ReconcileItemsAmountUseCase> reconcileItemsAmountUseCaseProvider) {
    this.reconcileItemsAmountUseCaseProvider = reconcileItemsAmountUseCaseProvider;
  }

  @Override
  public ReconciliationViewModel get() {
    return newInstance(reconcileItemsAmountUseCaseProvider.get());
  }

  public static ReconciliationViewModel_Factory create(
      Provider<ReconcileItemsAmountUseCase> reconcileItemsAmountUseCaseProvider) {
    return new ReconciliationViewModel_Factory(reconcileItemsAmountUseCaseProvider);
  }

  public static ReconciliationViewModel newInstance(
      ReconcileItemsAmountUseCase reconcileItemsAmountUseCase) {
    return new ReconciliationViewModel(reconcileItemsAmountUseCase);
  }
}
