/*
 * Supplies FetchOfflineLayerEntitiesUseCase instances through Dagger's Factory interface. The
 * constructor only stores the two providers and resolves neither. Each get() call asks both
 * providers for a value and hands the results to newInstance, which runs the use case constructor,
 * so every call yields a separate object. The static create method and the constructor build the
 * same factory.
 */
package com.valrinor.ui.main.home.usecases.offlinelayers;

import com.valrinor.database.dao.OfflineLayerDao;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchOfflineLayerEntitiesUseCase_Factory implements Factory<FetchOfflineLayerEntitiesUseCase> {
  public final Provider<OfflineLayerDao> offlineLayerDaoProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public FetchOfflineLayerEntitiesUseCase_Factory(
      Provider<OfflineLayerDao> offlineLayerDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.offlineLayerDaoProvider = offlineLayerDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public FetchOfflineLayerEntitiesUseCase get() {
    // Java evaluates arguments left to right, so the DAO provider runs before the preferences
    // provider; if the first throws, the second is never asked and no use case is built.
    return newInstance(offlineLayerDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static FetchOfflineLayerEntitiesUseCase_Factory create(
      Provider<OfflineLayerDao> offlineLayerDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new FetchOfflineLayerEntitiesUseCase_Factory(offlineLayerDaoProvider, userPreferencesRepositoryProvider);
  }

  public static FetchOfflineLayerEntitiesUseCase newInstance(OfflineLayerDao offlineLayerDao,
      UserPreferencesRepository userPreferencesRepository) {
    return new FetchOfflineLayerEntitiesUseCase(offlineLayerDao, userPreferencesRepository);
  }
}
