/*
 * Creates OfflineMapDetailsViewModel from five use cases. The constructor and create only store
 * providers. get resolves every provider at call time and hands the results to newInstance, which
 * calls the view model constructor. No instance is cached here, so each get yields a new view
 * model object. newInstance is static, so callers that already hold resolved use cases can build
 * the view model without a factory object.
 */
package com.valrinor.ui.main.panel.maps.all.offline;

import com.valrinor.api.usecases.offlinemaps.UpdateOfflineMapBackendUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.UpdateOfflineMapUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.FetchOfflineMapsWithLayersByMapIdUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.ObserveLayerUpdatesUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.ObserveMapUpdatesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OfflineMapDetailsViewModel_Factory implements Factory<OfflineMapDetailsViewModel> {
  /**
   * The five providers are kept in the same order as the view model constructor's parameters, and
   * both get and newInstance rely on that order.
   */
  public final Provider<FetchOfflineMapsWithLayersByMapIdUseCase> fetchOfflineMapsWithLayersByMapIdUseCaseProvider;

  public final Provider<ObserveMapUpdatesUseCase> observeMapUpdatesUseCaseProvider;

  public final Provider<ObserveLayerUpdatesUseCase> observeLayerUpdatesUseCaseProvider;

  public final Provider<UpdateOfflineMapUseCase> updateOfflineMapUseCaseProvider;

  public final Provider<UpdateOfflineMapBackendUseCase> updateOfflineMapBackendUseCaseProvider;

  public OfflineMapDetailsViewModel_Factory(
      Provider<FetchOfflineMapsWithLayersByMapIdUseCase> fetchOfflineMapsWithLayersByMapIdUseCaseProvider,
      Provider<ObserveMapUpdatesUseCase> observeMapUpdatesUseCaseProvider,
      Provider<ObserveLayerUpdatesUseCase> observeLayerUpdatesUseCaseProvider,
      Provider<UpdateOfflineMapUseCase> updateOfflineMapUseCaseProvider,
      Provider<UpdateOfflineMapBackendUseCase> updateOfflineMapBackendUseCaseProvider) {
    this.fetchOfflineMapsWithLayersByMapIdUseCaseProvider = fetchOfflineMapsWithLayersByMapIdUseCaseProvider;
    this.observeMapUpdatesUseCaseProvider = observeMapUpdatesUseCaseProvider;
    this.observeLayerUpdatesUseCaseProvider = observeLayerUpdatesUseCaseProvider;
    this.updateOfflineMapUseCaseProvider = updateOfflineMapUseCaseProvider;
    this.updateOfflineMapBackendUseCaseProvider = updateOfflineMapBackendUseCaseProvider;
  }

  @Override
  public OfflineMapDetailsViewModel get() {
    // Java evaluates the arguments left to right, so the providers are resolved in parameter
    // order. If one throws, the later providers are not asked and no view model is built.
    return newInstance(fetchOfflineMapsWithLayersByMapIdUseCaseProvider.get(), observeMapUpdatesUseCaseProvider.get(), observeLayerUpdatesUseCaseProvider.get(), updateOfflineMapUseCaseProvider.get(), updateOfflineMapBackendUseCaseProvider.get());
  }

  /**
   * Performs no validation. A null provider is accepted here and only fails when get dereferences
   * it.
   */
  public static OfflineMapDetailsViewModel_Factory create(
      Provider<FetchOfflineMapsWithLayersByMapIdUseCase> fetchOfflineMapsWithLayersByMapIdUseCaseProvider,
      Provider<ObserveMapUpdatesUseCase> observeMapUpdatesUseCaseProvider,
      Provider<ObserveLayerUpdatesUseCase> observeLayerUpdatesUseCaseProvider,
      Provider<UpdateOfflineMapUseCase> updateOfflineMapUseCaseProvider,
      Provider<UpdateOfflineMapBackendUseCase> updateOfflineMapBackendUseCaseProvider) {
    return new OfflineMapDetailsViewModel_Factory(fetchOfflineMapsWithLayersByMapIdUseCaseProvider, observeMapUpdatesUseCaseProvider, observeLayerUpdatesUseCaseProvider, updateOfflineMapUseCaseProvider, updateOfflineMapBackendUseCaseProvider);
  }

  public static OfflineMapDetailsViewModel newInstance(
      FetchOfflineMapsWithLayersByMapIdUseCase fetchOfflineMapsWithLayersByMapIdUseCase,
      ObserveMapUpdatesUseCase observeMapUpdatesUseCase,
      ObserveLayerUpdatesUseCase observeLayerUpdatesUseCase,
      UpdateOfflineMapUseCase updateOfflineMapUseCase,
      UpdateOfflineMapBackendUseCase updateOfflineMapBackendUseCase) {
    // Arguments reach the constructor unchanged and in the same order, so swapping two use cases
    // of the same type here would compile but wire them wrongly.
    return new OfflineMapDetailsViewModel(fetchOfflineMapsWithLayersByMapIdUseCase, observeMapUpdatesUseCase, observeLayerUpdatesUseCase, updateOfflineMapUseCase, updateOfflineMapBackendUseCase);
  }
}
