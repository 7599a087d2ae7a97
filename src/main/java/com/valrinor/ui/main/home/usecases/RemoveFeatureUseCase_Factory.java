/*
 * Supplies RemoveFeatureUseCase to Dagger from four providers: the features DAO, the
 * feature-collection link DAO, the feature-photo link DAO and user preferences. The constructor
 * and create() only keep the providers. Each get() resolves all four in that order and forwards
 * them to newInstance, which invokes the constructor and returns a new use case.
 */
package com.valrinor.ui.main.home.usecases;

import com.valrinor.database.dao.FeaturesDao;
import com.valrinor.database.dao.collection.FeatureCollectionLinkDao;
import com.valrinor.database.dao.photo.FeaturePhotoLinkDao;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveFeatureUseCase_Factory implements Factory<RemoveFeatureUseCase> {
  public final Provider<FeaturesDao> featuresDaoProvider;

  // The two link DAOs are distinct types, so swapping them in any signature here would be a
  // compile error rather than a silent mix-up.
  public final Provider<FeatureCollectionLinkDao> featureCollectionLinkDaoProvider;

  public final Provider<FeaturePhotoLinkDao> featurePhotoLinkDaoProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public RemoveFeatureUseCase_Factory(Provider<FeaturesDao> featuresDaoProvider,
      Provider<FeatureCollectionLinkDao> featureCollectionLinkDaoProvider,
      Provider<FeaturePhotoLinkDao> featurePhotoLinkDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.featuresDaoProvider = featuresDaoProvider;
    this.featureCollectionLinkDaoProvider = featureCollectionLinkDaoProvider;
    this.featurePhotoLinkDaoProvider = featurePhotoLinkDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public RemoveFeatureUseCase get() {
    // If a provider throws, the providers earlier in the argument list have already been called
    // and no use case is produced.
    return newInstance(featuresDaoProvider.get(), featureCollectionLinkDaoProvider.get(), featurePhotoLinkDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static RemoveFeatureUseCase_Factory create(Provider<FeaturesDao> featuresDaoProvider,
      Provider<FeatureCollectionLinkDao> featureCollectionLinkDaoProvider,
      Provider<FeaturePhotoLinkDao> featurePhotoLinkDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new RemoveFeatureUseCase_Factory(featuresDaoProvider, featureCollectionLinkDaoProvider, featurePhotoLinkDaoProvider, userPreferencesRepositoryProvider);
  }

  // Lets callers build the use case directly from four resolved dependencies, which it forwards
  // without checks.
  public static RemoveFeatureUseCase newInstance(FeaturesDao featuresDao,
      FeatureCollectionLinkDao featureCollectionLinkDao,
      FeaturePhotoLinkDao featurePhotoLinkDao,
      UserPreferencesRepository userPreferencesRepository) {
    return new RemoveFeatureUseCase(featuresDao, featureCollectionLinkDao, featurePhotoLinkDao, userPreferencesRepository);
  }
}
