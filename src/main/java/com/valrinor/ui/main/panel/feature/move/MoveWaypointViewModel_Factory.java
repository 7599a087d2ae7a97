/*
 * Builds MoveWaypointViewModel instances from three providers: a feature-by-id fetch use case, a
 * save use case and the feature backend repository. get reads each provider once per call and
 * passes the values to newInstance, which calls the constructor in that same order. create only
 * wraps the providers. Each get returns a new view model.
 */
package com.valrinor.ui.main.panel.feature.move;

import com.valrinor.ui.main.home.repository.FeatureBackendRepository;
import com.valrinor.ui.main.home.usecases.FetchFeatureByIdUseCase;
import com.valrinor.ui.main.home.usecases.SaveFeatureUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoveWaypointViewModel_Factory implements Factory<MoveWaypointViewModel> {
  public final Provider<FetchFeatureByIdUseCase> fetchFeatureByIdUseCaseProvider;

  public final Provider<SaveFeatureUseCase> saveFeatureUseCaseProvider;

  public final Provider<FeatureBackendRepository> featureBackendRepositoryProvider;

  public MoveWaypointViewModel_Factory(
      Provider<FetchFeatureByIdUseCase> fetchFeatureByIdUseCaseProvider,
      Provider<SaveFeatureUseCase> saveFeatureUseCaseProvider,
      Provider<FeatureBackendRepository> featureBackendRepositoryProvider) {
    this.fetchFeatureByIdUseCaseProvider = fetchFeatureByIdUseCaseProvider;
    this.saveFeatureUseCaseProvider = saveFeatureUseCaseProvider;
    this.featureBackendRepositoryProvider = featureBackendRepositoryProvider;
  }

  @Override
  public MoveWaypointViewModel get() {
    // Providers are read fetch, save, then repository, matching the constructor's parameter order.
    return newInstance(fetchFeatureByIdUseCaseProvider.get(), saveFeatureUseCaseProvider.get(), featureBackendRepositoryProvider.get());
  }

  public static MoveWaypointViewModel_Factory create(
      Provider<FetchFeatureByIdUseCase> fetchFeatureByIdUseCaseProvider,
      Provider<SaveFeatureUseCase> saveFeatureUseCaseProvider,
      Provider<FeatureBackendRepository> featureBackendRepositoryProvider) {
    return new MoveWaypointViewModel_Factory(fetchFeatureByIdUseCaseProvider, saveFeatureUseCaseProvider, featureBackendRepositoryProvider);
  }

  // Static so that a caller holding ready values can build the view model without providers. No
  // checks are added here.
  public static MoveWaypointViewModel newInstance(
      FetchFeatureByIdUseCase fetchFeatureByIdUseCase, SaveFeatureUseCase saveFeatureUseCase,
      FeatureBackendRepository featureBackendRepository) {
    return new MoveWaypointViewModel(fetchFeatureByIdUseCase, saveFeatureUseCase, featureBackendRepository);
  }
}
