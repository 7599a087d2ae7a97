/*
 * Builds FetchLinksUseCase objects from two providers, one for the link DAO and one for the user
 * preferences repository. The constructor and create() only store the providers. get() pulls a
 * value from each provider when it is called and passes both to newInstance, so each call yields a
 * separate use case.
 */
package com.valrinor.ui.main.panel.content.sections.collections.usecases.links;

import com.valrinor.database.dao.collection.FeatureCollectionLinkDao;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchLinksUseCase_Factory implements Factory<FetchLinksUseCase> {
  public final Provider<FeatureCollectionLinkDao> featureCollectionLinkDaoProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public FetchLinksUseCase_Factory(
      Provider<FeatureCollectionLinkDao> featureCollectionLinkDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.featureCollectionLinkDaoProvider = featureCollectionLinkDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public FetchLinksUseCase get() {
    // Providers are read here, not in the constructor, so each provider's own scoping decides
    // whether these dependencies are shared between use cases.
    return newInstance(featureCollectionLinkDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static FetchLinksUseCase_Factory create(
      Provider<FeatureCollectionLinkDao> featureCollectionLinkDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new FetchLinksUseCase_Factory(featureCollectionLinkDaoProvider, userPreferencesRepositoryProvider);
  }

  public static FetchLinksUseCase newInstance(FeatureCollectionLinkDao featureCollectionLinkDao,
      UserPreferencesRepository userPreferencesRepository) {
    return new FetchLinksUseCase(featureCollectionLinkDao, userPreferencesRepository);
  }
}
