/*
 * Builds FeatureUpdatesViewModel instances for Dagger. The factory keeps one Provider for the use
 * case that fetches all features as LiveData and one for the remove-feature use case. Each get()
 * takes a value from both and passes them to newInstance, which calls the constructor. create()
 * wires the providers in, and newInstance can be called directly with ready dependencies.
 */
package com.valrinor.ui.main.home;

import com.valrinor.ui.main.home.usecases.FetchAllFeaturesLiveDataUseCase;
import com.valrinor.ui.main.home.usecases.RemoveFeatureUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureUpdatesViewModel_Factory implements Factory<FeatureUpdatesViewModel> {
  public final Provider<FetchAllFeaturesLiveDataUseCase> fetchAllFeaturesLiveDataUseCaseProvider;

  public final Provider<RemoveFeatureUseCase> removeFeatureUseCaseProvider;

  public FeatureUpdatesViewModel_Factory(
      Provider<FetchAllFeaturesLiveDataUseCase> fetchAllFeaturesLiveDataUseCaseProvider,
      Provider<RemoveFeatureUseCase> removeFeatureUseCaseProvider) {
    this.fetchAllFeaturesLiveDataUseCaseProvider = fetchAllFeaturesLiveDataUseCaseProvider;
    this.removeFeatureUseCaseProvider = removeFeatureUseCaseProvider;
  }

  @Override
  public FeatureUpdatesViewModel get() {
    // Both providers are asked again on every call, so whether the two use cases are shared or new
    // depends on their own bindings, not on this factory.
    return newInstance(fetchAllFeaturesLiveDataUseCaseProvider.get(), removeFeatureUseCaseProvider.get());
  }

  public static FeatureUpdatesViewModel_Factory create(
      Provider<FetchAllFeaturesLiveDataUseCase> fetchAllFeaturesLiveDataUseCaseProvider,
      Provider<RemoveFeatureUseCase> removeFeatureUseCaseProvider) {
    return new FeatureUpdatesViewModel_Factory(fetchAllFeaturesLiveDataUseCaseProvider, removeFeatureUseCaseProvider);
  }

  public static FeatureUpdatesViewModel newInstance(FetchAllFeaturesLiveDataUseCase faflduc,
      RemoveFeatureUseCase rfuc) {
    return new FeatureUpdatesViewModel(faflduc, rfuc);
  }
}
