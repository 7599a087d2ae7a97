/*
 * Supplies PrepareOfflineMapUseCase instances to Dagger from four providers:
 * GenerateDownloadParamsUseCase, LayersRepository, SaveOfflineMapUseCase and
 * PrepareOfflineVectorLayerUseCase. The constructor and the static create() only store these
 * providers, and nothing is resolved until get() runs. get() then asks each provider once, in
 * field order. It hands the four results to newInstance, which calls the PrepareOfflineMapUseCase
 * constructor with them in the same order.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases;

import com.valrinor.ui.main.home.usecases.offlinemaps.SaveOfflineMapUseCase;
import com.valrinor.ui.main.panel.layers.offline.PrepareOfflineVectorLayerUseCase;
import com.valrinor.ui.main.panel.layers.repository.LayersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PrepareOfflineMapUseCase_Factory implements Factory<PrepareOfflineMapUseCase> {
  public final Provider<GenerateDownloadParamsUseCase> generateDownloadParamsUseCaseProvider;

  public final Provider<LayersRepository> layersRepositoryProvider;

  public final Provider<SaveOfflineMapUseCase> saveOfflineMapUseCaseProvider;

  public final Provider<PrepareOfflineVectorLayerUseCase> prepareOfflineVectorLayerUseCaseProvider;

  /**
   * Providers are stored as given with no null check, so a missing provider only shows up when
   * get() dereferences it.
   */
  public PrepareOfflineMapUseCase_Factory(
      Provider<GenerateDownloadParamsUseCase> generateDownloadParamsUseCaseProvider,
      Provider<LayersRepository> layersRepositoryProvider,
      Provider<SaveOfflineMapUseCase> saveOfflineMapUseCaseProvider,
      Provider<PrepareOfflineVectorLayerUseCase> prepareOfflineVectorLayerUseCaseProvider) {
    this.generateDownloadParamsUseCaseProvider = generateDownloadParamsUseCaseProvider;
    this.layersRepositoryProvider = layersRepositoryProvider;
    this.saveOfflineMapUseCaseProvider = saveOfflineMapUseCaseProvider;
    this.prepareOfflineVectorLayerUseCaseProvider = prepareOfflineVectorLayerUseCaseProvider;
  }

  /**
   * Resolves all four dependencies on each call. Two get() calls give two PrepareOfflineMapUseCase
   * objects, though the dependencies inside them may be shared if their providers are scoped.
   */
  @Override
  public PrepareOfflineMapUseCase get() {
    return newInstance(generateDownloadParamsUseCaseProvider.get(), layersRepositoryProvider.get(), saveOfflineMapUseCaseProvider.get(), prepareOfflineVectorLayerUseCaseProvider.get());
  }

  public static PrepareOfflineMapUseCase_Factory create(
      Provider<GenerateDownloadParamsUseCase> generateDownloadParamsUseCaseProvider,
      Provider<LayersRepository> layersRepositoryProvider,
      Provider<SaveOfflineMapUseCase> saveOfflineMapUseCaseProvider,
      Provider<PrepareOfflineVectorLayerUseCase> prepareOfflineVectorLayerUseCaseProvider) {
    return new PrepareOfflineMapUseCase_Factory(generateDownloadParamsUseCaseProvider, layersRepositoryProvider, saveOfflineMapUseCaseProvider, prepareOfflineVectorLayerUseCaseProvider);
  }

  /**
   * Parameter order mirrors the constructor, and no checks are made before calling it.
   */
  public static PrepareOfflineMapUseCase newInstance(
      GenerateDownloadParamsUseCase generateDownloadParamsUseCase,
      LayersRepository layersRepository, SaveOfflineMapUseCase saveOfflineMapUseCase,
      PrepareOfflineVectorLayerUseCase prepareOfflineVectorLayerUseCase) {
    return new PrepareOfflineMapUseCase(generateDownloadParamsUseCase, layersRepository, saveOfflineMapUseCase, prepareOfflineVectorLayerUseCase);
  }
}
