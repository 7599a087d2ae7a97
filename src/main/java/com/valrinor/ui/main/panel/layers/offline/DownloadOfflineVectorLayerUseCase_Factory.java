/*
 * Builds DownloadOfflineVectorLayerUseCase objects from three providers: the offline-layer update
 * use case, the download progress publisher and the auth repository. Each get() asks every
 * provider once, in that order, and passes the values to newInstance. create wraps the providers
 * the same way the constructor does.
 */
package com.valrinor.ui.main.panel.layers.offline;

import com.valrinor.etc.AuthRepository;
import com.valrinor.ui.main.home.usecases.offlinelayers.UpdateOfflineLayerUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.params.LayerDownloadProgressPublisher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DownloadOfflineVectorLayerUseCase_Factory implements Factory<DownloadOfflineVectorLayerUseCase> {
  public final Provider<UpdateOfflineLayerUseCase> updateOfflineLayerUseCaseProvider;

  public final Provider<LayerDownloadProgressPublisher> layerDownloadProgressPublisherProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public DownloadOfflineVectorLayerUseCase_Factory(
      Provider<UpdateOfflineLayerUseCase> updateOfflineLayerUseCaseProvider,
      Provider<LayerDownloadProgressPublisher> layerDownloadProgressPublisherProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.updateOfflineLayerUseCaseProvider = updateOfflineLayerUseCaseProvider;
    this.layerDownloadProgressPublisherProvider = layerDownloadProgressPublisherProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public DownloadOfflineVectorLayerUseCase get() {
    // No instance is cached, so each get() returns a new use case. The dependencies it receives
    // may still be shared if their providers share them.
    return newInstance(updateOfflineLayerUseCaseProvider.get(), layerDownloadProgressPublisherProvider.get(), authRepositoryProvider.get());
  }

  public static DownloadOfflineVectorLayerUseCase_Factory create(
      Provider<UpdateOfflineLayerUseCase> updateOfflineLayerUseCaseProvider,
      Provider<LayerDownloadProgressPublisher> layerDownloadProgressPublisherProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new DownloadOfflineVectorLayerUseCase_Factory(updateOfflineLayerUseCaseProvider, layerDownloadProgressPublisherProvider, authRepositoryProvider);
  }

  public static DownloadOfflineVectorLayerUseCase newInstance(
      UpdateOfflineLayerUseCase updateOfflineLayerUseCase,
      LayerDownloadProgressPublisher layerDownloadProgressPublisher,
      AuthRepository authRepository) {
    // Argument order mirrors the use case constructor. newInstance can also be called directly
    // with ready values, bypassing the providers.
    return new DownloadOfflineVectorLayerUseCase(updateOfflineLayerUseCase, layerDownloadProgressPublisher, authRepository);
  }
}
