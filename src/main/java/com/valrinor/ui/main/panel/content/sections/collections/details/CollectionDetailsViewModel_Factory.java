/*
 * Creates CollectionDetailsViewModel from six dependencies, each held behind a Provider.
 * Construction only stores the providers. get resolves all six at call time, in the order
 * fetch-by-id, links, visibility, update, remove, repository, and forwards them to newInstance,
 * which calls the view model constructor in the same order. Every get call produces a separate
 * view model, and whether dependencies are shared between them depends only on the providers' own
 * scoping.
 */
package com.valrinor.ui.main.panel.content.sections.collections.details;

import com.valrinor.ui.main.home.repository.CollectionBackendRepository;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.FetchCollectionByIdUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.RemoveCollectionUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.UpdateCollectionUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.FetchLinksUseCase;
import com.valrinor.ui.main.panel.content.sections.content.usecases.ChangeVisibilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CollectionDetailsViewModel_Factory implements Factory<CollectionDetailsViewModel> {
  /**
   * The provider fields are final, so the factory's dependency set cannot change after
   * construction.
   */
  public final Provider<FetchCollectionByIdUseCase> fetchCollectionByIdUseCaseProvider;

  public final Provider<FetchLinksUseCase> fetchLinksUseCaseProvider;

  public final Provider<ChangeVisibilityUseCase> changeVisibilityUseCaseProvider;

  public final Provider<UpdateCollectionUseCase> updateCollectionUseCaseProvider;

  public final Provider<RemoveCollectionUseCase> removeCollectionUseCaseProvider;

  public final Provider<CollectionBackendRepository> collectionBackendRepositoryProvider;

  public CollectionDetailsViewModel_Factory(
      Provider<FetchCollectionByIdUseCase> fetchCollectionByIdUseCaseProvider,
      Provider<FetchLinksUseCase> fetchLinksUseCaseProvider,
      Provider<ChangeVisibilityUseCase> changeVisibilityUseCaseProvider,
      Provider<UpdateCollectionUseCase> updateCollectionUseCaseProvider,
      Provider<RemoveCollectionUseCase> removeCollectionUseCaseProvider,
      Provider<CollectionBackendRepository> collectionBackendRepositoryProvider) {
    // These are plain assignments and no provider is called here, so building the factory does not
    // create any dependency.
    this.fetchCollectionByIdUseCaseProvider = fetchCollectionByIdUseCaseProvider;
    this.fetchLinksUseCaseProvider = fetchLinksUseCaseProvider;
    this.changeVisibilityUseCaseProvider = changeVisibilityUseCaseProvider;
    this.updateCollectionUseCaseProvider = updateCollectionUseCaseProvider;
    this.removeCollectionUseCaseProvider = removeCollectionUseCaseProvider;
    this.collectionBackendRepositoryProvider = collectionBackendRepositoryProvider;
  }

  @Override
  public CollectionDetailsViewModel get() {
    // Nothing is cached here, so a second call resolves every provider again and returns another
    // view model.
    return newInstance(fetchCollectionByIdUseCaseProvider.get(), fetchLinksUseCaseProvider.get(), changeVisibilityUseCaseProvider.get(), updateCollectionUseCaseProvider.get(), removeCollectionUseCaseProvider.get(), collectionBackendRepositoryProvider.get());
  }

  /**
   * Does the same as calling the constructor. The arguments are stored unchecked, so a null
   * provider only fails later, when get dereferences it.
   */
  public static CollectionDetailsViewModel_Factory create(
      Provider<FetchCollectionByIdUseCase> fetchCollectionByIdUseCaseProvider,
      Provider<FetchLinksUseCase> fetchLinksUseCaseProvider,
      Provider<ChangeVisibilityUseCase> changeVisibilityUseCaseProvider,
      Provider<UpdateCollectionUseCase> updateCollectionUseCaseProvider,
      Provider<RemoveCollectionUseCase> removeCollectionUseCaseProvider,
      Provider<CollectionBackendRepository> collectionBackendRepositoryProvider) {
    return new CollectionDetailsViewModel_Factory(fetchCollectionByIdUseCaseProvider, fetchLinksUseCaseProvider, changeVisibilityUseCaseProvider, updateCollectionUseCaseProvider, removeCollectionUseCaseProvider, collectionBackendRepositoryProvider);
  }

  /**
   * Skips providers entirely, so a caller that already holds the six instances can build the view
   * model directly, with the arguments in the constructor's order.
   */
  public static CollectionDetailsViewModel newInstance(
      FetchCollectionByIdUseCase fetchCollectionByIdUseCase, FetchLinksUseCase fetchLinksUseCase,
      ChangeVisibilityUseCase changeVisibilityUseCase,
      UpdateCollectionUseCase updateCollectionUseCase,
      RemoveCollectionUseCase removeCollectionUseCase,
      CollectionBackendRepository collectionBackendRepository) {
    return new CollectionDetailsViewModel(fetchCollectionByIdUseCase, fetchLinksUseCase, changeVisibilityUseCase, updateCollectionUseCase, removeCollectionUseCase, collectionBackendRepository);
  }
}
