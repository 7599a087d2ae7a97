/*
 * Creates ChangeVisibilityUseCase instances from a features DAO provider and a user preferences
 * provider. Each get() asks both providers and constructs a new use case, so this class keeps no
 * instance. create() only stores the providers, while newInstance() skips them and takes
 * dependencies that are already resolved.
 */
package com.valrinor.ui.main.panel.content.sections.content.usecases;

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
public final class ChangeVisibilityUseCase_Factory implements Factory<ChangeVisibilityUseCase> {
  public final Provider<FeaturesDao> featuresDaoProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public ChangeVisibilityUseCase_Factory(Provider<FeaturesDao> featuresDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.featuresDaoProvider = featuresDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public ChangeVisibilityUseCase get() {
    // Both dependencies are resolved on each call, left to right: the DAO first, then the
    // preferences repository.
    return newInstance(featuresDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static ChangeVisibilityUseCase_Factory create(Provider<FeaturesDao> featuresDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new ChangeVisibilityUseCase_Factory(featuresDaoProvider, userPreferencesRepositoryProvider);
  }

  public static ChangeVisibilityUseCase newInstance(FeaturesDao featuresDao,
      UserPreferencesRepository userPreferencesRepository) {
    return new ChangeVisibilityUseCase(featuresDao, userPreferencesRepository);
  }
}
