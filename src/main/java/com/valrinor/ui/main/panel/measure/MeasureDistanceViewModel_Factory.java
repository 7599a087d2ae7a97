/*
 * Creates MeasureDistanceViewModel instances through constructor injection. get fetches a
 * SaveFeatureUseCase and a FeatureBackendRepository from their providers on every call and passes
 * them, in that order, to newInstance. Each get therefore returns a new view model. newInstance
 * accepts both dependencies directly, without any providers.
 */
package com.valrinor.ui.main.panel.measure;

import com.valrinor.ui.main.home.repository.FeatureBackendRepository;
import com.valrinor.ui.main.home.usecases.SaveFeatureUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MeasureDistanceViewModel_Factory implements Factory<MeasureDistanceViewModel> {
  public final Provider<SaveFeatureUseCase> saveFeatureUseCaseProvider;

  public final Provider<FeatureBackendRepository> featureBackendRepositoryProvider;

  public MeasureDistanceViewModel_Factory(Provider<SaveFeatureUseCase> saveFeatureUseCaseProvider,
      Provider<FeatureBackendRepository> featureBackendRepositoryProvider) {
    this.saveFeatureUseCaseProvider = saveFeatureUseCaseProvider;
    this.featureBackendRepositoryProvider = featureBackendRepositoryProvider;
  }

  @Override
  public MeasureDistanceViewModel get() {
    // Argument order must match the MeasureDistanceViewModel constructor: the use case first, then
    // the repository.
    return newInstance(saveFeatureUseCaseProvider.get(), featureBackendRepositoryProvider.get());
  }

  /**
   * Static entry with the same effect as the constructor.
   */
  public static MeasureDistanceViewModel_Factory create(
      Provider<SaveFeatureUseCase> saveFeatureUseCaseProvider,
      Provider<FeatureBackendRepository> featureBackendRepositoryProvider) {
    return new MeasureDistanceViewModel_Factory(saveFeatureUseCaseProvider, featureBackendRepositoryProvider);
  }

  public static MeasureDistanceViewModel newInstance(SaveFeatureUseCase saveFeatureUseCase,
      FeatureBackendRepository featureBackendRepository) {
    // A plain constructor call with no provider lookups.
    return new MeasureDistanceViewModel(saveFeatureUseCase, featureBackendRepository);
  }
}
