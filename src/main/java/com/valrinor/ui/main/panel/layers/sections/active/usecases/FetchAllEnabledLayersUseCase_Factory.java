/*
 * Dagger Factory for FetchAllEnabledLayersUseCase, which LayersRepository_Factory consumes. It
 * holds providers for the offline layer entities use case, the layer DAO and the user preferences
 * repository. get resolves each one once per call, in that order, and passes them to newInstance,
 * which calls the constructor. create is the static way to build the factory from the three
 * providers.
 */
package com.valrinor.ui.main.panel.layers.sections.active.usecases;

import com.valrinor.database.dao.LayerEntityDao;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.main.home.usecases.offlinelayers.FetchOfflineLayerEntitiesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchAllEnabledLayersUseCase_Factory implements Factory<FetchAllEnabledLayersUseCase> {
  public final Provider<FetchOfflineLayerEntitiesUseCase> fetchOfflineLayerEntitiesUseCaseProvider;

  public final Provider<LayerEntityDao> layerEntityDaoProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public FetchAllEnabledLayersUseCase_Factory(
      Provider<FetchOfflineLayerEntitiesUseCase> fetchOfflineLayerEntitiesUseCaseProvider,
      Provider<LayerEntityDao> layerEntityDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.fetchOfflineLayerEntitiesUseCaseProvider = fetchOfflineLayerEntitiesUseCaseProvider;
    this.layerEntityDaoProvider = layerEntityDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public FetchAllEnabledLayersUseCase get() {
    // A fresh use case is built on every get; whether the three inputs are shared depends on how
    // the providers are scoped, not on this class.
    return newInstance(fetchOfflineLayerEntitiesUseCaseProvider.get(), layerEntityDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static FetchAllEnabledLayersUseCase_Factory create(
      Provider<FetchOfflineLayerEntitiesUseCase> fetchOfflineLayerEntitiesUseCaseProvider,
      Provider<LayerEntityDao> layerEntityDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new FetchAllEnabledLayersUseCase_Factory(fetchOfflineLayerEntitiesUseCaseProvider, layerEntityDaoProvider, userPreferencesRepositoryProvider);
  }

  /**
   * Parameter order mirrors the constructor: offline use case, DAO, then preferences; get must
   * pass values in that same order.
   */
  public static FetchAllEnabledLayersUseCase newInstance(
      FetchOfflineLayerEntitiesUseCase fetchOfflineLayerEntitiesUseCase,
      LayerEntityDao layerEntityDao, UserPreferencesRepository userPreferencesRepository) {
    return new FetchAllEnabledLayersUseCase(fetchOfflineLayerEntitiesUseCase, layerEntityDao, userPreferencesRepository);
  }
}
