/*
 * Dagger Factory that builds a LayersActiveViewModel from a LayersRepository provider and a
 * UserPreferencesRepository provider. get resolves both providers on each call and hands them to
 * newInstance, which invokes the constructor. create is the static entry that just wraps the
 * providers.
 */
package com.valrinor.ui.main.panel.layers.sections.active;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.main.panel.layers.repository.LayersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LayersActiveViewModel_Factory implements Factory<LayersActiveViewModel> {
  public final Provider<LayersRepository> repositoryProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public LayersActiveViewModel_Factory(Provider<LayersRepository> repositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public LayersActiveViewModel get() {
    // Each call asks both providers again and builds a new view model, passing the repository
    // first and then preferences, in constructor order.
    return newInstance(repositoryProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static LayersActiveViewModel_Factory create(Provider<LayersRepository> repositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new LayersActiveViewModel_Factory(repositoryProvider, userPreferencesRepositoryProvider);
  }

  public static LayersActiveViewModel newInstance(LayersRepository repository,
      UserPreferencesRepository userPreferencesRepository) {
    return new LayersActiveViewModel(repository, userPreferencesRepository);
  }
}
