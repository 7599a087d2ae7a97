/*
 * Builds RemoveLinksUseCase objects from a link DAO provider and a collections DAO provider, the
 * same pair of dependencies that LinkCollectionToFeatureUseCase uses. The providers are stored at
 * construction. get() asks each one for an instance and passes them to newInstance, which calls
 * the use case constructor directly.
 */
package com.valrinor.ui.main.panel.content.sections.collections.usecases.links;

import com.valrinor.database.dao.collection.CollectionsDao;
import com.valrinor.database.dao.collection.FeatureCollectionLinkDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoveLinksUseCase_Factory implements Factory<RemoveLinksUseCase> {
  public final Provider<FeatureCollectionLinkDao> featureCollectionLinkDaoProvider;

  public final Provider<CollectionsDao> collectionsDaoProvider;

  public RemoveLinksUseCase_Factory(
      Provider<FeatureCollectionLinkDao> featureCollectionLinkDaoProvider,
      Provider<CollectionsDao> collectionsDaoProvider) {
    this.featureCollectionLinkDaoProvider = featureCollectionLinkDaoProvider;
    this.collectionsDaoProvider = collectionsDaoProvider;
  }

  @Override
  public RemoveLinksUseCase get() {
    return newInstance(featureCollectionLinkDaoProvider.get(), collectionsDaoProvider.get());
  }

  /**
   * Offers a static way to build the factory instead of calling the constructor. It caches
   * nothing, so each call makes a separate factory.
   */
  public static RemoveLinksUseCase_Factory create(
      Provider<FeatureCollectionLinkDao> featureCollectionLinkDaoProvider,
      Provider<CollectionsDao> collectionsDaoProvider) {
    return new RemoveLinksUseCase_Factory(featureCollectionLinkDaoProvider, collectionsDaoProvider);
  }

  public static RemoveLinksUseCase newInstance(FeatureCollectionLinkDao featureCollectionLinkDao,
      CollectionsDao collectionsDao) {
    return new RemoveLinksUseCase(featureCollectionLinkDao, collectionsDao);
  }
}
