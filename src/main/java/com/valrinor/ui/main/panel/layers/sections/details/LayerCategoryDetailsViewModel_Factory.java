/*
 * Supplies LayerCategoryDetailsViewModel instances from providers for the offline layers use case,
 * the online layers use case and the layers repository. get resolves each provider in that order
 * and passes the results to newInstance, which invokes the view model constructor. create is a
 * static route to the constructor.
 */
package com.valrinor.ui.main.panel.layers.sections.details;

import com.valrinor.ui.main.panel.layers.repository.LayersRepository;
import com.valrinor.ui.main.panel.layers.sections.details.usecases.GetOfflineLayersUseCase;
import com.valrinor.ui.main.panel.layers.sections.details.usecases.GetOnlineLayersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LayerCategoryDetailsViewModel_Factory implements Factory<LayerCategoryDetailsViewModel> {
  /**
   * Resolved on every get call, not when the factory is constructed.
   */
  public final Provider<GetOfflineLayersUseCase> getOfflineLayersUseCaseProvider;

  public final Provider<GetOnlineLayersUseCase> getOnlineLayersUseCaseProvider;

  public final Provider<LayersRepository> layersRepositoryProvider;

  public LayerCategoryDetailsViewModel_Factory(
      Provider<GetOfflineLayersUseCase> getOfflineLayersUseCaseProvider,
      Provider<GetOnlineLayersUseCase> getOnlineLayersUseCaseProvider,
      Provider<LayersRepository> layersRepositoryProvider) {
    this.getOfflineLayersUseCaseProvider = getOfflineLayersUseCaseProvider;
    this.getOnlineLayersUseCaseProvider = getOnlineLayersUseCaseProvider;
    this.layersRepositoryProvider = layersRepositoryProvider;
  }

  /**
   * Nothing is cached: every call builds a fresh view model, so the caller decides how often one
   * is made.
   */
  @Override
  public LayerCategoryDetailsViewModel get() {
    return newInstance(getOfflineLayersUseCaseProvider.get(), getOnlineLayersUseCaseProvider.get(), layersRepositoryProvider.get());
  }

  public static LayerCategoryDetailsViewModel_Factory create(
      Provider<GetOfflineLayersUseCase> getOfflineLayersUseCaseProvider,
      Provider<GetOnlineLayersUseCase> getOnlineLayersUseCaseProvider,
      Provider<LayersRepository> layersRepositoryProvider) {
    return new LayerCategoryDetailsViewModel_Factory(getOfflineLayersUseCaseProvider, getOnlineLayersUseCaseProvider, layersRepositoryProvider);
  }

  /**
   * Usable without providers when the three dependencies already exist. The parameter order must
   * stay aligned with the LayerCategoryDetailsViewModel constructor and with get.
   */
  public static LayerCategoryDetailsViewModel newInstance(
      GetOfflineLayersUseCase getOfflineLayersUseCase,
      GetOnlineLayersUseCase getOnlineLayersUseCase, LayersRepository layersRepository) {
    return new LayerCategoryDetailsViewModel(getOfflineLayersUseCase, getOnlineLayersUseCase, layersRepository);
  }
}
