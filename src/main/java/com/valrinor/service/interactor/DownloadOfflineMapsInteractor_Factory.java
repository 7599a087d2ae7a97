/*
 * Assembles a DownloadOfflineMapsInteractor from four use-case objects, each obtained from its own
 * provider. The constructor and create() only keep the providers; get() resolves all four on every
 * call and forwards them to newInstance, which invokes the interactor constructor with the
 * arguments in the same order. Nothing is cached here, so any sharing of instances comes from how
 * the providers are bound.
 */
package com.valrinor.service.interactor;

import com.valrinor.ui.main.home.usecases.offlinelayers.FetchOfflineLayerEntitiesUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchOfflineMapByIdUseCase;
import com.valrinor.ui.main.panel.layers.offline.DownloadOfflineVectorLayerUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.DownloadOfflineMapUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadOfflineMapsInteractor_Factory implements Factory<DownloadOfflineMapsInteractor> {
  // The four provider fields are final and set once; their order matches the interactor
  // constructor's parameter order.
  public final Provider<DownloadOfflineMapUseCase> downloadOfflineMapUseCaseProvider;

  public final Provider<FetchOfflineMapByIdUseCase> fetchOfflineMapByIdUseCaseProvider;

  public final Provider<FetchOfflineLayerEntitiesUseCase> fetchOfflineLayerEntitiesUseCaseProvider;

  public final Provider<DownloadOfflineVectorLayerUseCase> downloadOfflineVectorLayerUseCaseProvider;

  public DownloadOfflineMapsInteractor_Factory(
      Provider<DownloadOfflineMapUseCase> downloadOfflineMapUseCaseProvider,
      Provider<FetchOfflineMapByIdUseCase> fetchOfflineMapByIdUseCaseProvider,
      Provider<FetchOfflineLayerEntitiesUseCase> fetchOfflineLayerEntitiesUseCaseProvider,
      Provider<DownloadOfflineVectorLayerUseCase> downloadOfflineVectorLayerUseCaseProvider) {
    this.downloadOfflineMapUseCaseProvider = downloadOfflineMapUseCaseProvider;
    this.fetchOfflineMapByIdUseCaseProvider = fetchOfflineMapByIdUseCaseProvider;
    this.fetchOfflineLayerEntitiesUseCaseProvider = fetchOfflineLayerEntitiesUseCaseProvider;
    this.downloadOfflineVectorLayerUseCaseProvider = downloadOfflineVectorLayerUseCaseProvider;
  }

  @Override
  public DownloadOfflineMapsInteractor get() {
    // Resolution runs left to right: map download, map lookup, layer entities, then vector layer
    // download. An exception from one provider leaves the later ones unresolved, and no interactor
    // is built.
    return newInstance(downloadOfflineMapUseCaseProvider.get(), fetchOfflineMapByIdUseCaseProvider.get(), fetchOfflineLayerEntitiesUseCaseProvider.get(), downloadOfflineVectorLayerUseCaseProvider.get());
  }

  // Static entry point used in place of the constructor; it resolves nothing, so building the
  // factory stays cheap even if the use cases are not.
  public static DownloadOfflineMapsInteractor_Factory create(
      Provider<DownloadOfflineMapUseCase> downloadOfflineMapUseCaseProvider,
      Provider<FetchOfflineMapByIdUseCase> fetchOfflineMapByIdUseCaseProvider,
      Provider<FetchOfflineLayerEntitiesUseCase> fetchOfflineLayerEntitiesUseCaseProvider,
      Provider<DownloadOfflineVectorLayerUseCase> downloadOfflineVectorLayerUseCaseProvider) {
    return new DownloadOfflineMapsInteractor_Factory(downloadOfflineMapUseCaseProvider, fetchOfflineMapByIdUseCaseProvider, fetchOfflineLayerEntitiesUseCaseProvider, downloadOfflineVectorLayerUseCaseProvider);
  }

  // Takes already-resolved use cases, so callers holding instances can build an interactor without
  // going through providers.
  public static DownloadOfflineMapsInteractor newInstance(
      DownloadOfflineMapUseCase downloadOfflineMapUseCase,
      FetchOfflineMapByIdUseCase fetchOfflineMapByIdUseCase,
      FetchOfflineLayerEntitiesUseCase fetchOfflineLayerEntitiesUseCase,
      DownloadOfflineVectorLayerUseCase downloadOfflineVectorLayerUseCase) {
    return new DownloadOfflineMapsInteractor(downloadOfflineMapUseCase, fetchOfflineMapByIdUseCase, fetchOfflineLayerEntitiesUseCase, downloadOfflineVectorLayerUseCase);
  }
}
