/*
 * Builds LoadingViewModel instances for Dagger from two providers, one for SyncLayersUseCase and
 * one for ServerSyncUseCase. get reads both providers on each call and hands the values to
 * newInstance, the one place that calls the constructor. create is the static way to wire the
 * factory.
 */
package com.valrinor.ui.setup.loading;

import com.valrinor.ui.main.sync.ServerSyncUseCase;
import com.valrinor.ui.main.sync.usecases.layers.SyncLayersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoadingViewModel_Factory implements Factory<LoadingViewModel> {
  public final Provider<SyncLayersUseCase> syncLayersUseCaseProvider;

  public final Provider<ServerSyncUseCase> serverSyncUseCaseProvider;

  public LoadingViewModel_Factory(Provider<SyncLayersUseCase> syncLayersUseCaseProvider,
      Provider<ServerSyncUseCase> serverSyncUseCaseProvider) {
    this.syncLayersUseCaseProvider = syncLayersUseCaseProvider;
    this.serverSyncUseCaseProvider = serverSyncUseCaseProvider;
  }

  @Override
  public LoadingViewModel get() {
    // Arguments follow constructor order; whether a use case is new or shared per call depends on
    // the scope behind each provider.
    return newInstance(syncLayersUseCaseProvider.get(), serverSyncUseCaseProvider.get());
  }

  public static LoadingViewModel_Factory create(
      Provider<SyncLayersUseCase> syncLayersUseCaseProvider,
      Provider<ServerSyncUseCase> serverSyncUseCaseProvider) {
    return new LoadingViewModel_Factory(syncLayersUseCaseProvider, serverSyncUseCaseProvider);
  }

  public static LoadingViewModel newInstance(SyncLayersUseCase syncLayersUseCase,
      ServerSyncUseCase serverSyncUseCase) {
    return new LoadingViewModel(syncLayersUseCase, serverSyncUseCase);
  }
}
