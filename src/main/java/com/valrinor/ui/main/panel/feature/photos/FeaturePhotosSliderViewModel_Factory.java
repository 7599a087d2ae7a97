/*
 * Builds FeaturePhotosSliderViewModel instances from five providers: a feature-by-id fetch, a
 * linked-photos fetch, a feature-photo removal, a photo-link removal and the photo backend
 * repository. get reads every provider once per call and hands the values to newInstance, which
 * passes them to the constructor in the same order. create only wraps the providers. Each get
 * yields a new view model, so any sharing of the use cases comes from the providers, not from this
 * factory.
 */
package com.valrinor.ui.main.panel.feature.photos;

import com.valrinor.ui.main.home.repository.PhotoBackendRepository;
import com.valrinor.ui.main.home.usecases.FetchFeatureByIdUseCase;
import com.valrinor.ui.main.home.usecases.RemoveFeaturePhotoUseCase;
import com.valrinor.ui.main.home.usecases.photos.FetchLinkedPhotosToFeatureUseCase;
import com.valrinor.ui.main.home.usecases.photos.RemovePhotoLinksUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeaturePhotosSliderViewModel_Factory implements Factory<FeaturePhotosSliderViewModel> {
  // There is one provider per constructor parameter, kept in constructor order. The same order
  // appears in the constructor, create, get and newInstance.
  public final Provider<FetchFeatureByIdUseCase> fetchFeatureByIdUseCaseProvider;

  public final Provider<FetchLinkedPhotosToFeatureUseCase> fetchLinkedPhotosToFeatureUseCaseProvider;

  public final Provider<RemoveFeaturePhotoUseCase> removeFeaturePhotoUseCaseProvider;

  public final Provider<RemovePhotoLinksUseCase> removePhotoLinksUseCaseProvider;

  public final Provider<PhotoBackendRepository> photoBackendRepositoryProvider;

  public FeaturePhotosSliderViewModel_Factory(
      Provider<FetchFeatureByIdUseCase> fetchFeatureByIdUseCaseProvider,
      Provider<FetchLinkedPhotosToFeatureUseCase> fetchLinkedPhotosToFeatureUseCaseProvider,
      Provider<RemoveFeaturePhotoUseCase> removeFeaturePhotoUseCaseProvider,
      Provider<RemovePhotoLinksUseCase> removePhotoLinksUseCaseProvider,
      Provider<PhotoBackendRepository> photoBackendRepositoryProvider) {
    this.fetchFeatureByIdUseCaseProvider = fetchFeatureByIdUseCaseProvider;
    this.fetchLinkedPhotosToFeatureUseCaseProvider = fetchLinkedPhotosToFeatureUseCaseProvider;
    this.removeFeaturePhotoUseCaseProvider = removeFeaturePhotoUseCaseProvider;
    this.removePhotoLinksUseCaseProvider = removePhotoLinksUseCaseProvider;
    this.photoBackendRepositoryProvider = photoBackendRepositoryProvider;
  }

  @Override
  public FeaturePhotosSliderViewModel get() {
    // The two removal use cases are passed separately, photo removal before link removal. Adding a
    // view model dependency means extending all four parameter lists in this class.
    return newInstance(fetchFeatureByIdUseCaseProvider.get(), fetchLinkedPhotosToFeatureUseCaseProvider.get(), removeFeaturePhotoUseCaseProvider.get(), removePhotoLinksUseCaseProvider.get(), photoBackendRepositoryProvider.get());
  }

  public static FeaturePhotosSliderViewModel_Factory create(
      Provider<FetchFeatureByIdUseCase> fetchFeatureByIdUseCaseProvider,
      Provider<FetchLinkedPhotosToFeatureUseCase> fetchLinkedPhotosToFeatureUseCaseProvider,
      Provider<RemoveFeaturePhotoUseCase> removeFeaturePhotoUseCaseProvider,
      Provider<RemovePhotoLinksUseCase> removePhotoLinksUseCaseProvider,
      Provider<PhotoBackendRepository> photoBackendRepositoryProvider) {
    return new FeaturePhotosSliderViewModel_Factory(fetchFeatureByIdUseCaseProvider, fetchLinkedPhotosToFeatureUseCaseProvider, removeFeaturePhotoUseCaseProvider, removePhotoLinksUseCaseProvider, photoBackendRepositoryProvider);
  }

  // Static so that the view model can be built from ready values without providers. It adds no
  // checks, so null arguments reach the constructor unchanged.
  public static FeaturePhotosSliderViewModel newInstance(
      FetchFeatureByIdUseCase fetchFeatureByIdUseCase,
      FetchLinkedPhotosToFeatureUseCase fetchLinkedPhotosToFeatureUseCase,
      RemoveFeaturePhotoUseCase removeFeaturePhotoUseCase,
      RemovePhotoLinksUseCase removePhotoLinksUseCase,
      PhotoBackendRepository photoBackendRepository) {
    return new FeaturePhotosSliderViewModel(fetchFeatureByIdUseCase, fetchLinkedPhotosToFeatureUseCase, removeFeaturePhotoUseCase, removePhotoLinksUseCase, photoBackendRepository);
  }
}
