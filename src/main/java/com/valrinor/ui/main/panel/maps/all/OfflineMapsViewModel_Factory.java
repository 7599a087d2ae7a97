/*
 * Creates OfflineMapsViewModel for Dagger from five use case providers. These cover fetching maps
 * with layers, fetching maps as live data, removing a map locally, looking one up by id, and
 * removing it on the backend. The providers are stored at construction, and each get() reads all
 * five and passes them through newInstance to the constructor. No view model or use case is
 * cached, so every get() builds a new view model.
 */
package com.valrinor.ui.main.panel.maps.all;

import com.valrinor.api.usecases.offlinemaps.RemoveOfflineMapBackendUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchAllOfflineMapsLiveDataUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchAllOfflineMapsWithLayersUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchOfflineMapByIdUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.RemoveOfflineMapUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OfflineMapsViewModel_Factory implements Factory<OfflineMapsViewModel> {
  /**
   * Each of the five provider fields is read exactly once per get(), in the order they are
   * declared.
   */
  public final Provider<FetchAllOfflineMapsWithLayersUseCase> fetchAllOfflineMapsWithLayersUseCaseProvider;

  public final Provider<FetchAllOfflineMapsLiveDataUseCase> fetchAllOfflineMapsLiveDataUseCaseProvider;

  public final Provider<RemoveOfflineMapUseCase> removeOfflineMapUseCaseProvider;

  public final Provider<FetchOfflineMapByIdUseCase> fetchOfflineMapByIdUseCaseProvider;

  public final Provider<RemoveOfflineMapBackendUseCase> removeOfflineMapBackendUseCaseProvider;

  public OfflineMapsViewModel_Factory(
      Provider<FetchAllOfflineMapsWithLayersUseCase> fetchAllOfflineMapsWithLayersUseCaseProvider,
      Provider<FetchAllOfflineMapsLiveDataUseCase> fetchAllOfflineMapsLiveDataUseCaseProvider,
      Provider<RemoveOfflineMapUseCase> removeOfflineMapUseCaseProvider,
      Provider<FetchOfflineMapByIdUseCase> fetchOfflineMapByIdUseCaseProvider,
      Provider<RemoveOfflineMapBackendUseCase> removeOfflineMapBackendUseCaseProvider) {
    // The constructor only stores the providers. No use case is requested until get(), so building
    // the factory resolves none of them.
    this.fetchAllOfflineMapsWithLayersUseCaseProvider = fetchAllOfflineMapsWithLayersUseCaseProvider;
    this.fetchAllOfflineMapsLiveDataUseCaseProvider = fetchAllOfflineMapsLiveDataUseCaseProvider;
    this.removeOfflineMapUseCaseProvider = removeOfflineMapUseCaseProvider;
    this.fetchOfflineMapByIdUseCaseProvider = fetchOfflineMapByIdUseCaseProvider;
    this.removeOfflineMapBackendUseCaseProvider = removeOfflineMapBackendUseCaseProvider;
  }

  @Override
  public OfflineMapsViewModel get() {
    // Arguments follow the constructor's parameter order. All five types differ, so passing them
    // in the wrong position would not compile.
    return newInstance(fetchAllOfflineMapsWithLayersUseCaseProvider.get(), fetchAllOfflineMapsLiveDataUseCaseProvider.get(), removeOfflineMapUseCaseProvider.get(), fetchOfflineMapByIdUseCaseProvider.get(), removeOfflineMapBackendUseCaseProvider.get());
  }

  public static OfflineMapsViewModel_Factory create(
      Provider<FetchAllOfflineMapsWithLayersUseCase> fetchAllOfflineMapsWithLayersUseCaseProvider,
      Provider<FetchAllOfflineMapsLiveDataUseCase> fetchAllOfflineMapsLiveDataUseCaseProvider,
      Provider<RemoveOfflineMapUseCase> removeOfflineMapUseCaseProvider,
      Provider<FetchOfflineMapByIdUseCase> fetchOfflineMapByIdUseCaseProvider,
      Provider<RemoveOfflineMapBackendUseCase> removeOfflineMapBackendUseCaseProvider) {
    // Same argument order as the constructor, so the static entry point and the instance stay
    // interchangeable.
    return new OfflineMapsViewModel_Factory(fetchAllOfflineMapsWithLayersUseCaseProvider, fetchAllOfflineMapsLiveDataUseCaseProvider, removeOfflineMapUseCaseProvider, fetchOfflineMapByIdUseCaseProvider, removeOfflineMapBackendUseCaseProvider);
  }

  public static OfflineMapsViewModel newInstance(
      FetchAllOfflineMapsWithLayersUseCase fetchAllOfflineMapsWithLayersUseCase,
      FetchAllOfflineMapsLiveDataUseCase fetchAllOfflineMapsLiveDataUseCase,
      RemoveOfflineMapUseCase removeOfflineMapUseCase,
      FetchOfflineMapByIdUseCase fetchOfflineMapByIdUseCase,
      RemoveOfflineMapBackendUseCase removeOfflineMapBackendUseCase) {
    // Builds the view model straight from ready use cases, bypassing the providers entirely.
    return new OfflineMapsViewModel(fetchAllOfflineMapsWithLayersUseCase, fetchAllOfflineMapsLiveDataUseCase, removeOfflineMapUseCase, fetchOfflineMapByIdUseCase, removeOfflineMapBackendUseCase);
  }
}
