/*
 * Produces ContentPanelViewModel objects from two use case providers, one that fetches all content
 * and one that changes visibility. The constructor and create() keep the providers for later.
 * get() resolves both providers on every call and delegates to newInstance, which calls the view
 * model constructor.
 */
package com.valrinor.ui.main.panel.content.sections.content;

import com.valrinor.ui.main.home.usecases.FetchAllContentUseCase;
import com.valrinor.ui.main.panel.content.sections.content.usecases.ChangeVisibilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ContentPanelViewModel_Factory implements Factory<ContentPanelViewModel> {
  public final Provider<FetchAllContentUseCase> fetchAllContentUseCaseProvider;

  public final Provider<ChangeVisibilityUseCase> changeVisibilityUseCaseProvider;

  public ContentPanelViewModel_Factory(
      Provider<FetchAllContentUseCase> fetchAllContentUseCaseProvider,
      Provider<ChangeVisibilityUseCase> changeVisibilityUseCaseProvider) {
    this.fetchAllContentUseCaseProvider = fetchAllContentUseCaseProvider;
    this.changeVisibilityUseCaseProvider = changeVisibilityUseCaseProvider;
  }

  /**
   * Nothing is cached here, so each get() builds a new view model and resolves both use cases
   * again.
   */
  @Override
  public ContentPanelViewModel get() {
    return newInstance(fetchAllContentUseCaseProvider.get(), changeVisibilityUseCaseProvider.get());
  }

  public static ContentPanelViewModel_Factory create(
      Provider<FetchAllContentUseCase> fetchAllContentUseCaseProvider,
      Provider<ChangeVisibilityUseCase> changeVisibilityUseCaseProvider) {
    return new ContentPanelViewModel_Factory(fetchAllContentUseCaseProvider, changeVisibilityUseCaseProvider);
  }

  /**
   * Skips the providers, so a caller that already holds both use cases can build the view model
   * directly.
   */
  public static ContentPanelViewModel newInstance(FetchAllContentUseCase fetchAllContentUseCase,
      ChangeVisibilityUseCase changeVisibilityUseCase) {
    return new ContentPanelViewModel(fetchAllContentUseCase, changeVisibilityUseCase);
  }
}
