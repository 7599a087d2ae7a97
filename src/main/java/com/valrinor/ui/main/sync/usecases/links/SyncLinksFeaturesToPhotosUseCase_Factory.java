/*
 * Supplies SyncLinksFeaturesToPhotosUseCase objects to Dagger's object graph from three providers:
 * the backend fetch of all feature photos, the use case that finds whether a photo link exists and
 * the use case that links a photo to a feature. Building the factory only stores the providers.
 * get() resolves them in constructor order and hands them to newInstance, which calls the use case
 * constructor.
 */
package com.valrinor.ui.main.sync.usecases.links;

import com.valrinor.api.usecases.photos.FetchAllFeaturesPhotosBackendUseCase;
import com.valrinor.ui.main.home.usecases.photos.FindPhotoLinkExistenceUseCase;
import com.valrinor.ui.main.home.usecases.photos.LinkPhotoToFeatureUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncLinksFeaturesToPhotosUseCase_Factory implements Factory<SyncLinksFeaturesToPhotosUseCase> {
  public final Provider<FetchAllFeaturesPhotosBackendUseCase> fetchAllFeaturesPhotosBackendUseCaseProvider;

  // This provider and the one below both hold use cases from the home photos package, so the photo
  // link lookup and linking come from there rather than from the sync package.
  public final Provider<FindPhotoLinkExistenceUseCase> findPhotoLinkExistenceUseCaseProvider;

  public final Provider<LinkPhotoToFeatureUseCase> linkPhotoToFeatureUseCaseProvider;

  public SyncLinksFeaturesToPhotosUseCase_Factory(
      Provider<FetchAllFeaturesPhotosBackendUseCase> fetchAllFeaturesPhotosBackendUseCaseProvider,
      Provider<FindPhotoLinkExistenceUseCase> findPhotoLinkExistenceUseCaseProvider,
      Provider<LinkPhotoToFeatureUseCase> linkPhotoToFeatureUseCaseProvider) {
    this.fetchAllFeaturesPhotosBackendUseCaseProvider = fetchAllFeaturesPhotosBackendUseCaseProvider;
    this.findPhotoLinkExistenceUseCaseProvider = findPhotoLinkExistenceUseCaseProvider;
    this.linkPhotoToFeatureUseCaseProvider = linkPhotoToFeatureUseCaseProvider;
  }

  @Override
  public SyncLinksFeaturesToPhotosUseCase get() {
    // Resolves all three providers on every call and returns a new use case.
    return newInstance(fetchAllFeaturesPhotosBackendUseCaseProvider.get(), findPhotoLinkExistenceUseCaseProvider.get(), linkPhotoToFeatureUseCaseProvider.get());
  }

  public static SyncLinksFeaturesToPhotosUseCase_Factory create(
      Provider<FetchAllFeaturesPhotosBackendUseCase> fetchAllFeaturesPhotosBackendUseCaseProvider,
      Provider<FindPhotoLinkExistenceUseCase> findPhotoLinkExistenceUseCaseProvider,
      Provider<LinkPhotoToFeatureUseCase> linkPhotoToFeatureUseCaseProvider) {
    return new SyncLinksFeaturesToPhotosUseCase_Factory(fetchAllFeaturesPhotosBackendUseCaseProvider, findPhotoLinkExistenceUseCaseProvider, linkPhotoToFeatureUseCaseProvider);
  }

  // Builds the use case from dependencies already in hand, skipping the providers.
  public static SyncLinksFeaturesToPhotosUseCase newInstance(
      FetchAllFeaturesPhotosBackendUseCase fetchAllFeaturesPhotosBackendUseCase,
      FindPhotoLinkExistenceUseCase findPhotoLinkExistenceUseCase,
      LinkPhotoToFeatureUseCase linkPhotoToFeatureUseCase) {
    return new SyncLinksFeaturesToPhotosUseCase(fetchAllFeaturesPhotosBackendUseCase, findPhotoLinkExistenceUseCase, linkPhotoToFeatureUseCase);
  }
}
