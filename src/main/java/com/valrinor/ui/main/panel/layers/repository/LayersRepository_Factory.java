/*
 * Dagger Factory that builds a LayersRepository from three providers: the layer DAO, the
 * enabled-layers use case and the user preferences repository. create wraps the providers in a
 * factory. get pulls one value from each provider on every call and passes them to newInstance,
 * which calls the constructor directly. Because get asks the providers each time, whether repeated
 * calls share dependencies depends on how those providers are scoped.
 */
package com.valrinor.ui.main.panel.layers.repository;

import com.valrinor.database.dao.LayerEntityDao;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.main.panel.layers.sections.active.usecases.FetchAllEnabledLayersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LayersRepository_Factory implements Factory<LayersRepository> {
  public final Provider<LayerEntityDao> daoProvider;

  public final Provider<FetchAllEnabledLayersUseCase> fetchAllEnabledLayersUseCaseProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public LayersRepository_Factory(Provider<LayerEntityDao> daoProvider,
      Provider<FetchAllEnabledLayersUseCase> fetchAllEnabledLayersUseCaseProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.daoProvider = daoProvider;
    this.fetchAllEnabledLayersUseCaseProvider = fetchAllEnabledLayersUseCaseProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public LayersRepository get() {
    // Provider order here must match the constructor's parameter order in newInstance: DAO, use
    // case, then preferences.
    return newInstance(daoProvider.get(), fetchAllEnabledLayersUseCaseProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static LayersRepository_Factory create(Provider<LayerEntityDao> daoProvider,
      Provider<FetchAllEnabledLayersUseCase> fetchAllEnabledLayersUseCaseProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new LayersRepository_Factory(daoProvider, fetchAllEnabledLayersUseCaseProvider, userPreferencesRepositoryProvider);
  }

  /**
   * Takes already resolved instances, so it can build a repository without any providers.
   */
  public static LayersRepository newInstance(LayerEntityDao dao,
      FetchAllEnabledLayersUseCase fetchAllEnabledLayersUseCase,
      UserPreferencesRepository userPreferencesRepository) {
    return new LayersRepository(dao, fetchAllEnabledLayersUseCase, userPreferencesRepository);
  }
}
