/*
 * Builds the collection-creation use case from the collections data access object and the user
 * preferences repository. get() reads both providers again on each call and passes them to
 * newInstance in the order the use case's constructor expects.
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
public final class CreateCollectionUseCase_Factory implements Factory<CreateCollectionUseCase> {
  public final Provider<CollectionsDao> collectionsDaoProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public CreateCollectionUseCase_Factory(Provider<CollectionsDao> collectionsDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.collectionsDaoProvider = collectionsDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public CreateCollectionUseCase get() {
    // Nothing is cached here: each call gives a new use case, and any sharing of the DAO or
    // repository comes from how those providers are bound.
    return newInstance(collectionsDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static CreateCollectionUseCase_Factory create(
      Provider<CollectionsDao> collectionsDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new CreateCollectionUseCase_Factory(collectionsDaoProvider, userPreferencesRepositoryProvider);
  }

  // Direct construction path, usable when the dependencies are already in hand and no providers
  // are involved.
  public static CreateCollectionUseCase newInstance(CollectionsDao collectionsDao,
      UserPreferencesRepository userPreferencesRepository) {
    return new CreateCollectionUseCase(collectionsDao, userPreferencesRepository);
  }
}
