/*
 * Supplies SyncLayersUseCase objects to Dagger's object graph from four providers: the backend
 * layer fetch use case, the mapper from layer models to layer entities, the layers repository and
 * the user preferences repository. The constructor and create only store the providers. get()
 * resolves all four in constructor order and passes them to newInstance, which calls the
 * SyncLayersUseCase constructor.
 */
package com.valrinor.ui.main.sync.usecases.layers;

import com.valrinor.api.usecases.layers.FetchLayersBackendUseCase;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.main.panel.layers.repository.LayersRepository;
import com.valrinor.ui.main.sync.usecases.layers.mapper.LayerModelToLayerEntityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncLayersUseCase_Factory implements Factory<SyncLayersUseCase> {
  public final Provider<FetchLayersBackendUseCase> fetchLayersBackendUseCaseProvider;

  // LayerModelToLayerEntityMapper's constructor, as called by its factory in this document, takes
  // a UserPreferencesRepository. The use case can therefore reach preferences both through the
  // mapper and through the provider below, and whether those are one object depends on that
  // binding's scope.
  public final Provider<LayerModelToLayerEntityMapper> layerModelToLayerEntityMapperProvider;

  public final Provider<LayersRepository> layersRepositoryProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SyncLayersUseCase_Factory(
      Provider<FetchLayersBackendUseCase> fetchLayersBackendUseCaseProvider,
      Provider<LayerModelToLayerEntityMapper> layerModelToLayerEntityMapperProvider,
      Provider<LayersRepository> layersRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.fetchLayersBackendUseCaseProvider = fetchLayersBackendUseCaseProvider;
    this.layerModelToLayerEntityMapperProvider = layerModelToLayerEntityMapperProvider;
    this.layersRepositoryProvider = layersRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SyncLayersUseCase get() {
    // Each call resolves every provider again and builds a new SyncLayersUseCase.
    return newInstance(fetchLayersBackendUseCaseProvider.get(), layerModelToLayerEntityMapperProvider.get(), layersRepositoryProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static SyncLayersUseCase_Factory create(
      Provider<FetchLayersBackendUseCase> fetchLayersBackendUseCaseProvider,
      Provider<LayerModelToLayerEntityMapper> layerModelToLayerEntityMapperProvider,
      Provider<LayersRepository> layersRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SyncLayersUseCase_Factory(fetchLayersBackendUseCaseProvider, layerModelToLayerEntityMapperProvider, layersRepositoryProvider, userPreferencesRepositoryProvider);
  }

  public static SyncLayersUseCase newInstance(
      FetchLayersBackendUseCase fetchLayersBackendUseCase,
      LayerModelToLayerEntityMapper layerModelToLayerEntityMapper,
      LayersRepository layersRepository,
      UserPreferencesRepository userPreferencesRepository) {
    return new SyncLayersUseCase(fetchLayersBackendUseCase, layerModelToLayerEntityMapper, layersRepository, userPreferencesRepository);
  }
}
