/*
 * Dagger Factory that builds LayersListViewModel from three providers: the layers filter use case,
 * the user preferences repository and the layers repository. get asks each provider once per call
 * and forwards the values to newInstance, which calls the constructor, so each get yields a new
 * view model. create is the static way to wrap the providers in a factory.
 */
package com.valrinor.ui.main.panel.layers.sections.all;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.main.panel.layers.repository.LayersRepository;
import com.valrinor.ui.main.panel.layers.sections.all.usecases.LayersFilterUserCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LayersListViewModel_Factory implements Factory<LayersListViewModel> {
  public final Provider<LayersFilterUserCase> layersFilterUseCaseProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<LayersRepository> layersRepositoryProvider;

  public LayersListViewModel_Factory(Provider<LayersFilterUserCase> layersFilterUseCaseProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<LayersRepository> layersRepositoryProvider) {
    this.layersFilterUseCaseProvider = layersFilterUseCaseProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.layersRepositoryProvider = layersRepositoryProvider;
  }

  @Override
  public LayersListViewModel get() {
    // Order matters: filter use case, preferences, then repository, matching newInstance and the
    // view model constructor.
    return newInstance(layersFilterUseCaseProvider.get(), userPreferencesRepositoryProvider.get(), layersRepositoryProvider.get());
  }

  public static LayersListViewModel_Factory create(
      Provider<LayersFilterUserCase> layersFilterUseCaseProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<LayersRepository> layersRepositoryProvider) {
    return new LayersListViewModel_Factory(layersFilterUseCaseProvider, userPreferencesRepositoryProvider, layersRepositoryProvider);
  }

  /**
   * Takes already resolved instances, so it can be called without any providers.
   */
  public static LayersListViewModel newInstance(LayersFilterUserCase layersFilterUseCase,
      UserPreferencesRepository userPreferencesRepository, LayersRepository layersRepository) {
    return new LayersListViewModel(layersFilterUseCase, userPreferencesRepository, layersRepository);
  }
}
