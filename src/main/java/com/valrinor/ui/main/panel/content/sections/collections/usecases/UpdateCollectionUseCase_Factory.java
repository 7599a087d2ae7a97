/*
 * Builds the collection-update use case from the collections data access object alone. A new use
 * case is created on every get() call.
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
public final class UpdateCollectionUseCase_Factory implements Factory<UpdateCollectionUseCase> {
  public final Provider<CollectionsDao> collectionsDaoProvider;

  public UpdateCollectionUseCase_Factory(Provider<CollectionsDao> collectionsDaoProvider) {
    this.collectionsDaoProvider = collectionsDaoProvider;
  }

  @Override
  public UpdateCollectionUseCase get() {
    // The DAO is fetched from the provider each time the factory is asked for a use case.
    return newInstance(collectionsDaoProvider.get());
  }

  public static UpdateCollectionUseCase_Factory create(
      Provider<CollectionsDao> collectionsDaoProvider) {
    return new UpdateCollectionUseCase_Factory(collectionsDaoProvider);
  }

  public static UpdateCollectionUseCase newInstance(CollectionsDao collectionsDao) {
    return new UpdateCollectionUseCase(collectionsDao);
  }
}
