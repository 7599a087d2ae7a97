/*
 * Provides FetchAllFeaturesWithoutServerIdUseCase to Dagger. On each get() it resolves a
 * FeaturesDao and a UserPreferencesRepository and passes them to newInstance. The wiring matches
 * the other feature-fetch factories in this package.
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
public final class FetchAllFeaturesWithoutServerIdUseCase_Factory implements Factory<FetchAllFeaturesWithoutServerIdUseCase> {
  public final Provider<FeaturesDao> featuresDaoProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  // Stores both providers without calling them, so creating the factory does not create the DAO or
  // the preferences objects.
  public FetchAllFeaturesWithoutServerIdUseCase_Factory(Provider<FeaturesDao> featuresDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.featuresDaoProvider = featuresDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public FetchAllFeaturesWithoutServerIdUseCase get() {
    // Each provider is consulted once per call, DAO first, and a new use case is built every time.
    return newInstance(featuresDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static FetchAllFeaturesWithoutServerIdUseCase_Factory create(
      Provider<FeaturesDao> featuresDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new FetchAllFeaturesWithoutServerIdUseCase_Factory(featuresDaoProvider, userPreferencesRepositoryProvider);
  }

  // Direct construction helper that forwards its arguments unchanged.
  public static FetchAllFeaturesWithoutServerIdUseCase newInstance(FeaturesDao featuresDao,
      UserPreferencesRepository userPreferencesRepository) {
    return new FetchAllFeaturesWithoutServerIdUseCase(featuresDao, userPreferencesRepository);
  }
}
