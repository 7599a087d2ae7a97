/*
 * Builds ServerSyncViewModel instances for Dagger from five dependencies: SyncLayersUseCase,
 * ServerSyncUseCase, SaveDataWithoutServerIdAsReconcileUseCase, ReconcileBackendRepository and
 * SyncRunningListener. The constructor and create only store one provider each. get resolves all
 * five at call time and hands them to newInstance, which calls the view model constructor. Nothing
 * is cached, so each get yields a new view model.
 */
package com.valrinor.ui.main.home;

import com.valrinor.ui.main.panel.profile.diagnostics.listener.SyncRunningListener;
import com.valrinor.ui.main.sync.ServerSyncUseCase;
import com.valrinor.ui.main.sync.reconciliation.ReconcileBackendRepository;
import com.valrinor.ui.main.sync.reconciliation.usecases.SaveDataWithoutServerIdAsReconcileUseCase;
import com.valrinor.ui.main.sync.usecases.layers.SyncLayersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ServerSyncViewModel_Factory implements Factory<ServerSyncViewModel> {
  public final Provider<SyncLayersUseCase> syncLayersUseCaseProvider;

  public final Provider<ServerSyncUseCase> serverSyncUseCaseProvider;

  public final Provider<SaveDataWithoutServerIdAsReconcileUseCase> saveDataWithoutServerIdAsReconcileUseCaseProvider;

  public final Provider<ReconcileBackendRepository> reconcileBackendRepositoryProvider;

  public final Provider<SyncRunningListener> syncRunningListenerProvider;

  /**
   * Stores the providers without resolving them, so building the factory creates none of the sync
   * dependencies. Null providers are not checked here.
   */
  public ServerSyncViewModel_Factory(Provider<SyncLayersUseCase> syncLayersUseCaseProvider,
      Provider<ServerSyncUseCase> serverSyncUseCaseProvider,
      Provider<SaveDataWithoutServerIdAsReconcileUseCase> saveDataWithoutServerIdAsReconcileUseCaseProvider,
      Provider<ReconcileBackendRepository> reconcileBackendRepositoryProvider,
      Provider<SyncRunningListener> syncRunningListenerProvider) {
    this.syncLayersUseCaseProvider = syncLayersUseCaseProvider;
    this.serverSyncUseCaseProvider = serverSyncUseCaseProvider;
    this.saveDataWithoutServerIdAsReconcileUseCaseProvider = saveDataWithoutServerIdAsReconcileUseCaseProvider;
    this.reconcileBackendRepositoryProvider = reconcileBackendRepositoryProvider;
    this.syncRunningListenerProvider = syncRunningListenerProvider;
  }

  @Override
  public ServerSyncViewModel get() {
    // Resolves the five providers left to right and passes the results by position. The order must
    // keep matching newInstance and the ServerSyncViewModel constructor. An exception from any
    // provider aborts creation.
    return newInstance(syncLayersUseCaseProvider.get(), serverSyncUseCaseProvider.get(), saveDataWithoutServerIdAsReconcileUseCaseProvider.get(), reconcileBackendRepositoryProvider.get(), syncRunningListenerProvider.get());
  }

  public static ServerSyncViewModel_Factory create(
      Provider<SyncLayersUseCase> syncLayersUseCaseProvider,
      Provider<ServerSyncUseCase> serverSyncUseCaseProvider,
      Provider<SaveDataWithoutServerIdAsReconcileUseCase> saveDataWithoutServerIdAsReconcileUseCaseProvider,
      Provider<ReconcileBackendRepository> reconcileBackendRepositoryProvider,
      Provider<SyncRunningListener> syncRunningListenerProvider) {
    return new ServerSyncViewModel_Factory(syncLayersUseCaseProvider, serverSyncUseCaseProvider, saveDataWithoutServerIdAsReconcileUseCaseProvider, reconcileBackendRepositoryProvider, syncRunningListenerProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies. get delegates here
   * too, so a change to the view model constructor is made in this one call.
   */
  public static ServerSyncViewModel newInstance(SyncLayersUseCase syncLayersUseCase,
      ServerSyncUseCase serverSyncUseCase,
      SaveDataWithoutServerIdAsReconcileUseCase saveDataWithoutServerIdAsReconcileUseCase,
      ReconcileBackendRepository reconcileBackendRepository, SyncRunningListener syncRunningListener) {
    return new ServerSyncViewModel(syncLayersUseCase, serverSyncUseCase, saveDataWithoutServerIdAsReconcileUseCase, reconcileBackendRepository, syncRunningListener);
  }
}
