/*
 * Supplies FetchAllOfflineMapsWithLayersUseCase instances via Dagger's Factory. The constructor
 * keeps an OfflineMapDao provider and a UserPreferencesRepository provider, and resolves neither.
 * Every get() asks each provider once, in field order, and hands the results to newInstance, which
 * constructs the use case, so repeated calls yield separate objects.
 */
package com.valrinor.ui.main.home.usecases.offlinemaps;

import com.valrinor.database.dao.OfflineMapDao;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchAllOfflineMapsWithLayersUseCase_Factory implements Factory<FetchAllOfflineMapsWithLayersUseCase> {
  public final Provider<OfflineMapDao> offlineMapDaoProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public FetchAllOfflineMapsWithLayersUseCase_Factory(Provider<OfflineMapDao> offlineMapDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.offlineMapDaoProvider = offlineMapDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public FetchAllOfflineMapsWithLayersUseCase get() {
    // Nothing is cached here, so each call may see a different repository or DAO if the providers
    // are unscoped.
    return newInstance(offlineMapDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static FetchAllOfflineMapsWithLayersUseCase_Factory create(
      Provider<OfflineMapDao> offlineMapDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    // Same effect as the public constructor; the provider order must match the constructor's.
    return new FetchAllOfflineMapsWithLayersUseCase_Factory(offlineMapDaoProvider, userPreferencesRepositoryProvider);
  }

  public static FetchAllOfflineMapsWithLayersUseCase newInstance(OfflineMapDao offlineMapDao,
      UserPreferencesRepository userPreferencesRepository) {
    return new FetchAllOfflineMapsWithLayersUseCase(offlineMapDao, userPreferencesRepository);
  }
}
