/*
 * Builds RemoveFeatureViewModel instances for Dagger from a RemoveFeatureUseCase provider and a
 * FeatureBackendRepository provider. The providers are stored at construction. Each get call
 * resolves both and passes them to newInstance, which calls the constructor, so every get returns
 * a new view model.
 */
package com.valrinor.ui.main.home;

import com.valrinor.ui.main.home.repository.FeatureBackendRepository;
import com.valrinor.ui.main.home.usecases.RemoveFeatureUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoveFeatureViewModel_Factory implements Factory<RemoveFeatureViewModel> {
  public final Provider<RemoveFeatureUseCase> removeFeatureUseCaseProvider;

  public final Provider<FeatureBackendRepository> featureBackendRepositoryProvider;

  public RemoveFeatureViewModel_Factory(
      Provider<RemoveFeatureUseCase> removeFeatureUseCaseProvider,
      Provider<FeatureBackendRepository> featureBackendRepositoryProvider) {
    this.removeFeatureUseCaseProvider = removeFeatureUseCaseProvider;
    this.featureBackendRepositoryProvider = featureBackendRepositoryProvider;
  }

  @Override
  public RemoveFeatureViewModel get() {
    // The use case is resolved before the repository, and both are passed by position. Their order
    // must keep matching newInstance and the RemoveFeatureViewModel constructor. An exception from
    // either provider aborts creation.
    return newInstance(removeFeatureUseCaseProvider.get(), featureBackendRepositoryProvider.get());
  }

  public static RemoveFeatureViewModel_Factory create(
      Provider<RemoveFeatureUseCase> removeFeatureUseCaseProvider,
      Provider<FeatureBackendRepository> featureBackendRepositoryProvider) {
    return new RemoveFeatureViewModel_Factory(removeFeatureUseCaseProvider, featureBackendRepositoryProvider);
  }

  public static RemoveFeatureViewModel newInstance(RemoveFeatureUseCase removeFeatureUseCase,
      FeatureBackendRepository featureBackendRepository) {
    return new RemoveFeatureViewModel(removeFeatureUseCase, featureBackendRepository);
  }
}
