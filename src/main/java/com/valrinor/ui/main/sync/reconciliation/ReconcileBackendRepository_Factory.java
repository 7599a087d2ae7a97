/*
 * Dagger factory for ReconcileBackendRepository, which needs nine use cases covering backend
 * calls, photo lookup and upload, and the local reconcile-entity records. The constructor and
 * create() only store the nine providers. get() resolves each provider in declaration order and
 * hands the values to newInstance, which calls the repository constructor in that same order.
 * Nothing is cached, so each get() produces a separate repository, and any state the repositories
 * share comes only from how the individual use cases are bound.
 */
package com.valrinor.ui.main.sync.reconciliation;

import com.valrinor.api.usecases.ReconcileBackendUseCase;
import com.valrinor.api.usecases.photos.FetchPhotoIdBackendUseCase;
import com.valrinor.ui.main.home.usecases.photos.FindPhotoByIdUseCase;
import com.valrinor.ui.main.home.usecases.photos.UpdateFeaturePhotosUseCase;
import com.valrinor.ui.main.home.usecases.photos.UploadPhotoUseCase;
import com.valrinor.ui.main.home.usecases.reconcile.FetchAllReconcileEntitiesUseCase;
import com.valrinor.ui.main.home.usecases.reconcile.FindReconcileEntityExistenceUseCase;
import com.valrinor.ui.main.home.usecases.reconcile.RemoveReconciledEntitiesUseCase;
import com.valrinor.ui.main.home.usecases.reconcile.UpdateReconciledEntitiesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReconcileBackendRepository_Factory implements Factory<ReconcileBackendRepository> {
  /**
   * Resolved first in get(), before the photo and local-record use cases.
   */
  public final Provider<ReconcileBackendUseCase> reconcileBackendUseCaseProvider;

  public final Provider<FetchPhotoIdBackendUseCase> fetchPhotoIdBackendUseCaseProvider;

  /**
   * The photo-related use cases sit at positions two, three, seven and eight of the argument list,
   * not next to each other, so keep that order when editing.
   */
  public final Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider;

  public final Provider<FindReconcileEntityExistenceUseCase> findReconcileEntityExistenceUseCaseProvider;

  /**
   * The three local reconcile-record use cases (existence check, update and remove) occupy
   * positions four to six.
   */
  public final Provider<UpdateReconciledEntitiesUseCase> updateReconciledEntitiesUseCaseProvider;

  public final Provider<RemoveReconciledEntitiesUseCase> removeReconciledEntitiesUseCaseProvider;

  /**
   * Local photo lookup, separate from the backend photo id fetch held above.
   */
  public final Provider<FindPhotoByIdUseCase> findPhotoByIdUseCaseProvider;

  public final Provider<UpdateFeaturePhotosUseCase> updateFeaturePhotosUseCaseProvider;

  /**
   * Last argument, so it is fetched only after the other eight providers have returned.
   */
  public final Provider<FetchAllReconcileEntitiesUseCase> fetchAllReconcileEntitiesUseCaseProvider;

  public ReconcileBackendRepository_Factory(
      Provider<ReconcileBackendUseCase> reconcileBackendUseCaseProvider,
      Provider<FetchPhotoIdBackendUseCase> fetchPhotoIdBackendUseCaseProvider,
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider,
      Provider<FindReconcileEntityExistenceUseCase> findReconcileEntityExistenceUseCaseProvider,
      Provider<UpdateReconciledEntitiesUseCase> updateReconciledEntitiesUseCaseProvider,
      Provider<RemoveReconciledEntitiesUseCase> removeReconciledEntitiesUseCaseProvider,
      Provider<FindPhotoByIdUseCase> findPhotoByIdUseCaseProvider,
      Provider<UpdateFeaturePhotosUseCase> updateFeaturePhotosUseCaseProvider,
      Provider<FetchAllReconcileEntitiesUseCase> fetchAllReconcileEntitiesUseCaseProvider) {
    // Fields are assigned straight from the parameters without null checks; a missing provider
    // shows up only when get() runs.
    this.reconcileBackendUseCaseProvider = reconcileBackendUseCaseProvider;
    this.fetchPhotoIdBackendUseCaseProvider = fetchPhotoIdBackendUseCaseProvider;
    this.uploadPhotoUseCaseProvider = uploadPhotoUseCaseProvider;
    this.findReconcileEntityExistenceUseCaseProvider = findReconcileEntityExistenceUseCaseProvider;
    this.updateReconciledEntitiesUseCaseProvider = updateReconciledEntitiesUseCaseProvider;
    this.removeReconciledEntitiesUseCaseProvider = removeReconciledEntitiesUseCaseProvider;
    this.findPhotoByIdUseCaseProvider = findPhotoByIdUseCaseProvider;
    this.updateFeaturePhotosUseCaseProvider = updateFeaturePhotosUseCaseProvider;
    this.fetchAllReconcileEntitiesUseCaseProvider = fetchAllReconcileEntitiesUseCaseProvider;
  }

  @Override
  public ReconcileBackendRepository get() {
    // Each get() asks all nine providers again, from left to right. If one throws, the providers
    // after it are skipped and no repository is returned.
    return newInstance(reconcileBackendUseCaseProvider.get(), fetchPhotoIdBackendUseCaseProvider.get(), uploadPhotoUseCaseProvider.get(), findReconcileEntityExistenceUseCaseProvider.get(), updateReconciledEntitiesUseCaseProvider.get(), removeReconciledEntitiesUseCaseProvider.get(), findPhotoByIdUseCaseProvider.get(), updateFeaturePhotosUseCaseProvider.get(), fetchAllReconcileEntitiesUseCaseProvider.get());
  }

  public static ReconcileBackendRepository_Factory create(
      Provider<ReconcileBackendUseCase> reconcileBackendUseCaseProvider,
      Provider<FetchPhotoIdBackendUseCase> fetchPhotoIdBackendUseCaseProvider,
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider,
      Provider<FindReconcileEntityExistenceUseCase> findReconcileEntityExistenceUseCaseProvider,
      Provider<UpdateReconciledEntitiesUseCase> updateReconciledEntitiesUseCaseProvider,
      Provider<RemoveReconciledEntitiesUseCase> removeReconciledEntitiesUseCaseProvider,
      Provider<FindPhotoByIdUseCase> findPhotoByIdUseCaseProvider,
      Provider<UpdateFeaturePhotosUseCase> updateFeaturePhotosUseCaseProvider,
      Provider<FetchAllReconcileEntitiesUseCase> fetchAllReconcileEntitiesUseCaseProvider) {
    // Static entry used in place of the constructor; it adds no checks or caching.
    return new ReconcileBackendRepository_Factory(reconcileBackendUseCaseProvider, fetchPhotoIdBackendUseCaseProvider, uploadPhotoUseCaseProvider, findReconcileEntityExistenceUseCaseProvider, updateReconciledEntitiesUseCaseProvider, removeReconciledEntitiesUseCaseProvider, findPhotoByIdUseCaseProvider, updateFeaturePhotosUseCaseProvider, fetchAllReconcileEntitiesUseCaseProvider);
  }

  public static ReconcileBackendRepository newInstance(
      ReconcileBackendUseCase reconcileBackendUseCase,
      FetchPhotoIdBackendUseCase fetchPhotoIdBackendUseCase, UploadPhotoUseCase uploadPhotoUseCase,
      FindReconcileEntityExistenceUseCase findReconcileEntityExistenceUseCase,
      UpdateReconciledEntitiesUseCase updateReconciledEntitiesUseCase,
      RemoveReconciledEntitiesUseCase removeReconciledEntitiesUseCase,
      FindPhotoByIdUseCase findPhotoByIdUseCase,
      UpdateFeaturePhotosUseCase updateFeaturePhotosUseCase,
      FetchAllReconcileEntitiesUseCase fetchAllReconcileEntitiesUseCase) {
    // All nine parameter types differ, so reordering the ReconcileBackendRepository constructor
    // without updating this call fails to compile instead of passing the wrong use case.
    return new ReconcileBackendRepository(reconcileBackendUseCase, fetchPhotoIdBackendUseCase, uploadPhotoUseCase, findReconcileEntityExistenceUseCase, updateReconciledEntitiesUseCase, removeReconciledEntitiesUseCase, findPhotoByIdUseCase, updateFeaturePhotosUseCase, fetchAllReconcileEntitiesUseCase);
  }
}
