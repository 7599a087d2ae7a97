/*
 * Supplies SyncOfflineMapsUseCase from eight dependencies: a backend fetch use case, four local
 * offline map use cases, an offline layer save use case, LayersRepository and
 * OfflineLayersDirectoryProvider. Building the factory resolves nothing. get() asks each provider
 * once, left to right, and newInstance is the single place the constructor is called.
 */
package com.valrinor.ui.main.sync.usecases;

import com.valrinor.api.usecases.offlinemaps.FetchAllOfflineMapsBackendUseCase;
import com.valrinor.ui.main.home.usecases.offlinelayers.SaveOfflineLayerUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchAllOfflineMapsWithLayersUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.RemoveOfflineMapUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.SaveOfflineMapUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.UpdateOfflineMapUseCase;
import com.valrinor.ui.main.panel.layers.offline.OfflineLayersDirectoryProvider;
import com.valrinor.ui.main.panel.layers.repository.LayersRepository;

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
public final class SyncOfflineMapsUseCase_Factory implements Factory<SyncOfflineMapsUseCase> {
  // This is the only dependency from the api package; the others are local use cases, a repository
  // and a directory provider.
  public final Provider<FetchAllOfflineMapsBackendUseCase> fetchAllOfflineMapsBackendUseCaseProvider;

  public final Provider<UpdateOfflineMapUseCase> updateOfflineMapUseCaseProvider;

  public final Provider<FetchAllOfflineMapsWithLayersUseCase> fetchAllOfflineMapsWithLayersUseCaseProvider;

  public final Provider<SaveOfflineMapUseCase> saveOfflineMapUseCaseProvider;

  public final Provider<RemoveOfflineMapUseCase> removeOfflineMapUseCaseProvider;

  // This one comes from the offlinelayers package, while the four map use cases come from
  // offlinemaps. An import cleanup must keep both paths.
  public final Provider<SaveOfflineLayerUseCase> saveOfflineLayerUseCaseProvider;

  // LayersRepository is the one repository in this set. Like the rest, it is requested from its
  // provider on every get() call.
  public final Provider<LayersRepository> layersRepositoryProvider;

  // The field name lacks the usual Provider suffix because the dependency type already ends in
  // Provider. The field holds a Provider of an OfflineLayersDirectoryProvider, and get() unwraps
  // only one level.
  public final Provider<OfflineLayersDirectoryProvider> offlineLayersDirectoryProvider;

  // Stores all eight providers unchanged and calls none of them, so a provider that fails shows up
  // only when get() runs.
  public SyncOfflineMapsUseCase_Factory(
      Provider<FetchAllOfflineMapsBackendUseCase> fetchAllOfflineMapsBackendUseCaseProvider,
      Provider<UpdateOfflineMapUseCase> updateOfflineMapUseCaseProvider,
      Provider<FetchAllOfflineMapsWithLayersUseCase> fetchAllOfflineMapsWithLayersUseCaseProvider,
      Provider<SaveOfflineMapUseCase> saveOfflineMapUseCaseProvider,
      Provider<RemoveOfflineMapUseCase> removeOfflineMapUseCaseProvider,
      Provider<SaveOfflineLayerUseCase> saveOfflineLayerUseCaseProvider,
      Provider<LayersRepository> layersRepositoryProvider,
      Provider<OfflineLayersDirectoryProvider> offlineLayersDirectoryProvider) {
    this.fetchAllOfflineMapsBackendUseCaseProvider = fetchAllOfflineMapsBackendUseCaseProvider;
    this.updateOfflineMapUseCaseProvider = updateOfflineMapUseCaseProvider;
    this.fetchAllOfflineMapsWithLayersUseCaseProvider = fetchAllOfflineMapsWithLayersUseCaseProvider;
    this.saveOfflineMapUseCaseProvider = saveOfflineMapUseCaseProvider;
    this.removeOfflineMapUseCaseProvider = removeOfflineMapUseCaseProvider;
    this.saveOfflineLayerUseCaseProvider = saveOfflineLayerUseCaseProvider;
    this.layersRepositoryProvider = layersRepositoryProvider;
    this.offlineLayersDirectoryProvider = offlineLayersDirectoryProvider;
  }

  @Override
  public SyncOfflineMapsUseCase get() {
    // Makes eight provider calls in argument order. The last argument is
    // offlineLayersDirectoryProvider.get(), which is the resolved OfflineLayersDirectoryProvider,
    // not the wrapper around it.
    return newInstance(fetchAllOfflineMapsBackendUseCaseProvider.get(), updateOfflineMapUseCaseProvider.get(), fetchAllOfflineMapsWithLayersUseCaseProvider.get(), saveOfflineMapUseCaseProvider.get(), removeOfflineMapUseCaseProvider.get(), saveOfflineLayerUseCaseProvider.get(), layersRepositoryProvider.get(), offlineLayersDirectoryProvider.get());
  }

  // Same parameters and order as the constructor. Each call returns a new factory, and nothing is
  // cached.
  public static SyncOfflineMapsUseCase_Factory create(
      Provider<FetchAllOfflineMapsBackendUseCase> fetchAllOfflineMapsBackendUseCaseProvider,
      Provider<UpdateOfflineMapUseCase> updateOfflineMapUseCaseProvider,
      Provider<FetchAllOfflineMapsWithLayersUseCase> fetchAllOfflineMapsWithLayersUseCaseProvider,
      Provider<SaveOfflineMapUseCase> saveOfflineMapUseCaseProvider,
      Provider<RemoveOfflineMapUseCase> removeOfflineMapUseCaseProvider,
      Provider<SaveOfflineLayerUseCase> saveOfflineLayerUseCaseProvider,
      Provider<LayersRepository> layersRepositoryProvider,
      Provider<OfflineLayersDirectoryProvider> offlineLayersDirectoryProvider) {
    return new SyncOfflineMapsUseCase_Factory(fetchAllOfflineMapsBackendUseCaseProvider, updateOfflineMapUseCaseProvider, fetchAllOfflineMapsWithLayersUseCaseProvider, saveOfflineMapUseCaseProvider, removeOfflineMapUseCaseProvider, saveOfflineLayerUseCaseProvider, layersRepositoryProvider, offlineLayersDirectoryProvider);
  }

  // Use this when the eight dependencies are already at hand. The last parameter has the same name
  // as the field above, but here it is the unwrapped instance.
  public static SyncOfflineMapsUseCase newInstance(
      FetchAllOfflineMapsBackendUseCase fetchAllOfflineMapsBackendUseCase,
      UpdateOfflineMapUseCase updateOfflineMapUseCase,
      FetchAllOfflineMapsWithLayersUseCase fetchAllOfflineMapsWithLayersUseCase,
      SaveOfflineMapUseCase saveOfflineMapUseCase,
      RemoveOfflineMapUseCase removeOfflineMapUseCase,
      SaveOfflineLayerUseCase saveOfflineLayerUseCase, LayersRepository layersRepository,
      OfflineLayersDirectoryProvider offlineLayersDirectoryProvider) {
    return new SyncOfflineMapsUseCase(fetchAllOfflineMapsBackendUseCase, updateOfflineMapUseCase, fetchAllOfflineMapsWithLayersUseCase, saveOfflineMapUseCase, removeOfflineMapUseCase, saveOfflineLayerUseCase, layersRepository, offlineLayersDirectoryProvider);
  }
}
