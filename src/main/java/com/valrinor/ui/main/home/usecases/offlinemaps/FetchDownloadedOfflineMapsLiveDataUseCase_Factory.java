/*
 * Produces FetchDownloadedOfflineMapsLiveDataUseCase objects for Dagger. The constructor stores an
 * OfflineMapDao provider and a UserPreferencesRepository provider. Each get() resolves the DAO and
 * then the repository and passes both to newInstance, which calls the use case constructor, so the
 * factory returns a fresh use case per call.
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
public final class FetchDownloadedOfflineMapsLiveDataUseCase_Factory implements Factory<FetchDownloadedOfflineMapsLiveDataUseCase> {
  public final Provider<OfflineMapDao> offlineMapDaoProvider;

  // Final and public: assigned once in the constructor, and not checked for null there, so a null
  // provider fails only when get() runs.
  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public FetchDownloadedOfflineMapsLiveDataUseCase_Factory(
      Provider<OfflineMapDao> offlineMapDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.offlineMapDaoProvider = offlineMapDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public FetchDownloadedOfflineMapsLiveDataUseCase get() {
    // An exception from either provider propagates out of get() unchanged, and no use case is
    // created.
    return newInstance(offlineMapDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static FetchDownloadedOfflineMapsLiveDataUseCase_Factory create(
      Provider<OfflineMapDao> offlineMapDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new FetchDownloadedOfflineMapsLiveDataUseCase_Factory(offlineMapDaoProvider, userPreferencesRepositoryProvider);
  }

  public static FetchDownloadedOfflineMapsLiveDataUseCase newInstance(OfflineMapDao offlineMapDao,
      UserPreferencesRepository userPreferencesRepository) {
    return new FetchDownloadedOfflineMapsLiveDataUseCase(offlineMapDao, userPreferencesRepository);
  }
}
