/*
 * Builds the use case that fetches all collections, from the collections data access object and
 * the user preferences repository. Each get() call asks both providers for a value and builds a
 * new use case through newInstance.
 */
package com.valrinor.ui.main.panel.content.sections.collections.usecases;

import com.valrinor.database.dao.collection.CollectionsDao;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchAllCollectionUseCase_Factory implements Factory<FetchAllCollectionUseCase> {
  public final Provider<CollectionsDao> collectionsDaoProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public FetchAllCollectionUseCase_Factory(Provider<CollectionsDao> collectionsDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.collectionsDaoProvider = collectionsDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public FetchAllCollectionUseCase get() {
    // Provider order matches the constructor: the DAO first, then the preferences repository.
    return newInstance(collectionsDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static FetchAllCollectionUseCase_Factory create(
      Provider<CollectionsDao> collectionsDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new FetchAllCollectionUseCase_Factory(collectionsDaoProvider, userPreferencesRepositoryProvider);
  }

  // Lets callers such as tests build the use case from concrete dependencies without going through
  // providers.
  public static FetchAllCollectionUseCase newInstance(CollectionsDao collectionsDao,
      UserPreferencesRepository userPreferencesRepository) {
    return new FetchAllCollectionUseCase(collectionsDao, userPreferencesRepository);
  }
}
