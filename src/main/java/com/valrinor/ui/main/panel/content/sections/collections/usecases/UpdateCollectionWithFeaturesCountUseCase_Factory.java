/*
 * Builds the use case that updates collections with their feature counts, using only the data
 * access object for feature-collection links. Each get() call reads that provider and constructs a
 * new use case through newInstance.
 */
package com.valrinor.ui.main.panel.content.sections.collections.usecases;

import com.valrinor.database.dao.collection.FeatureCollectionLinkDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateCollectionWithFeaturesCountUseCase_Factory implements Factory<UpdateCollectionWithFeaturesCountUseCase> {
  public final Provider<FeatureCollectionLinkDao> featureCollectionLinkDaoProvider;

  public UpdateCollectionWithFeaturesCountUseCase_Factory(
      Provider<FeatureCollectionLinkDao> featureCollectionLinkDaoProvider) {
    this.featureCollectionLinkDaoProvider = featureCollectionLinkDaoProvider;
  }

  @Override
  public UpdateCollectionWithFeaturesCountUseCase get() {
    // No collections DAO is needed here; the link DAO is the only dependency passed in.
    return newInstance(featureCollectionLinkDaoProvider.get());
  }

  public static UpdateCollectionWithFeaturesCountUseCase_Factory create(
      Provider<FeatureCollectionLinkDao> featureCollectionLinkDaoProvider) {
    return new UpdateCollectionWithFeaturesCountUseCase_Factory(featureCollectionLinkDaoProvider);
  }

  // Construction path that takes the link DAO directly and bypasses the provider.
  public static UpdateCollectionWithFeaturesCountUseCase newInstance(
      FeatureCollectionLinkDao featureCollectionLinkDao) {
    return new UpdateCollectionWithFeaturesCountUseCase(featureCollectionLinkDao);
  }
}
