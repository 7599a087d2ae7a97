/*
 * Dagger factory that builds FetchAllFeaturesUseCase from the same two dependencies as the
 * LiveData variant, a FeaturesDao and a UserPreferencesRepository. It resolves both providers on
 * each get().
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
public final class FetchAllFeaturesUseCase_Factory implements Factory<FetchAllFeaturesUseCase> {
  public final Provider<FeaturesDao> featuresDaoProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public FetchAllFeaturesUseCase_Factory(Provider<FeaturesDao> featuresDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.featuresDaoProvider = featuresDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public FetchAllFeaturesUseCase get() {
    // Both providers are queried on every call and a new use case is returned; no instance is
    // reused between calls.
    return newInstance(featuresDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  // Static counterpart of the constructor; it stores the providers without invoking them.
  public static FetchAllFeaturesUseCase_Factory create(Provider<FeaturesDao> featuresDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new FetchAllFeaturesUseCase_Factory(featuresDaoProvider, userPreferencesRepositoryProvider);
  }

  // Takes the DAO before the preferences repository, which is the order the constructor expects.
  public static FetchAllFeaturesUseCase newInstance(FeaturesDao featuresDao,
      UserPreferencesRepository userPreferencesRepository) {
    return new FetchAllFeaturesUseCase(featuresDao, userPreferencesRepository);
  }
}
