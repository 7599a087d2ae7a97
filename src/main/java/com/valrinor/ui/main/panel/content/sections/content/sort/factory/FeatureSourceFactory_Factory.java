/*
 * Creates FeatureSourceFactory instances from a features DAO provider and a user preferences
 * provider. Each get() asks both providers and constructs a new FeatureSourceFactory, so nothing
 * is cached here. create() only stores the providers, while newInstance() builds straight from
 * dependencies that are already resolved.
 */
package com.valrinor.ui.main.panel.content.sections.content.sort.factory;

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
public final class FeatureSourceFactory_Factory implements Factory<FeatureSourceFactory> {
  public final Provider<FeaturesDao> featuresDaoProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public FeatureSourceFactory_Factory(Provider<FeaturesDao> featuresDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.featuresDaoProvider = featuresDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public FeatureSourceFactory get() {
    // The DAO is fetched before the preferences repository, matching the order of the
    // constructor's parameters.
    return newInstance(featuresDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static FeatureSourceFactory_Factory create(Provider<FeaturesDao> featuresDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new FeatureSourceFactory_Factory(featuresDaoProvider, userPreferencesRepositoryProvider);
  }

  public static FeatureSourceFactory newInstance(FeaturesDao featuresDao,
      UserPreferencesRepository userPreferencesRepository) {
    return new FeatureSourceFactory(featuresDao, userPreferencesRepository);
  }
}
