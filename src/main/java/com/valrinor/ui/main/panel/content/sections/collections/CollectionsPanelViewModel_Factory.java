/*
 * Builds CollectionsPanelViewModel instances from six dependencies, each held as a Provider. The
 * constructor or the static create only stores the providers. Each get call resolves all six at
 * that moment and passes them, in the constructor's order, to newInstance, which calls the view
 * model constructor. No dependency is built until a view model is requested, and whether two view
 * models share one depends only on how each provider is scoped.
 */
package com.valrinor.ui.main.panel.content.sections.collections;

import com.valrinor.ui.main.home.repository.CollectionBackendRepository;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.CreateCollectionUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.FetchAllCollectionUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.UpdateCollectionUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.UpdateCollectionWithFeaturesCountUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.FetchLinksUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CollectionsPanelViewModel_Factory implements Factory<CollectionsPanelViewModel> {
  /**
   * Each provider field is final, so the set of dependencies is fixed when the factory is built,
   * and the fields are read only in get.
   */
  public final Provider<FetchAllCollectionUseCase> fetchAllCollectionUseCaseProvider;

  public final Provider<CreateCollectionUseCase> createCollectionUseCaseProvider;

  public final Provider<UpdateCollectionWithFeaturesCountUseCase> updateCollectionWithFeaturesCountUseCaseProvider;

  public final Provider<UpdateCollectionUseCase> updateCollectionUseCaseProvider;

  public final Provider<FetchLinksUseCase> fetchLinksUseCaseProvider;

  public final Provider<CollectionBackendRepository> collectionBackendRepositoryProvider;

  public CollectionsPanelViewModel_Factory(
      Provider<FetchAllCollectionUseCase> fetchAllCollectionUseCaseProvider,
      Provider<CreateCollectionUseCase> createCollectionUseCaseProvider,
      Provider<UpdateCollectionWithFeaturesCountUseCase> updateCollectionWithFeaturesCountUseCaseProvider,
      Provider<UpdateCollectionUseCase> updateCollectionUseCaseProvider,
      Provider<FetchLinksUseCase> fetchLinksUseCaseProvider,
      Provider<CollectionBackendRepository> collectionBackendRepositoryProvider) {
    // These are plain assignments and no provider is called here, so building the factory never
    // triggers dependency creation.
    this.fetchAllCollectionUseCaseProvider = fetchAllCollectionUseCaseProvider;
    this.createCollectionUseCaseProvider = createCollectionUseCaseProvider;
    this.updateCollectionWithFeaturesCountUseCaseProvider = updateCollectionWithFeaturesCountUseCaseProvider;
    this.updateCollectionUseCaseProvider = updateCollectionUseCaseProvider;
    this.fetchLinksUseCaseProvider = fetchLinksUseCaseProvider;
    this.collectionBackendRepositoryProvider = collectionBackendRepositoryProvider;
  }

  @Override
  public CollectionsPanelViewModel get() {
    // Nothing is cached, so every call resolves all six providers again and returns a separate
    // view model.
    return newInstance(fetchAllCollectionUseCaseProvider.get(), createCollectionUseCaseProvider.get(), updateCollectionWithFeaturesCountUseCaseProvider.get(), updateCollectionUseCaseProvider.get(), fetchLinksUseCaseProvider.get(), collectionBackendRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor. The providers are stored as given and are not checked, so a
   * null provider only fails later, when get dereferences it.
   */
  public static CollectionsPanelViewModel_Factory create(
      Provider<FetchAllCollectionUseCase> fetchAllCollectionUseCaseProvider,
      Provider<CreateCollectionUseCase> createCollectionUseCaseProvider,
      Provider<UpdateCollectionWithFeaturesCountUseCase> updateCollectionWithFeaturesCountUseCaseProvider,
      Provider<UpdateCollectionUseCase> updateCollectionUseCaseProvider,
      Provider<FetchLinksUseCase> fetchLinksUseCaseProvider,
      Provider<CollectionBackendRepository> collectionBackendRepositoryProvider) {
    return new CollectionsPanelViewModel_Factory(fetchAllCollectionUseCaseProvider, createCollectionUseCaseProvider, updateCollectionWithFeaturesCountUseCaseProvider, updateCollectionUseCaseProvider, fetchLinksUseCaseProvider, collectionBackendRepositoryProvider);
  }

  /**
   * Skips providers entirely and builds the view model directly from dependencies the caller
   * already holds, with the arguments in the constructor's order.
   */
  public static CollectionsPanelViewModel newInstance(FetchAllCollectionUseCase fetchAllCollectionUseCase,
      CreateCollectionUseCase createCollectionUseCase,
      UpdateCollectionWithFeaturesCountUseCase updateCollectionWithFeaturesCountUseCase,
      UpdateCollectionUseCase updateCollectionUseCase, FetchLinksUseCase fetchLinksUseCase,
      CollectionBackendRepository collectionBackendRepository) {
    return new CollectionsPanelViewModel(fetchAllCollectionUseCase, createCollectionUseCase, updateCollectionWithFeaturesCountUseCase, updateCollectionUseCase, fetchLinksUseCase, collectionBackendRepository);
  }
}
