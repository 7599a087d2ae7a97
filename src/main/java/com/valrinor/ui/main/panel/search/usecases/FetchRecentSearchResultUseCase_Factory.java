/*
 * Builds FetchRecentSearchResultUseCase objects from a search DAO provider and a user preferences
 * provider. get() resolves both providers and forwards them to newInstance, which calls the
 * constructor. create() only wraps the providers for later use. SaveSearchRequestUseCase_Factory
 * takes the same two dependency types.
 */
package com.valrinor.ui.main.panel.search.usecases;

import com.valrinor.database.dao.SearchDao;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchRecentSearchResultUseCase_Factory implements Factory<FetchRecentSearchResultUseCase> {
  public final Provider<SearchDao> searchDaoProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public FetchRecentSearchResultUseCase_Factory(Provider<SearchDao> searchDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.searchDaoProvider = searchDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public FetchRecentSearchResultUseCase get() {
    // A new use case is built on every call. Nothing is cached in this factory.
    return newInstance(searchDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static FetchRecentSearchResultUseCase_Factory create(Provider<SearchDao> searchDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new FetchRecentSearchResultUseCase_Factory(searchDaoProvider, userPreferencesRepositoryProvider);
  }

  public static FetchRecentSearchResultUseCase newInstance(SearchDao searchDao,
      UserPreferencesRepository userPreferencesRepository) {
    return new FetchRecentSearchResultUseCase(searchDao, userPreferencesRepository);
  }
}
