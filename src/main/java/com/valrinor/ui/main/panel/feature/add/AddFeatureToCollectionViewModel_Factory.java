/*
 * Builds AddFeatureToCollectionViewModel instances from six providers, five use cases and a
 * collection backend repository. Hilt keeps one factory and calls get whenever it needs a new view
 * model. get resolves each provider once, in field order, and passes the results to newInstance.
 * newInstance is the single place the constructor is called, so its parameter order decides which
 * dependency fills which slot.
 */
package com.valrinor.ui.main.panel.feature.add;

import com.valrinor.ui.main.home.repository.CollectionBackendRepository;
import com.valrinor.ui.main.home.usecases.FetchFeatureByIdUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.CreateCollectionUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.FetchAllCollectionUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.FetchLinksUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.LinkCollectionToFeatureUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddFeatureToCollectionViewModel_Factory implements Factory<AddFeatureToCollectionViewModel> {
  // First constructor argument; fills the slot that lists all collections.
  public final Provider<FetchAllCollectionUseCase> fetchAllCollectionUseCaseProvider;

  // Second argument; fetches one feature by id.
  public final Provider<FetchFeatureByIdUseCase> fetchFeatureByIdUseCaseProvider;

  // Third argument; the use case that reads links.
  public final Provider<FetchLinksUseCase> fetchLinksUseCaseProvider;

  // Fourth argument; creates a new collection.
  public final Provider<CreateCollectionUseCase> createCollectionUseCaseProvider;

  // Fifth argument; links a collection to a feature.
  public final Provider<LinkCollectionToFeatureUseCase> linkCollectionToFeatureUseCaseProvider;

  // Last argument; the repository rather than a use case.
  public final Provider<CollectionBackendRepository> collectionBackendRepositoryProvider;

  // Only stores the providers; nothing is resolved until get runs.
  public AddFeatureToCollectionViewModel_Factory(
      Provider<FetchAllCollectionUseCase> fetchAllCollectionUseCaseProvider,
      Provider<FetchFeatureByIdUseCase> fetchFeatureByIdUseCaseProvider,
      Provider<FetchLinksUseCase> fetchLinksUseCaseProvider,
      Provider<CreateCollectionUseCase> createCollectionUseCaseProvider,
      Provider<LinkCollectionToFeatureUseCase> linkCollectionToFeatureUseCaseProvider,
      Provider<CollectionBackendRepository> collectionBackendRepositoryProvider) {
    this.fetchAllCollectionUseCaseProvider = fetchAllCollectionUseCaseProvider;
    this.fetchFeatureByIdUseCaseProvider = fetchFeatureByIdUseCaseProvider;
    this.fetchLinksUseCaseProvider = fetchLinksUseCaseProvider;
    this.createCollectionUseCaseProvider = createCollectionUseCaseProvider;
    this.linkCollectionToFeatureUseCaseProvider = linkCollectionToFeatureUseCaseProvider;
    this.collectionBackendRepositoryProvider = collectionBackendRepositoryProvider;
  }

  @Override
  public AddFeatureToCollectionViewModel get() {
    // A fresh lookup is done on every call, so two view models never share a lookup; whether they
    // share the same object depends on how each binding is scoped.
    return newInstance(fetchAllCollectionUseCaseProvider.get(), fetchFeatureByIdUseCaseProvider.get(), fetchLinksUseCaseProvider.get(), createCollectionUseCaseProvider.get(), linkCollectionToFeatureUseCaseProvider.get(), collectionBackendRepositoryProvider.get());
  }

  // Static equivalent of the constructor, used by the component wiring.
  public static AddFeatureToCollectionViewModel_Factory create(
      Provider<FetchAllCollectionUseCase> fetchAllCollectionUseCaseProvider,
      Provider<FetchFeatureByIdUseCase> fetchFeatureByIdUseCaseProvider,
      Provider<FetchLinksUseCase> fetchLinksUseCaseProvider,
      Provider<CreateCollectionUseCase> createCollectionUseCaseProvider,
      Provider<LinkCollectionToFeatureUseCase> linkCollectionToFeatureUseCaseProvider,
      Provider<CollectionBackendRepository> collectionBackendRepositoryProvider) {
    return new AddFeatureToCollectionViewModel_Factory(fetchAllCollectionUseCaseProvider, fetchFeatureByIdUseCaseProvider, fetchLinksUseCaseProvider, createCollectionUseCaseProvider, linkCollectionToFeatureUseCaseProvider, collectionBackendRepositoryProvider);
  }

  // Can be called directly with hand-built dependencies; the six types are all distinct, so
  // misordering the arguments fails to compile.
  public static AddFeatureToCollectionViewModel newInstance(FetchAllCollectionUseCase facuc,
      FetchFeatureByIdUseCase ffbiuc, FetchLinksUseCase fluc, CreateCollectionUseCase ccuc,
      LinkCollectionToFeatureUseCase lctfuc, CollectionBackendRepository repository) {
    return new AddFeatureToCollectionViewModel(facuc, ffbiuc, fluc, ccuc, lctfuc, repository);
  }
}
