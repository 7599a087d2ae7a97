/*
 * Creates SearchViewModel instances from three providers: one for the save-search use case, one
 * for the recent-results use case and one for config data. get() resolves all three providers on
 * each call and passes the results to newInstance, the single place the view model constructor is
 * invoked. create() only wraps the providers into a factory.
 */
package com.valrinor.ui.main.panel.search;

import com.valrinor.etc.helpers.config.ConfigDataProvider;
import com.valrinor.ui.main.panel.search.usecases.FetchRecentSearchResultUseCase;
import com.valrinor.ui.main.panel.search.usecases.SaveSearchRequestUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  public final Provider<SaveSearchRequestUseCase> saveSearchRequestUseCaseProvider;

  public final Provider<FetchRecentSearchResultUseCase> fetchRecentSearchResultUseCaseProvider;

  public final Provider<ConfigDataProvider> configDataProviderProvider;

  public SearchViewModel_Factory(
      Provider<SaveSearchRequestUseCase> saveSearchRequestUseCaseProvider,
      Provider<FetchRecentSearchResultUseCase> fetchRecentSearchResultUseCaseProvider,
      Provider<ConfigDataProvider> configDataProviderProvider) {
    this.saveSearchRequestUseCaseProvider = saveSearchRequestUseCaseProvider;
    this.fetchRecentSearchResultUseCaseProvider = fetchRecentSearchResultUseCaseProvider;
    this.configDataProviderProvider = configDataProviderProvider;
  }

  @Override
  public SearchViewModel get() {
    // No instance is kept here. Two calls to get() give two distinct SearchViewModel objects,
    // because newInstance always calls new.
    return newInstance(saveSearchRequestUseCaseProvider.get(), fetchRecentSearchResultUseCaseProvider.get(), configDataProviderProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<SaveSearchRequestUseCase> saveSearchRequestUseCaseProvider,
      Provider<FetchRecentSearchResultUseCase> fetchRecentSearchResultUseCaseProvider,
      Provider<ConfigDataProvider> configDataProviderProvider) {
    return new SearchViewModel_Factory(saveSearchRequestUseCaseProvider, fetchRecentSearchResultUseCaseProvider, configDataProviderProvider);
  }

  /**
   * The argument order matches the constructor: save use case, fetch use case, then config
   * provider. The two use cases have different types, so swapping them would fail to compile
   * rather than misbehave.
   */
  public static SearchViewModel newInstance(SaveSearchRequestUseCase saveSearchRequestUseCase,
      FetchRecentSearchResultUseCase fetchRecentSearchResultUseCase,
      ConfigDataProvider configDataProvider) {
    return new SearchViewModel(saveSearchRequestUseCase, fetchRecentSearchResultUseCase, configDataProvider);
  }
}
