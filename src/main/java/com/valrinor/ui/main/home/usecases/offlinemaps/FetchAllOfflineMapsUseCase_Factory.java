/*
 * Builds FetchAllOfflineMapsUseCase objects for Dagger from a provider of OfflineMapDao and a
 * provider of UserPreferencesRepository. Both are held in final fields. On each get() the DAO is
 * resolved, then the repository, and newInstance hands both to the use case constructor, so a new
 * use case comes back every time.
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
public final class FetchAllOfflineMapsUseCase_Factory implements Factory<FetchAllOfflineMapsUseCase> {
  public final Provider<OfflineMapDao> offlineMapDaoProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public FetchAllOfflineMapsUseCase_Factory(Provider<OfflineMapDao> offlineMapDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.offlineMapDaoProvider = offlineMapDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public FetchAllOfflineMapsUseCase get() {
    // Argument order matters: it must match newInstance's parameters, DAO first and repository
    // second.
    return newInstance(offlineMapDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static FetchAllOfflineMapsUseCase_Factory create(
      Provider<OfflineMapDao> offlineMapDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new FetchAllOfflineMapsUseCase_Factory(offlineMapDaoProvider, userPreferencesRepositoryProvider);
  }

  // Lets a caller that already holds both dependencies skip the providers entirely.
  public static FetchAllOfflineMapsUseCase newInstance(OfflineMapDao offlineMapDao,
      UserPreferencesRepository userPreferencesRepository) {
    return new FetchAllOfflineMapsUseCase(offlineMapDao, userPreferencesRepository);
  }
}
