/*
 * Builds AddWayPointViewModel instances for Dagger. The factory keeps one Provider for each
 * constructor argument. Each get() takes a value from both and passes them to newInstance, which
 * calls the constructor. create() is how the two providers are wired in, and newInstance can also
 * be called directly with dependencies already in hand.
 */
package com.valrinor.ui.main.home;

import com.valrinor.ui.main.home.repository.FeatureBackendRepository;
import com.valrinor.ui.main.home.usecases.SaveFeatureUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddWayPointViewModel_Factory implements Factory<AddWayPointViewModel> {
  public final Provider<SaveFeatureUseCase> saveFeatureUseCaseProvider;

  public final Provider<FeatureBackendRepository> featureBackendRepositoryProvider;

  public AddWayPointViewModel_Factory(
      Provider<SaveFeatureUseCase> saveFeatureUseCaseProvider,
      Provider<FeatureBackendRepository> featureBackendRepositoryProvider) {
    this.saveFeatureUseCaseProvider = saveFeatureUseCaseProvider;
    this.featureBackendRepositoryProvider = featureBackendRepositoryProvider;
  }

  @Override
  public AddWayPointViewModel get() {
    // Both providers are asked again on every call, so whether the use case and repository are
    // shared or new depends on their own bindings, not on this factory.
    return newInstance(saveFeatureUseCaseProvider.get(), featureBackendRepositoryProvider.get());
  }

  public static AddWayPointViewModel_Factory create(
      Provider<SaveFeatureUseCase> saveFeatureUseCaseProvider,
      Provider<FeatureBackendRepository> featureBackendRepositoryProvider) {
    return new AddWayPointViewModel_Factory(saveFeatureUseCaseProvider, featureBackendRepositoryProvider);
  }

  public static AddWayPointViewModel newInstance(SaveFeatureUseCase sfuc,
      FeatureBackendRepository fbrepo) {
    return new AddWayPointViewModel(sfuc, fbrepo);
  }
}
