/*
 * Builds the collection-removal use case from two data access objects: one for collections and one
 * for the links between features and collections. Each get() call asks both providers and passes
 * the values to newInstance in constructor order.
 */
package com.valrinor.ui.main.panel.content.sections.collections.usecases;

import com.valrinor.database.dao.collection.CollectionsDao;
import com.valrinor.database.dao.collection.FeatureCollectionLinkDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveCollectionUseCase_Factory implements Factory<RemoveCollectionUseCase> {
  public final Provider<CollectionsDao> collectionsDaoProvider;

  public final Provider<FeatureCollectionLinkDao> featureCollectionLinkDaoProvider;

  public RemoveCollectionUseCase_Factory(Provider<CollectionsDao> collectionsDaoProvider,
      Provider<FeatureCollectionLinkDao> featureCollectionLinkDaoProvider) {
    this.collectionsDaoProvider = collectionsDaoProvider;
    this.featureCollectionLinkDaoProvider = featureCollectionLinkDaoProvider;
  }

  @Override
  public RemoveCollectionUseCase get() {
    // Both DAOs are fetched again on every call, so each use case receives whatever instances the
    // providers hand out.
    return newInstance(collectionsDaoProvider.get(), featureCollectionLinkDaoProvider.get());
  }

  public static RemoveCollectionUseCase_Factory create(
      Provider<CollectionsDao> collectionsDaoProvider,
      Provider<FeatureCollectionLinkDao> featureCollectionLinkDaoProvider) {
    return new RemoveCollectionUseCase_Factory(collectionsDaoProvider, featureCollectionLinkDaoProvider);
  }

  // Direct construction from the two DAOs, collections first and links second.
  public static RemoveCollectionUseCase newInstance(CollectionsDao collectionsDao,
      FeatureCollectionLinkDao featureCollectionLinkDao) {
    return new RemoveCollectionUseCase(collectionsDao, featureCollectionLinkDao);
  }
}
