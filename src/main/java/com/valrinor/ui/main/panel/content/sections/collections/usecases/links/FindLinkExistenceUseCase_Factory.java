/*
 * Supplies FindLinkExistenceUseCase objects from a single link DAO provider, which is asked for a
 * DAO each time get() runs.
 */
package com.valrinor.ui.main.panel.content.sections.collections.usecases.links;

import com.valrinor.database.dao.collection.FeatureCollectionLinkDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FindLinkExistenceUseCase_Factory implements Factory<FindLinkExistenceUseCase> {
  /**
   * Stored unchanged; nothing is resolved until get() is called.
   */
  public final Provider<FeatureCollectionLinkDao> featureCollectionLinkDaoProvider;

  public FindLinkExistenceUseCase_Factory(
      Provider<FeatureCollectionLinkDao> featureCollectionLinkDaoProvider) {
    this.featureCollectionLinkDaoProvider = featureCollectionLinkDaoProvider;
  }

  @Override
  public FindLinkExistenceUseCase get() {
    return newInstance(featureCollectionLinkDaoProvider.get());
  }

  public static FindLinkExistenceUseCase_Factory create(
      Provider<FeatureCollectionLinkDao> featureCollectionLinkDaoProvider) {
    return new FindLinkExistenceUseCase_Factory(featureCollectionLinkDaoProvider);
  }

  /**
   * This path builds the use case without providers, and get() also goes through it, so both
   * routes construct the object the same way.
   */
  public static FindLinkExistenceUseCase newInstance(
      FeatureCollectionLinkDao featureCollectionLinkDao) {
    return new FindLinkExistenceUseCase(featureCollectionLinkDao);
  }
}
