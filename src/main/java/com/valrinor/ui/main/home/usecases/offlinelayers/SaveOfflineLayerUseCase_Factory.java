/*
 * Creates SaveOfflineLayerUseCase objects for Dagger from an OfflineLayerDao provider and a
 * UserPreferencesRepository provider. Both providers are kept in final fields set once by the
 * constructor. Each get() resolves the DAO first and then the repository, and newInstance passes
 * them to the use case constructor, so no instance is reused between calls.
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
public final class SaveOfflineLayerUseCase_Factory implements Factory<SaveOfflineLayerUseCase> {
  public final Provider<OfflineLayerDao> offlineLayerDaoProvider;

  // Read only inside get(), never at construction, so building the factory does not create a
  // repository.
  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SaveOfflineLayerUseCase_Factory(Provider<OfflineLayerDao> offlineLayerDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.offlineLayerDaoProvider = offlineLayerDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SaveOfflineLayerUseCase get() {
    // A null provider passed to the constructor is not rejected there; it surfaces here as a
    // NullPointerException on the first get().
    return newInstance(offlineLayerDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static SaveOfflineLayerUseCase_Factory create(
      Provider<OfflineLayerDao> offlineLayerDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SaveOfflineLayerUseCase_Factory(offlineLayerDaoProvider, userPreferencesRepositoryProvider);
  }

  public static SaveOfflineLayerUseCase newInstance(OfflineLayerDao offlineLayerDao,
      UserPreferencesRepository userPreferencesRepository) {
    return new SaveOfflineLayerUseCase(offlineLayerDao, userPreferencesRepository);
  }
}
