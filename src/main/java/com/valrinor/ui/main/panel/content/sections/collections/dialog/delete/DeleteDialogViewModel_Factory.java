/*
 * Builds the delete dialog's view model from two use cases, one that fetches a feature by id and
 * one that fetches a collection by id. get() takes a value from each provider on every call and
 * passes them to newInstance, so the view model holds whatever instances those providers hand out.
 */
package com.valrinor.ui.main.panel.content.sections.collections.dialog.delete;

import com.valrinor.ui.main.home.usecases.FetchFeatureByIdUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.FetchCollectionByIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteDialogViewModel_Factory implements Factory<DeleteDialogViewModel> {
  public final Provider<FetchFeatureByIdUseCase> fetchFeatureByIdUseCaseProvider;

  public final Provider<FetchCollectionByIdUseCase> fetchCollectionByIdUseCaseProvider;

  public DeleteDialogViewModel_Factory(
      Provider<FetchFeatureByIdUseCase> fetchFeatureByIdUseCaseProvider,
      Provider<FetchCollectionByIdUseCase> fetchCollectionByIdUseCaseProvider) {
    this.fetchFeatureByIdUseCaseProvider = fetchFeatureByIdUseCaseProvider;
    this.fetchCollectionByIdUseCaseProvider = fetchCollectionByIdUseCaseProvider;
  }

  @Override
  public DeleteDialogViewModel get() {
    // Providers are read in constructor-parameter order: the feature use case first, then the
    // collection use case.
    return newInstance(fetchFeatureByIdUseCaseProvider.get(), fetchCollectionByIdUseCaseProvider.get());
  }

  public static DeleteDialogViewModel_Factory create(
      Provider<FetchFeatureByIdUseCase> fetchFeatureByIdUseCaseProvider,
      Provider<FetchCollectionByIdUseCase> fetchCollectionByIdUseCaseProvider) {
    return new DeleteDialogViewModel_Factory(fetchFeatureByIdUseCaseProvider, fetchCollectionByIdUseCaseProvider);
  }

  // Builds the view model from ready-made use cases with no providers involved, for example in a
  // test.
  public static DeleteDialogViewModel newInstance(FetchFeatureByIdUseCase fetchFeatureByIdUseCase,
      FetchCollectionByIdUseCase fetchCollectionByIdUseCase) {
    return new DeleteDialogViewModel(fetchFeatureByIdUseCase, fetchCollectionByIdUseCase);
  }
}
