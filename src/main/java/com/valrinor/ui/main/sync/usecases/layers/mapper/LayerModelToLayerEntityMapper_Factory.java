/*
 * Supplies LayerModelToLayerEntityMapper instances to Dagger's object graph. Its only dependency
 * is a UserPreferencesRepository, held as a provider and resolved on each get() before newInstance
 * calls the mapper's constructor.
 */
package com.valrinor.ui.main.sync.usecases.layers.mapper;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LayerModelToLayerEntityMapper_Factory implements Factory<LayerModelToLayerEntityMapper> {
  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public LayerModelToLayerEntityMapper_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public LayerModelToLayerEntityMapper get() {
    // A new mapper is built on every call, and the repository is shared between mappers only if
    // its binding returns the same instance.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static LayerModelToLayerEntityMapper_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new LayerModelToLayerEntityMapper_Factory(userPreferencesRepositoryProvider);
  }

  // Calls the mapper constructor with an already resolved repository, skipping the provider.
  public static LayerModelToLayerEntityMapper newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new LayerModelToLayerEntityMapper(userPreferencesRepository);
  }
}
