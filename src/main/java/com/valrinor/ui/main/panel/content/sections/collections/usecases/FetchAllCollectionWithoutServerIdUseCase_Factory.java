/*
 * Builds the use case that fetches all collections without a server id, from the collections data
 * access object and the user preferences repository. get() reads both providers each time and
 * forwards them to newInstance, so each call yields a separate use case. The two providers are
 * kept as final fields.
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
public final class FetchAllCollectionWithoutServerIdUseCase_Factory implements Factory<FetchAllCollectionWithoutServerIdUseCase> {
  public final Provider<CollectionsDao> collectionsDaoProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public FetchAllCollectionWithoutServerIdUseCase_Factory(
      Provider<CollectionsDao> collectionsDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.collectionsDaoProvider = collectionsDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public FetchAllCollectionWithoutServerIdUseCase get() {
    // A new use case is created on every call; any reuse of its dependencies depends on how those
    // providers are bound.
    return newInstance(collectionsDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static FetchAllCollectionWithoutServerIdUseCase_Factory create(
      Provider<CollectionsDao> collectionsDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new FetchAllCollectionWithoutServerIdUseCase_Factory(collectionsDaoProvider, userPreferencesRepositoryProvider);
  }

  // Constructs the use case directly from the two dependencies, in the same order as the
  // constructor.
  public static FetchAllCollectionWithoutServerIdUseCase newInstance(CollectionsDao collectionsDao,
      UserPreferencesRepository userPreferencesRepository) {
    return new FetchAllCollectionWithoutServerIdUseCase(collectionsDao, userPreferencesRepository);
  }
}
