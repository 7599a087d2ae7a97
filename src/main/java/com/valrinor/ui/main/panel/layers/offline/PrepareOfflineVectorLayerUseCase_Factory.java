/*
 * Builds PrepareOfflineVectorLayerUseCase objects from a save-offline-layer use case and an
 * OfflineLayersDirectoryProvider, each taken from its provider when get() runs. The directory
 * provider can be supplied by OfflineLayersDirectoryProvider_Factory, which in turn needs a
 * Context provider.
 */
package com.valrinor.ui.main.panel.layers.offline;

import com.valrinor.ui.main.home.usecases.offlinelayers.SaveOfflineLayerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PrepareOfflineVectorLayerUseCase_Factory implements Factory<PrepareOfflineVectorLayerUseCase> {
  public final Provider<SaveOfflineLayerUseCase> saveOfflineLayerUseCaseProvider;

  public final Provider<OfflineLayersDirectoryProvider> offlineLayersDirectoryProviderProvider;

  public PrepareOfflineVectorLayerUseCase_Factory(
      Provider<SaveOfflineLayerUseCase> saveOfflineLayerUseCaseProvider,
      Provider<OfflineLayersDirectoryProvider> offlineLayersDirectoryProviderProvider) {
    this.saveOfflineLayerUseCaseProvider = saveOfflineLayerUseCaseProvider;
    this.offlineLayersDirectoryProviderProvider = offlineLayersDirectoryProviderProvider;
  }

  @Override
  public PrepareOfflineVectorLayerUseCase get() {
    // The save use case is requested before the directory provider. If either provider throws, no
    // use case is built.
    return newInstance(saveOfflineLayerUseCaseProvider.get(), offlineLayersDirectoryProviderProvider.get());
  }

  public static PrepareOfflineVectorLayerUseCase_Factory create(
      Provider<SaveOfflineLayerUseCase> saveOfflineLayerUseCaseProvider,
      Provider<OfflineLayersDirectoryProvider> offlineLayersDirectoryProviderProvider) {
    return new PrepareOfflineVectorLayerUseCase_Factory(saveOfflineLayerUseCaseProvider, offlineLayersDirectoryProviderProvider);
  }

  public static PrepareOfflineVectorLayerUseCase newInstance(
      SaveOfflineLayerUseCase saveOfflineLayerUseCase,
      OfflineLayersDirectoryProvider offlineLayersDirectoryProvider) {
    // Each call creates a new use case, with its two dependencies passed in constructor order.
    return new PrepareOfflineVectorLayerUseCase(saveOfflineLayerUseCase, offlineLayersDirectoryProvider);
  }
}
