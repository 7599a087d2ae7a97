/*
 * Dagger factory for SaveFeatureUseCase. On each get() it resolves a FeaturesDao and a
 * UserPreferencesRepository from its providers and passes them to newInstance.
 */
package com.valrinor.ui.main.home.usecases;

import com.valrinor.database.dao.FeaturesDao;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveFeatureUseCase_Factory implements Factory<SaveFeatureUseCase> {
  // Providers are stored instead of values, which defers creation of the DAO and the preferences
  // until get() runs.
  public final Provider<FeaturesDao> featuresDaoProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SaveFeatureUseCase_Factory(Provider<FeaturesDao> featuresDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.featuresDaoProvider = featuresDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SaveFeatureUseCase get() {
    // Each call constructs a new use case, because nothing is cached in this factory. Both
    // providers are called once per call, the DAO first.
    return newInstance(featuresDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static SaveFeatureUseCase_Factory create(Provider<FeaturesDao> featuresDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SaveFeatureUseCase_Factory(featuresDaoProvider, userPreferencesRepositoryProvider);
  }

  // Forwards the DAO and the preferences, in that order, straight to the constructor.
  public static SaveFeatureUseCase newInstance(FeaturesDao featuresDao,
      UserPreferencesRepository userPreferencesRepository) {
    return new SaveFeatureUseCase(featuresDao, userPreferencesRepository);
  }
}
