/*
 * Creates PhotoBackendRepository instances for Dagger from three providers. Each get() pulls the
 * photo-removal backend use case, the user preferences and the reconcile-entity repository, then
 * passes them to newInstance, which calls the constructor. Nothing is cached, so each get()
 * returns a separate repository.
 */
package com.valrinor.ui.main.home.repository;

import com.valrinor.api.usecases.photos.RemoveFeaturePhotoBackendUseCase;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.main.sync.reconciliation.CreateReconcileEntityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoBackendRepository_Factory implements Factory<PhotoBackendRepository> {
  // Unlike the collection and feature repository factories, the use case comes first here, ahead
  // of user preferences and the reconcile-entity repository. Every signature in this class follows
  // that order.
  public final Provider<RemoveFeaturePhotoBackendUseCase> removeFeaturePhotoBackendUseCaseProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<CreateReconcileEntityRepository> createReconcileEntityRepositoryProvider;

  public PhotoBackendRepository_Factory(
      Provider<RemoveFeaturePhotoBackendUseCase> removeFeaturePhotoBackendUseCaseProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<CreateReconcileEntityRepository> createReconcileEntityRepositoryProvider) {
    this.removeFeaturePhotoBackendUseCaseProvider = removeFeaturePhotoBackendUseCaseProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.createReconcileEntityRepositoryProvider = createReconcileEntityRepositoryProvider;
  }

  @Override
  public PhotoBackendRepository get() {
    // The providers are asked in the order removal use case, preferences, reconcile repository,
    // which matches the constructor's positional parameters.
    return newInstance(removeFeaturePhotoBackendUseCaseProvider.get(), userPreferencesRepositoryProvider.get(), createReconcileEntityRepositoryProvider.get());
  }

  public static PhotoBackendRepository_Factory create(
      Provider<RemoveFeaturePhotoBackendUseCase> removeFeaturePhotoBackendUseCaseProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<CreateReconcileEntityRepository> createReconcileEntityRepositoryProvider) {
    return new PhotoBackendRepository_Factory(removeFeaturePhotoBackendUseCaseProvider, userPreferencesRepositoryProvider, createReconcileEntityRepositoryProvider);
  }

  // Direct construction path for callers that already hold resolved dependencies; it adds no
  // checks.
  public static PhotoBackendRepository newInstance(
      RemoveFeaturePhotoBackendUseCase removeFeaturePhotoBackendUseCase,
      UserPreferencesRepository userPreferencesRepository,
      CreateReconcileEntityRepository createReconcileEntityRepository) {
    return new PhotoBackendRepository(removeFeaturePhotoBackendUseCase, userPreferencesRepository, createReconcileEntityRepository);
  }
}
