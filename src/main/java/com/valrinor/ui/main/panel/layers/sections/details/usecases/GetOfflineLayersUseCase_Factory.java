/*
 * Supplies GetOfflineLayersUseCase objects to Dagger. The FetchOfflineLayerEntitiesUseCase
 * provider is stored when the factory is built, and each get() takes one dependency from it and
 * passes it through newInstance to the use case constructor.
 */
package com.valrinor.ui.main.panel.layers.sections.details.usecases;

import com.valrinor.ui.main.home.usecases.offlinelayers.FetchOfflineLayerEntitiesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetOfflineLayersUseCase_Factory implements Factory<GetOfflineLayersUseCase> {
  public final Provider<FetchOfflineLayerEntitiesUseCase> fetchOfflineLayerEntitiesUseCaseProvider;

  public GetOfflineLayersUseCase_Factory(
      Provider<FetchOfflineLayerEntitiesUseCase> fetchOfflineLayerEntitiesUseCaseProvider) {
    this.fetchOfflineLayerEntitiesUseCaseProvider = fetchOfflineLayerEntitiesUseCaseProvider;
  }

  @Override
  public GetOfflineLayersUseCase get() {
    // The provider is queried again on every call and nothing is cached here, so whether callers
    // share one use case depends on how the passed provider is scoped.
    return newInstance(fetchOfflineLayerEntitiesUseCaseProvider.get());
  }

  public static GetOfflineLayersUseCase_Factory create(
      Provider<FetchOfflineLayerEntitiesUseCase> fetchOfflineLayerEntitiesUseCaseProvider) {
    return new GetOfflineLayersUseCase_Factory(fetchOfflineLayerEntitiesUseCaseProvider);
  }

  public static GetOfflineLayersUseCase newInstance(
      FetchOfflineLayerEntitiesUseCase fetchOfflineLayerEntitiesUseCase) {
    return new GetOfflineLayersUseCase(fetchOfflineLayerEntitiesUseCase);
  }
}
