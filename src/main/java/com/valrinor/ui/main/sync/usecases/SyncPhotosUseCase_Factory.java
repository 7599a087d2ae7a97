/*
 * Supplies SyncPhotosUseCase from a backend photo fetch use case and four local feature photo use
 * cases for saving, removing, updating and fetching all. The providers stay unresolved until
 * get(), which calls each once in declaration order and passes the results to newInstance, the
 * single call site of the constructor.
 */
package com.valrinor.ui.main.sync.usecases;

import com.valrinor.api.usecases.photos.FetchAllFeaturesPhotosBackendUseCase;
import com.valrinor.ui.main.home.usecases.RemoveFeaturePhotoUseCase;
import com.valrinor.ui.main.home.usecases.photos.FetchAllFeaturesPhotosUseCase;
import com.valrinor.ui.main.home.usecases.photos.SaveFeaturePhotosUseCase;
import com.valrinor.ui.main.home.usecases.photos.UpdateFeaturePhotosUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyncPhotosUseCase_Factory implements Factory<SyncPhotosUseCase> {
  public final Provider<FetchAllFeaturesPhotosBackendUseCase> fetchAllFeaturesPhotosBackendUseCaseProvider;

  public final Provider<SaveFeaturePhotosUseCase> saveFeaturePhotosUseCaseProvider;

  // RemoveFeaturePhotoUseCase is imported from the home usecases package, not from
  // home.usecases.photos where the other three local photo use cases live. An import change must
  // keep that path.
  public final Provider<RemoveFeaturePhotoUseCase> removeFeaturePhotoUseCaseProvider;

  public final Provider<UpdateFeaturePhotosUseCase> updateFeaturePhotosUseCaseProvider;

  // FetchAllFeaturesPhotosUseCase and UpdateFeaturePhotosUseCase are also dependencies of
  // DownloadPhotosUseCase, and the updater is a dependency of
  // SaveDataWithoutServerIdAsReconcileUseCase too. Whether they share instances is decided by the
  // bindings' scopes.
  public final Provider<FetchAllFeaturesPhotosUseCase> fetchAllFeaturesPhotosUseCaseProvider;

  // The field order differs from the import order. What matters is that the constructor, create,
  // get and newInstance all list the five in the same sequence.
  public SyncPhotosUseCase_Factory(
      Provider<FetchAllFeaturesPhotosBackendUseCase> fetchAllFeaturesPhotosBackendUseCaseProvider,
      Provider<SaveFeaturePhotosUseCase> saveFeaturePhotosUseCaseProvider,
      Provider<RemoveFeaturePhotoUseCase> removeFeaturePhotoUseCaseProvider,
      Provider<UpdateFeaturePhotosUseCase> updateFeaturePhotosUseCaseProvider,
      Provider<FetchAllFeaturesPhotosUseCase> fetchAllFeaturesPhotosUseCaseProvider) {
    this.fetchAllFeaturesPhotosBackendUseCaseProvider = fetchAllFeaturesPhotosBackendUseCaseProvider;
    this.saveFeaturePhotosUseCaseProvider = saveFeaturePhotosUseCaseProvider;
    this.removeFeaturePhotoUseCaseProvider = removeFeaturePhotoUseCaseProvider;
    this.updateFeaturePhotosUseCaseProvider = updateFeaturePhotosUseCaseProvider;
    this.fetchAllFeaturesPhotosUseCaseProvider = fetchAllFeaturesPhotosUseCaseProvider;
  }

  @Override
  public SyncPhotosUseCase get() {
    // Any exception from a provider propagates and stops the later providers from being called, so
    // no use case is returned.
    return newInstance(fetchAllFeaturesPhotosBackendUseCaseProvider.get(), saveFeaturePhotosUseCaseProvider.get(), removeFeaturePhotoUseCaseProvider.get(), updateFeaturePhotosUseCaseProvider.get(), fetchAllFeaturesPhotosUseCaseProvider.get());
  }

  // Returns a new factory on every call without resolving any provider.
  public static SyncPhotosUseCase_Factory create(
      Provider<FetchAllFeaturesPhotosBackendUseCase> fetchAllFeaturesPhotosBackendUseCaseProvider,
      Provider<SaveFeaturePhotosUseCase> saveFeaturePhotosUseCaseProvider,
      Provider<RemoveFeaturePhotoUseCase> removeFeaturePhotoUseCaseProvider,
      Provider<UpdateFeaturePhotosUseCase> updateFeaturePhotosUseCaseProvider,
      Provider<FetchAllFeaturesPhotosUseCase> fetchAllFeaturesPhotosUseCaseProvider) {
    return new SyncPhotosUseCase_Factory(fetchAllFeaturesPhotosBackendUseCaseProvider, saveFeaturePhotosUseCaseProvider, removeFeaturePhotoUseCaseProvider, updateFeaturePhotosUseCaseProvider, fetchAllFeaturesPhotosUseCaseProvider);
  }

  // Direct construction path for ready instances. Arguments are forwarded without checks.
  public static SyncPhotosUseCase newInstance(
      FetchAllFeaturesPhotosBackendUseCase fetchAllFeaturesPhotosBackendUseCase,
      SaveFeaturePhotosUseCase saveFeaturePhotosUseCase,
      RemoveFeaturePhotoUseCase removeFeaturePhotoUseCase,
      UpdateFeaturePhotosUseCase updateFeaturePhotosUseCase,
      FetchAllFeaturesPhotosUseCase fetchAllFeaturesPhotosUseCase) {
    return new SyncPhotosUseCase(fetchAllFeaturesPhotosBackendUseCase, saveFeaturePhotosUseCase, removeFeaturePhotoUseCase, updateFeaturePhotosUseCase, fetchAllFeaturesPhotosUseCase);
  }
}
