/*
 * Builds AcceptSharedViewModel instances from three providers: a share repository and two feature
 * use cases. Hilt holds one factory per view model binding and calls get each time a new view
 * model is needed. get pulls one fresh value from each provider and hands them to newInstance.
 * newInstance is the only place the constructor is called, so its argument order must match the
 * view model's constructor.
 */
package com.valrinor.ui.main.panel.feature.acceptshare;

import com.valrinor.api.usecases.features.ShareFeatureRepository;
import com.valrinor.ui.main.home.usecases.FetchAllFeaturesUseCase;
import com.valrinor.ui.main.sync.usecases.features.SyncFeaturesByTypeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcceptSharedViewModel_Factory implements Factory<AcceptSharedViewModel> {
  // Provider for the repository passed as the first constructor argument.
  public final Provider<ShareFeatureRepository> repositoryProvider;

  public final Provider<SyncFeaturesByTypeUseCase> syncFeaturesByTypeUseCaseProvider;

  public final Provider<FetchAllFeaturesUseCase> fetchAllFeaturesUseCaseProvider;

  // Keeps the providers only; resolving them is deferred to get so that each view model receives
  // its own lookup.
  public AcceptSharedViewModel_Factory(Provider<ShareFeatureRepository> repositoryProvider,
      Provider<SyncFeaturesByTypeUseCase> syncFeaturesByTypeUseCaseProvider,
      Provider<FetchAllFeaturesUseCase> fetchAllFeaturesUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syncFeaturesByTypeUseCaseProvider = syncFeaturesByTypeUseCaseProvider;
    this.fetchAllFeaturesUseCaseProvider = fetchAllFeaturesUseCaseProvider;
  }

  @Override
  public AcceptSharedViewModel get() {
    // Arguments are read in constructor order: repository, then the sync use case, then the
    // fetch-all use case. Swapping two of them would not compile, since their types differ.
    return newInstance(repositoryProvider.get(), syncFeaturesByTypeUseCaseProvider.get(), fetchAllFeaturesUseCaseProvider.get());
  }

  // Static entry used by the component wiring; same as calling the constructor directly.
  public static AcceptSharedViewModel_Factory create(
      Provider<ShareFeatureRepository> repositoryProvider,
      Provider<SyncFeaturesByTypeUseCase> syncFeaturesByTypeUseCaseProvider,
      Provider<FetchAllFeaturesUseCase> fetchAllFeaturesUseCaseProvider) {
    return new AcceptSharedViewModel_Factory(repositoryProvider, syncFeaturesByTypeUseCaseProvider, fetchAllFeaturesUseCaseProvider);
  }

  // Also usable without providers, for example to build the view model with hand-made
  // dependencies.
  public static AcceptSharedViewModel newInstance(ShareFeatureRepository repository,
      SyncFeaturesByTypeUseCase sfbtuc, FetchAllFeaturesUseCase fafuc) {
    return new AcceptSharedViewModel(repository, sfbtuc, fafuc);
  }
}
