/*
 * Builds FetchAllFeaturesLiveDataUseCase instances for Dagger from a FeaturesDao provider and a
 * UserPreferencesRepository provider. get() resolves both and forwards them to newInstance, which
 * calls the constructor.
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
public final class FetchAllFeaturesLiveDataUseCase_Factory implements Factory<FetchAllFeaturesLiveDataUseCase> {
  // Held as providers, so the DAO and the preferences are looked up only when a use case is
  // actually requested.
  public final Provider<FeaturesDao> featuresDaoProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public FetchAllFeaturesLiveDataUseCase_Factory(Provider<FeaturesDao> featuresDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.featuresDaoProvider = featuresDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public FetchAllFeaturesLiveDataUseCase get() {
    // The DAO comes first and the preferences second, matching the constructor's parameter order.
    // Each call returns a new use case.
    return newInstance(featuresDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static FetchAllFeaturesLiveDataUseCase_Factory create(
      Provider<FeaturesDao> featuresDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new FetchAllFeaturesLiveDataUseCase_Factory(featuresDaoProvider, userPreferencesRepositoryProvider);
  }

  // Usable without Dagger when both dependencies are already at hand.
  public static FetchAllFeaturesLiveDataUseCase newInstance(FeaturesDao featuresDao,
      UserPreferencesRepository userPreferencesRepository) {
    return new FetchAllFeaturesLiveDataUseCase(featuresDao, userPreferencesRepository);
  }
}
