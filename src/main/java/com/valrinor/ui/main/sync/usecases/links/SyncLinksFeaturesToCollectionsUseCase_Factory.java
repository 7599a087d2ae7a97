/*
 * Supplies SyncLinksFeaturesToCollectionsUseCase objects to Dagger's object graph from three
 * providers: the backend fetch of all collections, the use case that finds whether a link exists
 * and the use case that links a collection to a feature. The providers are only stored when the
 * factory is built. get() resolves each in constructor order and passes the results to
 * newInstance, which calls the use case constructor.
 */
package com.valrinor.ui.main.sync.usecases.links;

import com.valrinor.api.usecases.collections.FetchAllCollectionsBackendUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.FindLinkExistenceUseCase;
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.LinkCollectionToFeatureUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncLinksFeaturesToCollectionsUseCase_Factory implements Factory<SyncLinksFeaturesToCollectionsUseCase> {
  public final Provider<FetchAllCollectionsBackendUseCase> fetchAllCollectionsBackendUseCaseProvider;

  // Comes from the collections panel package rather than the sync package, so this use case reuses
  // that section's link lookup and linking logic.
  public final Provider<FindLinkExistenceUseCase> findLinkExistenceUseCaseProvider;

  public final Provider<LinkCollectionToFeatureUseCase> linkCollectionToFeatureUseCaseProvider;

  public SyncLinksFeaturesToCollectionsUseCase_Factory(
      Provider<FetchAllCollectionsBackendUseCase> fetchAllCollectionsBackendUseCaseProvider,
      Provider<FindLinkExistenceUseCase> findLinkExistenceUseCaseProvider,
      Provider<LinkCollectionToFeatureUseCase> linkCollectionToFeatureUseCaseProvider) {
    this.fetchAllCollectionsBackendUseCaseProvider = fetchAllCollectionsBackendUseCaseProvider;
    this.findLinkExistenceUseCaseProvider = findLinkExistenceUseCaseProvider;
    this.linkCollectionToFeatureUseCaseProvider = linkCollectionToFeatureUseCaseProvider;
  }

  @Override
  public SyncLinksFeaturesToCollectionsUseCase get() {
    // Every call resolves all three providers again and returns a new use case instance.
    return newInstance(fetchAllCollectionsBackendUseCaseProvider.get(), findLinkExistenceUseCaseProvider.get(), linkCollectionToFeatureUseCaseProvider.get());
  }

  public static SyncLinksFeaturesToCollectionsUseCase_Factory create(
      Provider<FetchAllCollectionsBackendUseCase> fetchAllCollectionsBackendUseCaseProvider,
      Provider<FindLinkExistenceUseCase> findLinkExistenceUseCaseProvider,
      Provider<LinkCollectionToFeatureUseCase> linkCollectionToFeatureUseCaseProvider) {
    return new SyncLinksFeaturesToCollectionsUseCase_Factory(fetchAllCollectionsBackendUseCaseProvider, findLinkExistenceUseCaseProvider, linkCollectionToFeatureUseCaseProvider);
  }

  // Lets callers that already hold the three dependencies build the use case without any provider.
  public static SyncLinksFeaturesToCollectionsUseCase newInstance(
      FetchAllCollectionsBackendUseCase fetchAllCollectionsBackendUseCase,
      FindLinkExistenceUseCase findLinkExistenceUseCase,
      LinkCollectionToFeatureUseCase linkCollectionToFeatureUseCase) {
    return new SyncLinksFeaturesToCollectionsUseCase(fetchAllCollectionsBackendUseCase, findLinkExistenceUseCase, linkCollectionToFeatureUseCase);
  }
}
