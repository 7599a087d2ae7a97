/*
 * Creates LinkCollectionToFeatureUseCase objects from two providers, one for the link DAO and one
 * for the collections DAO. The constructor and create() only keep the providers. get() resolves
 * both on each call and hands them to newInstance, link DAO first, which passes them to the use
 * case constructor in that same order.
 */
package com.valrinor.ui.main.panel.content.sections.collections.usecases.links;

import com.valrinor.database.dao.collection.CollectionsDao;
import com.valrinor.database.dao.collection.FeatureCollectionLinkDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LinkCollectionToFeatureUseCase_Factory implements Factory<LinkCollectionToFeatureUseCase> {
  public final Provider<FeatureCollectionLinkDao> featureCollectionLinkDaoProvider;

  public final Provider<CollectionsDao> collectionsDaoProvider;

  public LinkCollectionToFeatureUseCase_Factory(
      Provider<FeatureCollectionLinkDao> featureCollectionLinkDaoProvider,
      Provider<CollectionsDao> collectionsDaoProvider) {
    this.featureCollectionLinkDaoProvider = featureCollectionLinkDaoProvider;
    this.collectionsDaoProvider = collectionsDaoProvider;
  }

  @Override
  public LinkCollectionToFeatureUseCase get() {
    // Both providers are resolved again on every call, so two calls give two separate use case
    // objects.
    return newInstance(featureCollectionLinkDaoProvider.get(), collectionsDaoProvider.get());
  }

  public static LinkCollectionToFeatureUseCase_Factory create(
      Provider<FeatureCollectionLinkDao> featureCollectionLinkDaoProvider,
      Provider<CollectionsDao> collectionsDaoProvider) {
    return new LinkCollectionToFeatureUseCase_Factory(featureCollectionLinkDaoProvider, collectionsDaoProvider);
  }

  /**
   * Takes ready-made DAOs, so a caller that already holds both can build the use case without any
   * providers.
   */
  public static LinkCollectionToFeatureUseCase newInstance(
      FeatureCollectionLinkDao featureCollectionLinkDao, CollectionsDao collectionsDao) {
    return new LinkCollectionToFeatureUseCase(featureCollectionLinkDao, collectionsDao);
  }
}
