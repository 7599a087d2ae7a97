/*
 * Builds DiagnosticsDetailsViewModel instances from two use-case providers. create only stores the
 * providers. Each get() asks both providers for a value and passes them to newInstance, which runs
 * the view model's constructor, so every get() returns a new view model.
 */
package com.valrinor.ui.main.panel.profile.diagnostics.details;

import com.valrinor.ui.main.home.usecases.reconcile.FetchAllReconcileEntitiesUseCase;
import com.valrinor.ui.main.home.usecases.reconcile.RemoveReconciledEntitiesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DiagnosticsDetailsViewModel_Factory implements Factory<DiagnosticsDetailsViewModel> {
  public final Provider<FetchAllReconcileEntitiesUseCase> fetchAllReconcileEntitiesUseCaseProvider;

  public final Provider<RemoveReconciledEntitiesUseCase> removeReconciledEntitiesUseCaseProvider;

  public DiagnosticsDetailsViewModel_Factory(
      Provider<FetchAllReconcileEntitiesUseCase> fetchAllReconcileEntitiesUseCaseProvider,
      Provider<RemoveReconciledEntitiesUseCase> removeReconciledEntitiesUseCaseProvider) {
    this.fetchAllReconcileEntitiesUseCaseProvider = fetchAllReconcileEntitiesUseCaseProvider;
    this.removeReconciledEntitiesUseCaseProvider = removeReconciledEntitiesUseCaseProvider;
  }

  /**
   * Nothing is cached here: two get() calls give two view models. Whether they share use-case
   * objects depends on the scope of the providers.
   */
  @Override
  public DiagnosticsDetailsViewModel get() {
    return newInstance(fetchAllReconcileEntitiesUseCaseProvider.get(), removeReconciledEntitiesUseCaseProvider.get());
  }

  public static DiagnosticsDetailsViewModel_Factory create(
      Provider<FetchAllReconcileEntitiesUseCase> fetchAllReconcileEntitiesUseCaseProvider,
      Provider<RemoveReconciledEntitiesUseCase> removeReconciledEntitiesUseCaseProvider) {
    return new DiagnosticsDetailsViewModel_Factory(fetchAllReconcileEntitiesUseCaseProvider, removeReconciledEntitiesUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds both use cases can build a view model without
   * providers. The arguments are passed in the constructor's order.
   */
  public static DiagnosticsDetailsViewModel newInstance(
      FetchAllReconcileEntitiesUseCase fetchAllReconcileEntitiesUseCase,
      RemoveReconciledEntitiesUseCase removeReconciledEntitiesUseCase) {
    return new DiagnosticsDetailsViewModel(fetchAllReconcileEntitiesUseCase, removeReconciledEntitiesUseCase);
  }
}
