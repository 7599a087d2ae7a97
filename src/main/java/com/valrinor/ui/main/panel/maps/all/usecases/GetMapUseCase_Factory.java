/*
 * Supplies GetMapUseCase objects to Dagger. It holds six providers, for OpenOfflineMapUseCase,
 * ConfigDataProvider, UserPreferencesRepository, LayersRepository, GetOfflineLayersUseCase and
 * GetOnlineLayersUseCase, and resolves none of them until get() is called. get() then fetches one
 * value from each, in the order the fields are declared. It passes them to newInstance, which
 * calls the GetMapUseCase constructor with the same six arguments in the same order. The static
 * create() is an alternative to calling the constructor and builds the factory from existing
 * providers.
 */
package com.valrinor.ui.main.panel.maps.all.usecases;

import com.valrinor.etc.helpers.config.ConfigDataProvider;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.main.panel.layers.repository.LayersRepository;
import com.valrinor.ui.main.panel.layers.sections.details.usecases.GetOfflineLayersUseCase;
import com.valrinor.ui.main.panel.layers.sections.details.usecases.GetOnlineLayersUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.OpenOfflineMapUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetMapUseCase_Factory implements Factory<GetMapUseCase> {
  /**
   * If this provider is an OpenOfflineMapUseCase_Factory, every get() here also resolves that
   * factory's three providers.
   */
  public final Provider<OpenOfflineMapUseCase> openOfflineMapUseCaseProvider;

  public final Provider<ConfigDataProvider> configDataProviderProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<LayersRepository> layersRepositoryProvider;

  public final Provider<GetOfflineLayersUseCase> getOfflineLayersUseCaseProvider;

  public final Provider<GetOnlineLayersUseCase> getOnlineLayersUseCaseProvider;

  /**
   * Only stores the providers. A null provider is accepted here and fails only when get() calls
   * it.
   */
  public GetMapUseCase_Factory(Provider<OpenOfflineMapUseCase> openOfflineMapUseCaseProvider,
      Provider<ConfigDataProvider> configDataProviderProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<LayersRepository> layersRepositoryProvider,
      Provider<GetOfflineLayersUseCase> getOfflineLayersUseCaseProvider,
      Provider<GetOnlineLayersUseCase> getOnlineLayersUseCaseProvider) {
    this.openOfflineMapUseCaseProvider = openOfflineMapUseCaseProvider;
    this.configDataProviderProvider = configDataProviderProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.layersRepositoryProvider = layersRepositoryProvider;
    this.getOfflineLayersUseCaseProvider = getOfflineLayersUseCaseProvider;
    this.getOnlineLayersUseCaseProvider = getOnlineLayersUseCaseProvider;
  }

  /**
   * The six provider calls run in argument order. If one throws, the providers after it are not
   * asked and no GetMapUseCase is made.
   */
  @Override
  public GetMapUseCase get() {
    return newInstance(openOfflineMapUseCaseProvider.get(), configDataProviderProvider.get(), userPreferencesRepositoryProvider.get(), layersRepositoryProvider.get(), getOfflineLayersUseCaseProvider.get(), getOnlineLayersUseCaseProvider.get());
  }

  public static GetMapUseCase_Factory create(
      Provider<OpenOfflineMapUseCase> openOfflineMapUseCaseProvider,
      Provider<ConfigDataProvider> configDataProviderProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<LayersRepository> layersRepositoryProvider,
      Provider<GetOfflineLayersUseCase> getOfflineLayersUseCaseProvider,
      Provider<GetOnlineLayersUseCase> getOnlineLayersUseCaseProvider) {
    return new GetMapUseCase_Factory(openOfflineMapUseCaseProvider, configDataProviderProvider, userPreferencesRepositoryProvider, layersRepositoryProvider, getOfflineLayersUseCaseProvider, getOnlineLayersUseCaseProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the order received, doing no checks of its
   * own.
   */
  public static GetMapUseCase newInstance(OpenOfflineMapUseCase openOfflineMapUseCase,
      ConfigDataProvider configDataProvider,
      UserPreferencesRepository userPreferencesRepository, LayersRepository layersRepository,
      GetOfflineLayersUseCase getOfflineLayersUseCase,
      GetOnlineLayersUseCase getOnlineLayersUseCase) {
    return new GetMapUseCase(openOfflineMapUseCase, configDataProvider, userPreferencesRepository, layersRepository, getOfflineLayersUseCase, getOnlineLayersUseCase);
  }
}
