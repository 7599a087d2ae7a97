/*
 * Supplies SyncCollectionsUseCase from one backend fetch use case and four local collection use
 * cases for update, fetch-all, create and remove. The constructor and create only store the five
 * providers. get() resolves each once, in declaration order, and hands them to newInstance, the
 * single call site of the SyncCollectionsUseCase constructor.
 */
package com.valrinor.ui.main.sync.usecases;

import com.valrinor.api.usecases.collections.FetchAllCollectionsBackendUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.CreateCollectionUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.FetchAllCollectionUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.RemoveCollectionUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.UpdateCollectionUseCase;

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
public final class SyncCollectionsUseCase_Factory implements Factory<SyncCollectionsUseCase> {
  // This is the only dependency from the api package; the other four come from the collections
  // panel package.
  public final Provider<FetchAllCollectionsBackendUseCase> fetchAllCollectionsBackendUseCaseProvider;

  // UpdateCollectionUseCase is also a dependency of SaveDataWithoutServerIdAsReconcileUseCase.
  // Whether both receive the same instance depends on that binding's scope.
  public final Provider<UpdateCollectionUseCase> updateCollectionUseCaseProvider;

  public final Provider<FetchAllCollectionUseCase> fetchAllCollectionUseCaseProvider;

  public final Provider<CreateCollectionUseCase> createCollectionUseCaseProvider;

  public final Provider<RemoveCollectionUseCase> removeCollectionUseCaseProvider;

  // Takes providers rather than instances, so nothing is resolved when the factory is built. The
  // five parameters must stay in this order, matching create, get and newInstance.
  public SyncCollectionsUseCase_Factory(
      Provider<FetchAllCollectionsBackendUseCase> fetchAllCollectionsBackendUseCaseProvider,
      Provider<UpdateCollectionUseCase> updateCollectionUseCaseProvider,
      Provider<FetchAllCollectionUseCase> fetchAllCollectionUseCaseProvider,
      Provider<CreateCollectionUseCase> createCollectionUseCaseProvider,
      Provider<RemoveCollectionUseCase> removeCollectionUseCaseProvider) {
    this.fetchAllCollectionsBackendUseCaseProvider = fetchAllCollectionsBackendUseCaseProvider;
    this.updateCollectionUseCaseProvider = updateCollectionUseCaseProvider;
    this.fetchAllCollectionUseCaseProvider = fetchAllCollectionUseCaseProvider;
    this.createCollectionUseCaseProvider = createCollectionUseCaseProvider;
    this.removeCollectionUseCaseProvider = removeCollectionUseCaseProvider;
  }

  @Override
  public SyncCollectionsUseCase get() {
    // If any provider throws, the exception propagates and no use case is returned. Providers
    // after the failing one are not called.
    return newInstance(fetchAllCollectionsBackendUseCaseProvider.get(), updateCollectionUseCaseProvider.get(), fetchAllCollectionUseCaseProvider.get(), createCollectionUseCaseProvider.get(), removeCollectionUseCaseProvider.get());
  }

  // Same parameters and order as the constructor. Every call returns a separate factory.
  public static SyncCollectionsUseCase_Factory create(
      Provider<FetchAllCollectionsBackendUseCase> fetchAllCollectionsBackendUseCaseProvider,
      Provider<UpdateCollectionUseCase> updateCollectionUseCaseProvider,
      Provider<FetchAllCollectionUseCase> fetchAllCollectionUseCaseProvider,
      Provider<CreateCollectionUseCase> createCollectionUseCaseProvider,
      Provider<RemoveCollectionUseCase> removeCollectionUseCaseProvider) {
    return new SyncCollectionsUseCase_Factory(fetchAllCollectionsBackendUseCaseProvider, updateCollectionUseCaseProvider, fetchAllCollectionUseCaseProvider, createCollectionUseCaseProvider, removeCollectionUseCaseProvider);
  }

  // Lets code that already holds the five use cases build one without providers. Arguments go
  // straight through, nulls included.
  public static SyncCollectionsUseCase newInstance(
      FetchAllCollectionsBackendUseCase fetchAllCollectionsBackendUseCase,
      UpdateCollectionUseCase updateCollectionUseCase,
      FetchAllCollectionUseCase fetchAllCollectionUseCase,
      CreateCollectionUseCase createCollectionUseCase,
      RemoveCollectionUseCase removeCollectionUseCase) {
    return new SyncCollectionsUseCase(fetchAllCollectionsBackendUseCase, updateCollectionUseCase, fetchAllCollectionUseCase, createCollectionUseCase, removeCollectionUseCase);
  }
}
