/*
 * Builds FeatureEditViewModel for Hilt's view-model map. get() resolves the fetch-by-id use case,
 * the update use case and the backend repository from their providers, in that order, on every
 * call. It then hands them to newInstance, which calls the view model's constructor. create only
 * wraps the providers and resolves nothing. Because get() keeps no reference to what it builds,
 * each call produces a new view model.
 */
package com.valrinor.ui.main.panel.feature.edit;

import com.valrinor.ui.main.home.repository.FeatureBackendRepository;
import com.valrinor.ui.main.home.usecases.FetchFeatureByIdUseCase;
import com.valrinor.ui.main.home.usecases.UpdateFeatureUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FeatureEditViewModel_Factory implements Factory<FeatureEditViewModel> {
  public final Provider<FetchFeatureByIdUseCase> fetchFeatureByIdUseCaseProvider;

  public final Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider;

  public final Provider<FeatureBackendRepository> featureBackendRepositoryProvider;

  public FeatureEditViewModel_Factory(
      Provider<FetchFeatureByIdUseCase> fetchFeatureByIdUseCaseProvider,
      Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider,
      Provider<FeatureBackendRepository> featureBackendRepositoryProvider) {
    this.fetchFeatureByIdUseCaseProvider = fetchFeatureByIdUseCaseProvider;
    this.updateFeatureUseCaseProvider = updateFeatureUseCaseProvider;
    this.featureBackendRepositoryProvider = featureBackendRepositoryProvider;
  }

  @Override
  public FeatureEditViewModel get() {
    return newInstance(fetchFeatureByIdUseCaseProvider.get(), updateFeatureUseCaseProvider.get(), featureBackendRepositoryProvider.get());
  }

  public static FeatureEditViewModel_Factory create(
      Provider<FetchFeatureByIdUseCase> fetchFeatureByIdUseCaseProvider,
      Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider,
      Provider<FeatureBackendRepository> featureBackendRepositoryProvider) {
    return new FeatureEditViewModel_Factory(fetchFeatureByIdUseCaseProvider, updateFeatureUseCaseProvider, featureBackendRepositoryProvider);
  }

  // Static, so code that already holds the three dependencies can build the view model without
  // providers. The argument order must match the view model's constructor.
  public static FeatureEditViewModel newInstance(FetchFeatureByIdUseCase fetchFeatureByIdUseCase,
      UpdateFeatureUseCase updateFeatureUseCase,
      FeatureBackendRepository featureBackendRepository) {
    return new FeatureEditViewModel(fetchFeatureByIdUseCase, updateFeatureUseCase, featureBackendRepository);
  }
}
