/*
 * Builds CollectionBackendRepository instances for Dagger from seven dependency providers. The
 * constructor and create() only store the providers. Each get() pulls one value from every
 * provider and passes them by position to newInstance, which calls the repository constructor.
 * Nothing is cached in this factory, so every get() yields a new repository. Whether the providers
 * return shared objects depends on how they were bound.
 */
package com.valrinor.ui.main.home.repository;

import com.valrinor.api.usecases.collections.RemoveCollectionBackendUseCase;
import com.valrinor.api.usecases.collections.SaveCollectionBackendUseCase;
import com.valrinor.api.usecases.collections.UpdateCollectionBackendUseCase;
import com.valrinor.api.usecases.features.UpdateFeatureWithCollectionsBackendUseCase;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.UpdateCollectionUseCase;
import com.valrinor.ui.main.sync.reconciliation.CreateReconcileEntityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionBackendRepository_Factory implements Factory<CollectionBackendRepository> {
  // Providers are kept instead of resolved values, so each dependency is fetched at get() time
  // rather than when the factory is built.
  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<CreateReconcileEntityRepository> createReconcileEntityRepositoryProvider;

  public final Provider<RemoveCollectionBackendUseCase> removeCollectionBackendUseCaseProvider;

  public final Provider<SaveCollectionBackendUseCase> saveCollectionBackendUseCaseProvider;

  public final Provider<UpdateFeatureWithCollectionsBackendUseCase> updateFeatureWithCollectionsBackendUseCaseProvider;

  public final Provider<UpdateCollectionBackendUseCase> updateCollectionBackendUseCaseProvider;

  public final Provider<UpdateCollectionUseCase> updateCollectionUseCaseProvider;

  // Assigns the seven providers without calling any of them, so constructing the factory creates
  // no dependencies.
  public CollectionBackendRepository_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<CreateReconcileEntityRepository> createReconcileEntityRepositoryProvider,
      Provider<RemoveCollectionBackendUseCase> removeCollectionBackendUseCaseProvider,
      Provider<SaveCollectionBackendUseCase> saveCollectionBackendUseCaseProvider,
      Provider<UpdateFeatureWithCollectionsBackendUseCase> updateFeatureWithCollectionsBackendUseCaseProvider,
      Provider<UpdateCollectionBackendUseCase> updateCollectionBackendUseCaseProvider,
      Provider<UpdateCollectionUseCase> updateCollectionUseCaseProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.createReconcileEntityRepositoryProvider = createReconcileEntityRepositoryProvider;
    this.removeCollectionBackendUseCaseProvider = removeCollectionBackendUseCaseProvider;
    this.saveCollectionBackendUseCaseProvider = saveCollectionBackendUseCaseProvider;
    this.updateFeatureWithCollectionsBackendUseCaseProvider = updateFeatureWithCollectionsBackendUseCaseProvider;
    this.updateCollectionBackendUseCaseProvider = updateCollectionBackendUseCaseProvider;
    this.updateCollectionUseCaseProvider = updateCollectionUseCaseProvider;
  }

  // Java evaluates arguments left to right, so the providers are asked in declaration order. That
  // order must match the parameter order of the CollectionBackendRepository constructor, because
  // the values are passed by position. If any provider throws, the earlier providers have already
  // run and no repository is built.
  @Override
  public CollectionBackendRepository get() {
    return newInstance(userPreferencesRepositoryProvider.get(), createReconcileEntityRepositoryProvider.get(), removeCollectionBackendUseCaseProvider.get(), saveCollectionBackendUseCaseProvider.get(), updateFeatureWithCollectionsBackendUseCaseProvider.get(), updateCollectionBackendUseCaseProvider.get(), updateCollectionUseCaseProvider.get());
  }

  // Static entry point equivalent to the constructor. It performs no null checks, so a null
  // provider fails only later, when get() dereferences it.
  public static CollectionBackendRepository_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<CreateReconcileEntityRepository> createReconcileEntityRepositoryProvider,
      Provider<RemoveCollectionBackendUseCase> removeCollectionBackendUseCaseProvider,
      Provider<SaveCollectionBackendUseCase> saveCollectionBackendUseCaseProvider,
      Provider<UpdateFeatureWithCollectionsBackendUseCase> updateFeatureWithCollectionsBackendUseCaseProvider,
      Provider<UpdateCollectionBackendUseCase> updateCollectionBackendUseCaseProvider,
      Provider<UpdateCollectionUseCase> updateCollectionUseCaseProvider) {
    return new CollectionBackendRepository_Factory(userPreferencesRepositoryProvider, createReconcileEntityRepositoryProvider, removeCollectionBackendUseCaseProvider, saveCollectionBackendUseCaseProvider, updateFeatureWithCollectionsBackendUseCaseProvider, updateCollectionBackendUseCaseProvider, updateCollectionUseCaseProvider);
  }

  // Builds the repository directly from dependencies that are already resolved, letting callers
  // bypass the providers entirely. It adds no checks of its own beyond the constructor call.
  public static CollectionBackendRepository newInstance(
      UserPreferencesRepository userPreferencesRepository,
      CreateReconcileEntityRepository createReconcileEntityRepository,
      RemoveCollectionBackendUseCase removeCollectionBackendUseCase,
      SaveCollectionBackendUseCase saveCollectionBackendUseCase,
      UpdateFeatureWithCollectionsBackendUseCase updateFeatureWithCollectionsBackendUseCase,
      UpdateCollectionBackendUseCase updateCollectionBackendUseCase,
      UpdateCollectionUseCase updateCollectionUseCase) {
    return new CollectionBackendRepository(userPreferencesRepository, createReconcileEntityRepository, removeCollectionBackendUseCase, saveCollectionBackendUseCase, updateFeatureWithCollectionsBackendUseCase, updateCollectionBackendUseCase, updateCollectionUseCase);
  }
}
