/*
 * Builds FeatureDetailsViewModel instances from seven providers of use cases and repositories. The
 * providers are stored at construction. Each get() call pulls one value from every provider and
 * passes them to newInstance, which calls the view model's constructor directly. create is the
 * static way to build the factory. newInstance lets a caller that already holds the seven
 * dependencies construct the view model without any providers.
 */
package com.valrinor.ui.main.panel.feature;

import com.valrinor.api.usecases.features.ShareFeatureRepository;
import com.valrinor.ui.main.home.repository.FeatureBackendRepository;
import com.valrinor.ui.main.home.usecases.FetchFeatureByIdUseCase;
import com.valrinor.ui.main.home.usecases.UpdateFeatureUseCase;
import com.valrinor.ui.main.home.usecases.photos.FetchLinkedPhotosToFeatureUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.FetchLinksUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.RemoveLinksUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureDetailsViewModel_Factory implements Factory<FeatureDetailsViewModel> {
  /**
   * Providers are queried only inside get(), never at construction. A binding that fails therefore
   * surfaces when a view model is requested, not when this factory is built.
   */
  public final Provider<FetchLinksUseCase> fetchLinksUseCaseProvider;

  public final Provider<FetchFeatureByIdUseCase> fetchFeatureByIdUseCaseProvider;

  public final Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider;

  public final Provider<FetchLinkedPhotosToFeatureUseCase> 
      fetchLinkedPhotosToFeatureUseCaseProvider;

  public final Provider<RemoveLinksUseCase> removeLinksUseCaseProvider;

  public final Provider<FeatureBackendRepository> featureBackendRepositoryProvider;

  public final Provider<ShareFeatureRepository> shareFeatureRepositoryProvider;

  public FeatureDetailsViewModel_Factory(
      Provider<FetchLinksUseCase> fetchLinksUseCaseProvider,
      Provider<FetchFeatureByIdUseCase> fetchFeatureByIdUseCaseProvider,
      Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider,
      Provider<FetchLinkedPhotosToFeatureUseCase> fetchLinkedPhotosToFeatureUseCaseProvider,
      Provider<RemoveLinksUseCase> removeLinksUseCaseProvider,
      Provider<FeatureBackendRepository> featureBackendRepositoryProvider,
      Provider<ShareFeatureRepository> shareFeatureRepositoryProvider) {
    this.fetchLinksUseCaseProvider = fetchLinksUseCaseProvider;
    this.fetchFeatureByIdUseCaseProvider = fetchFeatureByIdUseCaseProvider;
    this.updateFeatureUseCaseProvider = updateFeatureUseCaseProvider;
    this.fetchLinkedPhotosToFeatureUseCaseProvider = fetchLinkedPhotosToFeatureUseCaseProvider;
    this.removeLinksUseCaseProvider = removeLinksUseCaseProvider;
    this.featureBackendRepositoryProvider = featureBackendRepositoryProvider;
    this.shareFeatureRepositoryProvider = shareFeatureRepositoryProvider;
  }

  /**
   * Every call constructs a new view model, so any reuse must come from the caller keeping the
   * result. Java evaluates the arguments left to right, so the providers are called in the listed
   * order. If two of them would throw, the exception seen is from the earlier one, for example
   * fetchLinksUseCaseProvider before fetchFeatureByIdUseCaseProvider.
   */
  @Override
  public FeatureDetailsViewModel get() {
    return newInstance(fetchLinksUseCaseProvider.get(), fetchFeatureByIdUseCaseProvider.get(), updateFeatureUseCaseProvider.get(), fetchLinkedPhotosToFeatureUseCaseProvider.get(), removeLinksUseCaseProvider.get(), featureBackendRepositoryProvider.get(), shareFeatureRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor. It takes the same seven providers in the same order and calls
   * none of them.
   */
  public static FeatureDetailsViewModel_Factory create(
      Provider<FetchLinksUseCase> fetchLinksUseCaseProvider,
      Provider<FetchFeatureByIdUseCase> fetchFeatureByIdUseCaseProvider,
      Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider,
      Provider<FetchLinkedPhotosToFeatureUseCase> fetchLinkedPhotosToFeatureUseCaseProvider,
      Provider<RemoveLinksUseCase> removeLinksUseCaseProvider,
      Provider<FeatureBackendRepository> featureBackendRepositoryProvider,
      Provider<ShareFeatureRepository> shareFeatureRepositoryProvider) {
    return new FeatureDetailsViewModel_Factory(fetchLinksUseCaseProvider, fetchFeatureByIdUseCaseProvider, updateFeatureUseCaseProvider, fetchLinkedPhotosToFeatureUseCaseProvider, removeLinksUseCaseProvider, featureBackendRepositoryProvider, shareFeatureRepositoryProvider);
  }

  /**
   * Argument order must match FeatureDetailsViewModel's constructor. Each parameter has its own
   * type, so a misordering is caught at compile time instead of passing a wrong dependency.
   */
  public static FeatureDetailsViewModel newInstance(FetchLinksUseCase fetchLinksUseCase,
      FetchFeatureByIdUseCase fetchFeatureByIdUseCase, UpdateFeatureUseCase updateFeatureUseCase,
      FetchLinkedPhotosToFeatureUseCase fetchLinkedPhotosToFeatureUseCase,
      RemoveLinksUseCase removeLinksUseCase, FeatureBackendRepository featureBackendRepository,
      ShareFeatureRepository shareFeatureRepository) {
    return new FeatureDetailsViewModel(fetchLinksUseCase, fetchFeatureByIdUseCase, updateFeatureUseCase, fetchLinkedPhotosToFeatureUseCase, removeLinksUseCase, featureBackendRepository, shareFeatureRepository);
  }
}
