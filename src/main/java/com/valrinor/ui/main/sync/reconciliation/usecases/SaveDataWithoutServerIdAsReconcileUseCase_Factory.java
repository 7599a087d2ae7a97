/*
 * Supplies SaveDataWithoutServerIdAsReconcileUseCase to the dependency graph. The eight providers
 * can be stored through the public constructor or through the static create, which does the same
 * thing. get() then resolves them in field order and delegates to newInstance. newInstance can
 * also be called directly with ready-made dependencies, which bypasses providers entirely.
 */
package com.valrinor.ui.main.sync.reconciliation.usecases;

import com.valrinor.ui.main.home.usecases.FetchAllFeaturesWithoutServerIdUseCase;
import com.valrinor.ui.main.home.usecases.UpdateFeatureUseCase;
import com.valrinor.ui.main.home.usecases.photos.FetchAllFeaturesPhotosWithoutServerIdUseCase;
import com.valrinor.ui.main.home.usecases.photos.FetchLinkedPhotosToFeatureUseCase;
import com.valrinor.ui.main.home.usecases.photos.UpdateFeaturePhotosUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.FetchAllCollectionWithoutServerIdUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.UpdateCollectionUseCase;
import com.valrinor.ui.main.sync.reconciliation.CreateReconcileEntityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SaveDataWithoutServerIdAsReconcileUseCase from three fetchers, a linked-photo lookup,
 * CreateReconcileEntityRepository and three updaters. Creating the factory resolves nothing; each get() takes one
 * value from every provider and hands them straight to the constructor.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaveDataWithoutServerIdAsReconcileUseCase_Factory implements Factory<SaveDataWithoutServerIdAsReconcileUseCase> {
  // Each provider field is public and final. It is set once in the constructor, never reassigned,
  // and readable from outside the class.
  public final Provider<FetchAllFeaturesWithoutServerIdUseCase> fetchAllFeaturesWithoutServerIdUseCaseProvider;

  public final Provider<FetchAllCollectionWithoutServerIdUseCase> fetchAllCollectionWithoutServerIdUseCaseProvider;

  public final Provider<FetchAllFeaturesPhotosWithoutServerIdUseCase> fetchAllFeaturesPhotosWithoutServerIdUseCaseProvider;

  // This is the only dependency here whose type has neither the WithoutServerId fetch shape nor
  // the Update shape. Like the others, it is requested from its provider on every get() call.
  public final Provider<FetchLinkedPhotosToFeatureUseCase> fetchLinkedPhotosToFeatureUseCaseProvider;

  // This is the only repository among the eight dependencies. It is requested from its provider on
  // every get() call, so whether it is shared with other consumers depends on its binding's scope.
  public final Provider<CreateReconcileEntityRepository> createReconcileEntityRepositoryProvider;

  public final Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider;

  public final Provider<UpdateCollectionUseCase> updateCollectionUseCaseProvider;

  public final Provider<UpdateFeaturePhotosUseCase> updateFeaturePhotosUseCaseProvider;

  // Stores the eight providers without calling any of them, so no dependency is built while the
  // factory is made. A null provider is not rejected here. It would only fail, with a
  // NullPointerException, once get() dereferences it.
  public SaveDataWithoutServerIdAsReconcileUseCase_Factory(
      Provider<FetchAllFeaturesWithoutServerIdUseCase> fetchAllFeaturesWithoutServerIdUseCaseProvider,
      Provider<FetchAllCollectionWithoutServerIdUseCase> fetchAllCollectionWithoutServerIdUseCaseProvider,
      Provider<FetchAllFeaturesPhotosWithoutServerIdUseCase> fetchAllFeaturesPhotosWithoutServerIdUseCaseProvider,
      Provider<FetchLinkedPhotosToFeatureUseCase> fetchLinkedPhotosToFeatureUseCaseProvider,
      Provider<CreateReconcileEntityRepository> createReconcileEntityRepositoryProvider,
      Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider,
      Provider<UpdateCollectionUseCase> updateCollectionUseCaseProvider,
      Provider<UpdateFeaturePhotosUseCase> updateFeaturePhotosUseCaseProvider) {
    this.fetchAllFeaturesWithoutServerIdUseCaseProvider = fetchAllFeaturesWithoutServerIdUseCaseProvider;
    this.fetchAllCollectionWithoutServerIdUseCaseProvider = fetchAllCollectionWithoutServerIdUseCaseProvider;
    this.fetchAllFeaturesPhotosWithoutServerIdUseCaseProvider = fetchAllFeaturesPhotosWithoutServerIdUseCaseProvider;
    this.fetchLinkedPhotosToFeatureUseCaseProvider = fetchLinkedPhotosToFeatureUseCaseProvider;
    this.createReconcileEntityRepositoryProvider = createReconcileEntityRepositoryProvider;
    this.updateFeatureUseCaseProvider = updateFeatureUseCaseProvider;
    this.updateCollectionUseCaseProvider = updateCollectionUseCaseProvider;
    this.updateFeaturePhotosUseCaseProvider = updateFeaturePhotosUseCaseProvider;
  }

  @Override
  public SaveDataWithoutServerIdAsReconcileUseCase get() {
    // Java evaluates the arguments left to right, so the providers are resolved in declaration
    // order. If one throws, the ones after it are never asked and no use case is returned.
    return newInstance(fetchAllFeaturesWithoutServerIdUseCaseProvider.get(), fetchAllCollectionWithoutServerIdUseCaseProvider.get(), fetchAllFeaturesPhotosWithoutServerIdUseCaseProvider.get(), fetchLinkedPhotosToFeatureUseCaseProvider.get(), createReconcileEntityRepositoryProvider.get(), updateFeatureUseCaseProvider.get(), updateCollectionUseCaseProvider.get(), updateFeaturePhotosUseCaseProvider.get());
  }

  // Each call returns a new factory and caches nothing. Two create calls with the same providers
  // give two independent factories.
  public static SaveDataWithoutServerIdAsReconcileUseCase_Factory create(
      Provider<FetchAllFeaturesWithoutServerIdUseCase> fetchAllFeaturesWithoutServerIdUseCaseProvider,
      Provider<FetchAllCollectionWithoutServerIdUseCase> fetchAllCollectionWithoutServerIdUseCaseProvider,
      Provider<FetchAllFeaturesPhotosWithoutServerIdUseCase> fetchAllFeaturesPhotosWithoutServerIdUseCaseProvider,
      Provider<FetchLinkedPhotosToFeatureUseCase> fetchLinkedPhotosToFeatureUseCaseProvider,
      Provider<CreateReconcileEntityRepository> createReconcileEntityRepositoryProvider,
      Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider,
      Provider<UpdateCollectionUseCase> updateCollectionUseCaseProvider,
      Provider<UpdateFeaturePhotosUseCase> updateFeaturePhotosUseCaseProvider) {
    return new SaveDataWithoutServerIdAsReconcileUseCase_Factory(fetchAllFeaturesWithoutServerIdUseCaseProvider, fetchAllCollectionWithoutServerIdUseCaseProvider, fetchAllFeaturesPhotosWithoutServerIdUseCaseProvider, fetchLinkedPhotosToFeatureUseCaseProvider, createReconcileEntityRepositoryProvider, updateFeatureUseCaseProvider, updateCollectionUseCaseProvider, updateFeaturePhotosUseCaseProvider);
  }

  // The argument order mirrors the SaveDataWithoutServerIdAsReconcileUseCase constructor. All eight
  // types differ, so a reordered constructor causes a compile error here rather than a silent swap
  // of dependencies.
  public static SaveDataWithoutServerIdAsReconcileUseCase newInstance(
      FetchAllFeaturesWithoutServerIdUseCase fetchAllFeaturesWithoutServerIdUseCase,
      FetchAllCollectionWithoutServerIdUseCase fetchAllCollectionWithoutServerIdUseCase,
      FetchAllFeaturesPhotosWithoutServerIdUseCase fetchAllFeaturesPhotosWithoutServerIdUseCase,
      FetchLinkedPhotosToFeatureUseCase fetchLinkedPhotosToFeatureUseCase,
      CreateReconcileEntityRepository createReconcileEntityRepository,
      UpdateFeatureUseCase updateFeatureUseCase, UpdateCollectionUseCase updateCollectionUseCase,
      UpdateFeaturePhotosUseCase updateFeaturePhotosUseCase) {
    // Arguments are forwarded unchecked, so nulls reach the
    // SaveDataWithoutServerIdAsReconcileUseCase constructor as they are.
    return new SaveDataWithoutServerIdAsReconcileUseCase(fetchAllFeaturesWithoutServerIdUseCase, fetchAllCollectionWithoutServerIdUseCase, fetchAllFeaturesPhotosWithoutServerIdUseCase, fetchLinkedPhotosToFeatureUseCase, createReconcileEntityRepository, updateFeatureUseCase, updateCollectionUseCase, updateFeaturePhotosUseCase);
  }
}
