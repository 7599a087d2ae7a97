/*
 * Supplies FeatureBackendRepository instances to Dagger from eleven providers. They cover user
 * preferences, reconcile-entity creation, backend use cases for saving, updating and removing
 * features, photo fetch and upload use cases, and local feature and photo update use cases. The
 * constructor and create() only store the providers. Each get() resolves all eleven and hands them
 * by position to newInstance, which invokes the repository constructor. A new repository is built
 * per get() call, and newInstance lets callers build one from values they already hold.
 */
package com.valrinor.ui.main.home.repository;

import com.valrinor.api.usecases.features.RemoveCollectionFromFeatureBackendUseCase;
import com.valrinor.api.usecases.features.RemoveFeatureBackendUseCase;
import com.valrinor.api.usecases.features.SaveFeatureBackendUseCase;
import com.valrinor.api.usecases.features.UpdateFeatureBackendUseCase;
import com.valrinor.api.usecases.photos.FetchPhotoByIdBackendUseCase;
import com.valrinor.api.usecases.photos.FetchPhotoIdBackendUseCase;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.main.home.usecases.UpdateFeatureUseCase;
import com.valrinor.ui.main.home.usecases.photos.UpdateFeaturePhotosUseCase;
import com.valrinor.ui.main.home.usecases.photos.UploadPhotoUseCase;
import com.valrinor.ui.main.sync.reconciliation.CreateReconcileEntityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureBackendRepository_Factory implements Factory<FeatureBackendRepository> {
  // The two leading providers have the same types as those taken by
  // CollectionBackendRepository_Factory and PhotoBackendRepository_Factory, so the same bindings
  // feed all three repositories.
  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<CreateReconcileEntityRepository> createReconcileEntityRepositoryProvider;

  public final Provider<SaveFeatureBackendUseCase> saveFeatureBackendUseCaseProvider;

  public final Provider<UpdateFeatureBackendUseCase> updateFeatureBackendUseCaseProvider;

  public final Provider<RemoveFeatureBackendUseCase> removeFeatureBackendUseCaseProvider;

  public final Provider<RemoveCollectionFromFeatureBackendUseCase> removeCollectionFromFeatureBackendUseCaseProvider;

  // The two photo-fetch providers are split in the list: fetchPhotoId comes before the upload use
  // case and fetchPhotoById comes after it. That order must be kept identical in every signature
  // below.
  public final Provider<FetchPhotoIdBackendUseCase> fetchPhotoIdBackendUseCaseProvider;

  public final Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider;

  public final Provider<FetchPhotoByIdBackendUseCase> fetchPhotoByIdBackendUseCaseProvider;

  public final Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider;

  public final Provider<UpdateFeaturePhotosUseCase> updateFeaturePhotosUseCaseProvider;

  // Only assigns fields. No provider is invoked and nulls are not rejected, so a null provider
  // surfaces as a NullPointerException at the first get().
  public FeatureBackendRepository_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<CreateReconcileEntityRepository> createReconcileEntityRepositoryProvider,
      Provider<SaveFeatureBackendUseCase> saveFeatureBackendUseCaseProvider,
      Provider<UpdateFeatureBackendUseCase> updateFeatureBackendUseCaseProvider,
      Provider<RemoveFeatureBackendUseCase> removeFeatureBackendUseCaseProvider,
      Provider<RemoveCollectionFromFeatureBackendUseCase> removeCollectionFromFeatureBackendUseCaseProvider,
      Provider<FetchPhotoIdBackendUseCase> fetchPhotoIdBackendUseCaseProvider,
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider,
      Provider<FetchPhotoByIdBackendUseCase> fetchPhotoByIdBackendUseCaseProvider,
      Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider,
      Provider<UpdateFeaturePhotosUseCase> updateFeaturePhotosUseCaseProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.createReconcileEntityRepositoryProvider = createReconcileEntityRepositoryProvider;
    this.saveFeatureBackendUseCaseProvider = saveFeatureBackendUseCaseProvider;
    this.updateFeatureBackendUseCaseProvider = updateFeatureBackendUseCaseProvider;
    this.removeFeatureBackendUseCaseProvider = removeFeatureBackendUseCaseProvider;
    this.removeCollectionFromFeatureBackendUseCaseProvider = removeCollectionFromFeatureBackendUseCaseProvider;
    this.fetchPhotoIdBackendUseCaseProvider = fetchPhotoIdBackendUseCaseProvider;
    this.uploadPhotoUseCaseProvider = uploadPhotoUseCaseProvider;
    this.fetchPhotoByIdBackendUseCaseProvider = fetchPhotoByIdBackendUseCaseProvider;
    this.updateFeatureUseCaseProvider = updateFeatureUseCaseProvider;
    this.updateFeaturePhotosUseCaseProvider = updateFeaturePhotosUseCaseProvider;
  }

  // Every call resolves all eleven providers left to right before any construction happens. An
  // exception from one provider aborts the call after the earlier providers have already run.
  @Override
  public FeatureBackendRepository get() {
    return newInstance(userPreferencesRepositoryProvider.get(), createReconcileEntityRepositoryProvider.get(), saveFeatureBackendUseCaseProvider.get(), updateFeatureBackendUseCaseProvider.get(), removeFeatureBackendUseCaseProvider.get(), removeCollectionFromFeatureBackendUseCaseProvider.get(), fetchPhotoIdBackendUseCaseProvider.get(), uploadPhotoUseCaseProvider.get(), fetchPhotoByIdBackendUseCaseProvider.get(), updateFeatureUseCaseProvider.get(), updateFeaturePhotosUseCaseProvider.get());
  }

  // Mirrors the constructor as a static creation path. Its argument list must stay in the same
  // order as the field assignments above.
  public static FeatureBackendRepository_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<CreateReconcileEntityRepository> createReconcileEntityRepositoryProvider,
      Provider<SaveFeatureBackendUseCase> saveFeatureBackendUseCaseProvider,
      Provider<UpdateFeatureBackendUseCase> updateFeatureBackendUseCaseProvider,
      Provider<RemoveFeatureBackendUseCase> removeFeatureBackendUseCaseProvider,
      Provider<RemoveCollectionFromFeatureBackendUseCase> removeCollectionFromFeatureBackendUseCaseProvider,
      Provider<FetchPhotoIdBackendUseCase> fetchPhotoIdBackendUseCaseProvider,
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider,
      Provider<FetchPhotoByIdBackendUseCase> fetchPhotoByIdBackendUseCaseProvider,
      Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider,
      Provider<UpdateFeaturePhotosUseCase> updateFeaturePhotosUseCaseProvider) {
    return new FeatureBackendRepository_Factory(userPreferencesRepositoryProvider, createReconcileEntityRepositoryProvider, saveFeatureBackendUseCaseProvider, updateFeatureBackendUseCaseProvider, removeFeatureBackendUseCaseProvider, removeCollectionFromFeatureBackendUseCaseProvider, fetchPhotoIdBackendUseCaseProvider, uploadPhotoUseCaseProvider, fetchPhotoByIdBackendUseCaseProvider, updateFeatureUseCaseProvider, updateFeaturePhotosUseCaseProvider);
  }

  // Passes its eleven arguments to the FeatureBackendRepository constructor in the same order.
  // Because each parameter has a distinct type, a reordering on either side fails compilation
  // rather than silently swapping dependencies.
  public static FeatureBackendRepository newInstance(
      UserPreferencesRepository userPreferencesRepository,
      CreateReconcileEntityRepository createReconcileEntityRepository,
      SaveFeatureBackendUseCase saveFeatureBackendUseCase,
      UpdateFeatureBackendUseCase updateFeatureBackendUseCase,
      RemoveFeatureBackendUseCase removeFeatureBackendUseCase,
      RemoveCollectionFromFeatureBackendUseCase removeCollectionFromFeatureBackendUseCase,
      FetchPhotoIdBackendUseCase fetchPhotoIdBackendUseCase, UploadPhotoUseCase uploadPhotoUseCase,
      FetchPhotoByIdBackendUseCase fetchPhotoByIdBackendUseCase,
      UpdateFeatureUseCase updateFeatureUseCase,
      UpdateFeaturePhotosUseCase updateFeaturePhotosUseCase) {
    // No checks or defaults are applied, so null arguments reach the repository exactly as given.
    return new FeatureBackendRepository(userPreferencesRepository, createReconcileEntityRepository, saveFeatureBackendUseCase, updateFeatureBackendUseCase, removeFeatureBackendUseCase, removeCollectionFromFeatureBackendUseCase, fetchPhotoIdBackendUseCase, uploadPhotoUseCase, fetchPhotoByIdBackendUseCase, updateFeatureUseCase, updateFeaturePhotosUseCase);
  }
}
