/*
 * Builds LayersFilterUserCase objects from four providers: user preferences, offline layer
 * entities, user profile and the layers repository. The constructor, or the static create method,
 * stores the providers. get pulls one value from each in that fixed order and hands them to
 * newInstance, which calls the LayersFilterUserCase constructor directly. newInstance can also be
 * called on its own when the four dependencies are already at hand.
 */
package com.valrinor.ui.main.panel.layers.sections.all.usecases;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.main.home.usecases.offlinelayers.FetchOfflineLayerEntitiesUseCase;
import com.valrinor.ui.main.panel.layers.repository.LayersRepository;
import com.valrinor.ui.main.panel.profile.usecases.GetUserProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LayersFilterUserCase_Factory implements Factory<LayersFilterUserCase> {
  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<FetchOfflineLayerEntitiesUseCase> fetchOfflineLayerEntitiesUseCaseProvider;

  public final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  public final Provider<LayersRepository> layersRepositoryProvider;

  public LayersFilterUserCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<FetchOfflineLayerEntitiesUseCase> fetchOfflineLayerEntitiesUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<LayersRepository> layersRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.fetchOfflineLayerEntitiesUseCaseProvider = fetchOfflineLayerEntitiesUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.layersRepositoryProvider = layersRepositoryProvider;
  }

  /**
   * Each call asks every provider again and constructs a new LayersFilterUserCase; whether the
   * dependencies themselves are shared depends on how each provider is bound.
   */
  @Override
  public LayersFilterUserCase get() {
    return newInstance(userPreferencesRepositoryProvider.get(), fetchOfflineLayerEntitiesUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), layersRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor; it performs no extra checks on the providers it
   * receives.
   */
  public static LayersFilterUserCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<FetchOfflineLayerEntitiesUseCase> fetchOfflineLayerEntitiesUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<LayersRepository> layersRepositoryProvider) {
    return new LayersFilterUserCase_Factory(userPreferencesRepositoryProvider, fetchOfflineLayerEntitiesUseCaseProvider, getUserProfileUseCaseProvider, layersRepositoryProvider);
  }

  /**
   * Argument order mirrors the LayersFilterUserCase constructor, so any change to that
   * constructor's parameters must be reflected here, in get and in create.
   */
  public static LayersFilterUserCase newInstance(
      UserPreferencesRepository userPreferencesRepository,
      FetchOfflineLayerEntitiesUseCase fetchOfflineLayerEntitiesUseCase,
      GetUserProfileUseCase getUserProfileUseCase, LayersRepository layersRepository) {
    return new LayersFilterUserCase(userPreferencesRepository, fetchOfflineLayerEntitiesUseCase, getUserProfileUseCase, layersRepository);
  }
}
