/*
 * Builds SaveOfflineMapUseCase objects for Dagger from an OfflineMapDao provider and a
 * UserPreferencesRepository provider. The constructor stores both without resolving them. Each
 * get() takes one value from each provider, DAO first, and newInstance passes them to the use case
 * constructor, so a new object is returned every call.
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
public final class SaveOfflineMapUseCase_Factory implements Factory<SaveOfflineMapUseCase> {
  public final Provider<OfflineMapDao> offlineMapDaoProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SaveOfflineMapUseCase_Factory(Provider<OfflineMapDao> offlineMapDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.offlineMapDaoProvider = offlineMapDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SaveOfflineMapUseCase get() {
    // Whether the resulting use cases share one DAO or repository depends on the providers'
    // bindings, not on this factory.
    return newInstance(offlineMapDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static SaveOfflineMapUseCase_Factory create(
      Provider<OfflineMapDao> offlineMapDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SaveOfflineMapUseCase_Factory(offlineMapDaoProvider, userPreferencesRepositoryProvider);
  }

  // Bypasses providers for callers that already hold both dependencies.
  public static SaveOfflineMapUseCase newInstance(OfflineMapDao offlineMapDao,
      UserPreferencesRepository userPreferencesRepository) {
    return new SaveOfflineMapUseCase(offlineMapDao, userPreferencesRepository);
  }
}
