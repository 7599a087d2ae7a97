/*
 * Builds SaveSearchRequestUseCase objects from a search DAO provider and a user preferences
 * provider. get() resolves both providers each time and passes them, DAO first, to newInstance,
 * the only caller of the constructor. create() stores the providers so the factory can be held and
 * queried later.
 */
package com.valrinor.ui.main.panel.search.usecases;

import com.valrinor.database.dao.SearchDao;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveSearchRequestUseCase_Factory implements Factory<SaveSearchRequestUseCase> {
  public final Provider<SearchDao> searchDaoProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SaveSearchRequestUseCase_Factory(Provider<SearchDao> searchDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.searchDaoProvider = searchDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SaveSearchRequestUseCase get() {
    return newInstance(searchDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static SaveSearchRequestUseCase_Factory create(Provider<SearchDao> searchDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SaveSearchRequestUseCase_Factory(searchDaoProvider, userPreferencesRepositoryProvider);
  }

  public static SaveSearchRequestUseCase newInstance(SearchDao searchDao,
      UserPreferencesRepository userPreferencesRepository) {
    // Both arguments go straight to the constructor with no null check here, so any null a
    // provider returns reaches the use case.
    return new SaveSearchRequestUseCase(searchDao, userPreferencesRepository);
  }
}
