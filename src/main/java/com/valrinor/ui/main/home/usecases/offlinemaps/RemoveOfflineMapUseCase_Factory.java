/*
 * Creates RemoveOfflineMapUseCase objects for Dagger from four providers: the map DAO, the layer
 * DAO, a RemoveFilesUseCase and an OfflineMapDirectoryProvider. The constructor only stores them.
 * Each get() resolves all four in that fixed order and passes them to newInstance, which calls the
 * use case constructor, so every call returns a separate use case. The same order is kept by
 * create, the constructor and newInstance.
 */
package com.valrinor.ui.main.home.usecases.offlinemaps;

import com.valrinor.database.dao.OfflineLayerDao;
import com.valrinor.database.dao.OfflineMapDao;
import com.valrinor.ui.main.panel.maps.all.offline.create.provider.OfflineMapDirectoryProvider;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.RemoveFilesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveOfflineMapUseCase_Factory implements Factory<RemoveOfflineMapUseCase> {
  public final Provider<OfflineMapDao> offlineMapDaoProvider;

  public final Provider<OfflineLayerDao> offlineLayerDaoProvider;

  // The file-removal use case is itself injected through a provider, so a new
  // RemoveOfflineMapUseCase may receive a new RemoveFilesUseCase unless that binding is scoped.
  public final Provider<RemoveFilesUseCase> removeFilesUseCaseProvider;

  // This is a Provider of OfflineMapDirectoryProvider: the field name lacks the usual extra
  // Provider suffix, so calling get() on it yields the OfflineMapDirectoryProvider object itself.
  public final Provider<OfflineMapDirectoryProvider> offlineMapDirectoryProvider;

  public RemoveOfflineMapUseCase_Factory(Provider<OfflineMapDao> offlineMapDaoProvider,
      Provider<OfflineLayerDao> offlineLayerDaoProvider,
      Provider<RemoveFilesUseCase> removeFilesUseCaseProvider,
      Provider<OfflineMapDirectoryProvider> offlineMapDirectoryProvider) {
    this.offlineMapDaoProvider = offlineMapDaoProvider;
    this.offlineLayerDaoProvider = offlineLayerDaoProvider;
    this.removeFilesUseCaseProvider = removeFilesUseCaseProvider;
    this.offlineMapDirectoryProvider = offlineMapDirectoryProvider;
  }

  @Override
  public RemoveOfflineMapUseCase get() {
    // Arguments are evaluated left to right; if one provider throws, those after it are not called
    // and no use case is built.
    return newInstance(offlineMapDaoProvider.get(), offlineLayerDaoProvider.get(), removeFilesUseCaseProvider.get(), offlineMapDirectoryProvider.get());
  }

  public static RemoveOfflineMapUseCase_Factory create(
      Provider<OfflineMapDao> offlineMapDaoProvider,
      Provider<OfflineLayerDao> offlineLayerDaoProvider,
      Provider<RemoveFilesUseCase> removeFilesUseCaseProvider,
      Provider<OfflineMapDirectoryProvider> offlineMapDirectoryProvider) {
    return new RemoveOfflineMapUseCase_Factory(offlineMapDaoProvider, offlineLayerDaoProvider, removeFilesUseCaseProvider, offlineMapDirectoryProvider);
  }

  public static RemoveOfflineMapUseCase newInstance(OfflineMapDao offlineMapDao,
      OfflineLayerDao offlineLayerDao, RemoveFilesUseCase removeFilesUseCase,
      OfflineMapDirectoryProvider offlineMapDirectoryProvider) {
    // Argument order must match the use case constructor's parameter list, since both DAO types
    // are passed side by side.
    return new RemoveOfflineMapUseCase(offlineMapDao, offlineLayerDao, removeFilesUseCase, offlineMapDirectoryProvider);
  }
}
