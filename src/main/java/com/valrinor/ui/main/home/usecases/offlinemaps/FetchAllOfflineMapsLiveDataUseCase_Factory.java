/*
 * Produces FetchAllOfflineMapsLiveDataUseCase objects for Dagger. The constructor stores an
 * OfflineMapDao provider and a UserPreferencesRepository provider without resolving them. Each
 * get() pulls one value from each provider, DAO first, and newInstance passes both to the use case
 * constructor. The factory keeps no instance of its own, so each get() returns a distinct object.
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
public final class FetchAllOfflineMapsLiveDataUseCase_Factory implements Factory<FetchAllOfflineMapsLiveDataUseCase> {
  public final Provider<OfflineMapDao> offlineMapDaoProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public FetchAllOfflineMapsLiveDataUseCase_Factory(Provider<OfflineMapDao> offlineMapDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.offlineMapDaoProvider = offlineMapDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public FetchAllOfflineMapsLiveDataUseCase get() {
    // If the DAO provider throws, the repository provider is never called and the exception
    // reaches the caller of get().
    return newInstance(offlineMapDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static FetchAllOfflineMapsLiveDataUseCase_Factory create(
      Provider<OfflineMapDao> offlineMapDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    // Equivalent to calling the constructor; it takes the same two providers in the same order.
    return new FetchAllOfflineMapsLiveDataUseCase_Factory(offlineMapDaoProvider, userPreferencesRepositoryProvider);
  }

  public static FetchAllOfflineMapsLiveDataUseCase newInstance(OfflineMapDao offlineMapDao,
      UserPreferencesRepository userPreferencesRepository) {
    return new FetchAllOfflineMapsLiveDataUseCase(offlineMapDao, userPreferencesRepository);
  }
}
