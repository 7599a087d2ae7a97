/*
 * Supplies ReconcileItemsAmountUseCase to the dependency graph. Its one provider stays unresolved
 * until get(), which pulls a FetchAllReconcileEntitiesUseCase from it and passes that to
 * newInstance, the only place that calls the constructor.
 */
package com.valrinor.ui.main.sync.reconciliation.usecases;

import com.valrinor.ui.main.home.usecases.reconcile.FetchAllReconcileEntitiesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReconcileItemsAmountUseCase_Factory implements Factory<ReconcileItemsAmountUseCase> {
  public final Provider<FetchAllReconcileEntitiesUseCase> fetchAllReconcileEntitiesUseCaseProvider;

  public ReconcileItemsAmountUseCase_Factory(
      Provider<FetchAllReconcileEntitiesUseCase> fetchAllReconcileEntitiesUseCaseProvider) {
    this.fetchAllReconcileEntitiesUseCaseProvider = fetchAllReconcileEntitiesUseCaseProvider;
  }

  @Override
  public ReconcileItemsAmountUseCase get() {
    // Each call asks the provider again and keeps nothing. Whether two results share the same
    // fetcher depends on how that binding is scoped.
    return newInstance(fetchAllReconcileEntitiesUseCaseProvider.get());
  }

  public static ReconcileItemsAmountUseCase_Factory create(
      Provider<FetchAllReconcileEntitiesUseCase> fetchAllReconcileEntitiesUseCaseProvider) {
    return new ReconcileItemsAmountUseCase_Factory(fetchAllReconcileEntitiesUseCaseProvider);
  }

  public static ReconcileItemsAmountUseCase newInstance(
      FetchAllReconcileEntitiesUseCase fetchAllReconcileEntitiesUseCase) {
    return new ReconcileItemsAmountUseCase(fetchAllReconcileEntitiesUseCase);
  }
}
