/*
 * Supplies UpdateOfflineMapUseCase instances via Dagger's Factory from four providers: the map
 * DAO, an OfflineMapDirectoryProvider, a DirSizeUseCase and a DownloadStateConverter. The
 * constructor keeps them in final public fields and resolves none of them. Each get() asks all
 * four in that order and hands the values to newInstance, which runs the use case constructor, so
 * each call yields a separate use case. The constructor, create and newInstance all take their
 * arguments in the same order.
 */
package com.valrinor.ui.main.home.usecases.offlinemaps;

import com.valrinor.database.converter.DownloadStateConverter;
import com.valrinor.database.dao.OfflineMapDao;
import com.valrinor.ui.main.panel.maps.all.offline.create.provider.OfflineMapDirectoryProvider;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.DirSizeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateOfflineMapUseCase_Factory implements Factory<UpdateOfflineMapUseCase> {
  public final Provider<OfflineMapDao> offlineMapDaoProvider;

  // The element type is OfflineMapDirectoryProvider and the field name carries no extra Provider
  // suffix, so get() on it returns the OfflineMapDirectoryProvider object rather than a directory.
  public final Provider<OfflineMapDirectoryProvider> offlineMapDirectoryProvider;

  // Resolved on every get(), so each use case gets whatever DirSizeUseCase the binding supplies,
  // new or shared.
  public final Provider<DirSizeUseCase> dirSizeUseCaseProvider;

  public final Provider<DownloadStateConverter> downloadStateConverterProvider;

  public UpdateOfflineMapUseCase_Factory(Provider<OfflineMapDao> offlineMapDaoProvider,
      Provider<OfflineMapDirectoryProvider> offlineMapDirectoryProvider,
      Provider<DirSizeUseCase> dirSizeUseCaseProvider,
      Provider<DownloadStateConverter> downloadStateConverterProvider) {
    this.offlineMapDaoProvider = offlineMapDaoProvider;
    this.offlineMapDirectoryProvider = offlineMapDirectoryProvider;
    this.dirSizeUseCaseProvider = dirSizeUseCaseProvider;
    this.downloadStateConverterProvider = downloadStateConverterProvider;
  }

  @Override
  public UpdateOfflineMapUseCase get() {
    // Left-to-right evaluation fixes the order: DAO, directory provider, size use case, converter;
    // a throw from any one stops the rest and nothing is built.
    return newInstance(offlineMapDaoProvider.get(), offlineMapDirectoryProvider.get(), dirSizeUseCaseProvider.get(), downloadStateConverterProvider.get());
  }

  public static UpdateOfflineMapUseCase_Factory create(
      Provider<OfflineMapDao> offlineMapDaoProvider,
      Provider<OfflineMapDirectoryProvider> offlineMapDirectoryProvider,
      Provider<DirSizeUseCase> dirSizeUseCaseProvider,
      Provider<DownloadStateConverter> downloadStateConverterProvider) {
    return new UpdateOfflineMapUseCase_Factory(offlineMapDaoProvider, offlineMapDirectoryProvider, dirSizeUseCaseProvider, downloadStateConverterProvider);
  }

  public static UpdateOfflineMapUseCase newInstance(OfflineMapDao offlineMapDao,
      OfflineMapDirectoryProvider offlineMapDirectoryProvider, DirSizeUseCase dirSizeUseCase,
      DownloadStateConverter downloadStateConverter) {
    // Passes the four dependencies straight through; swapping two arguments of distinct types
    // would not compile, so the order is checked by the types.
    return new UpdateOfflineMapUseCase(offlineMapDao, offlineMapDirectoryProvider, dirSizeUseCase, downloadStateConverter);
  }
}
