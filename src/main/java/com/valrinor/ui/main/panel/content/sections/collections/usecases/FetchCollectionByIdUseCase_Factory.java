/*
 * Builds the use case that fetches a collection by id from the collections data access object
 * alone. Each get() call reads the provider and constructs a new use case.
 */
package com.valrinor.ui.main.panel.content.sections.collections.usecases;

import com.valrinor.database.dao.collection.CollectionsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchCollectionByIdUseCase_Factory implements Factory<FetchCollectionByIdUseCase> {
  public final Provider<CollectionsDao> collectionsDaoProvider;

  public FetchCollectionByIdUseCase_Factory(Provider<CollectionsDao> collectionsDaoProvider) {
    this.collectionsDaoProvider = collectionsDaoProvider;
  }

  @Override
  public FetchCollectionByIdUseCase get() {
    // The DAO is taken from the provider at call time, not when the factory is built.
    return newInstance(collectionsDaoProvider.get());
  }

  public static FetchCollectionByIdUseCase_Factory create(
      Provider<CollectionsDao> collectionsDaoProvider) {
    return new FetchCollectionByIdUseCase_Factory(collectionsDaoProvider);
  }

  public static FetchCollectionByIdUseCase newInstance(CollectionsDao collectionsDao) {
    return new FetchCollectionByIdUseCase(collectionsDao);
  }
}
