/*
 * Assembles DownloadOfflineMapUseCase from eight collaborators: config data, the offline map
 * updater, download parameter generation, file removal, progress publishing, the offline map
 * directory, directory sizing and crash logging. The factory keeps a Provider for each. get()
 * resolves all eight in constructor order and passes them to newInstance. Because every get()
 * resolves its Providers again, the use case receives whatever instance each binding yields at
 * that moment.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases;

import com.valrinor.etc.CrashlyticsLogger;
import com.valrinor.etc.helpers.config.ConfigDataProvider;
import com.valrinor.ui.main.home.usecases.offlinemaps.UpdateOfflineMapUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.create.provider.OfflineMapDirectoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DownloadOfflineMapUseCase_Factory implements Factory<DownloadOfflineMapUseCase> {
  /**
   * This field and offlineMapDirectoryProvider lack the usual Provider suffix in their names, but
   * each still holds a Provider, not the dependency itself.
   */
  public final Provider<ConfigDataProvider> configDataProvider;

  public final Provider<UpdateOfflineMapUseCase> updateOfflineMapUseCaseProvider;

  public final Provider<GenerateDownloadParamsUseCase> generateDownloadParamsUseCaseProvider;

  public final Provider<RemoveFilesUseCase> removeFilesUseCaseProvider;

  public final Provider<MapDownloadProgressPublisher> mapDownloadProgressPublisherProvider;

  public final Provider<OfflineMapDirectoryProvider> offlineMapDirectoryProvider;

  public final Provider<DirSizeUseCase> dirSizeUseCaseProvider;

  public final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  /**
   * Only stores the Providers. No dependency is requested until get() runs.
   */
  public DownloadOfflineMapUseCase_Factory(Provider<ConfigDataProvider> configDataProvider,
      Provider<UpdateOfflineMapUseCase> updateOfflineMapUseCaseProvider,
      Provider<GenerateDownloadParamsUseCase> generateDownloadParamsUseCaseProvider,
      Provider<RemoveFilesUseCase> removeFilesUseCaseProvider,
      Provider<MapDownloadProgressPublisher> mapDownloadProgressPublisherProvider,
      Provider<OfflineMapDirectoryProvider> offlineMapDirectoryProvider,
      Provider<DirSizeUseCase> dirSizeUseCaseProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.configDataProvider = configDataProvider;
    this.updateOfflineMapUseCaseProvider = updateOfflineMapUseCaseProvider;
    this.generateDownloadParamsUseCaseProvider = generateDownloadParamsUseCaseProvider;
    this.removeFilesUseCaseProvider = removeFilesUseCaseProvider;
    this.mapDownloadProgressPublisherProvider = mapDownloadProgressPublisherProvider;
    this.offlineMapDirectoryProvider = offlineMapDirectoryProvider;
    this.dirSizeUseCaseProvider = dirSizeUseCaseProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public DownloadOfflineMapUseCase get() {
    // All eight parameter types differ, so an argument in the wrong slot fails to compile rather
    // than silently swapping dependencies.
    return newInstance(configDataProvider.get(), updateOfflineMapUseCaseProvider.get(), generateDownloadParamsUseCaseProvider.get(), removeFilesUseCaseProvider.get(), mapDownloadProgressPublisherProvider.get(), offlineMapDirectoryProvider.get(), dirSizeUseCaseProvider.get(), crashlyticsLoggerProvider.get());
  }

  /**
   * Static entry point for wiring the factory. It takes the same eight Providers, in the same
   * order, as the constructor.
   */
  public static DownloadOfflineMapUseCase_Factory create(
      Provider<ConfigDataProvider> configDataProvider,
      Provider<UpdateOfflineMapUseCase> updateOfflineMapUseCaseProvider,
      Provider<GenerateDownloadParamsUseCase> generateDownloadParamsUseCaseProvider,
      Provider<RemoveFilesUseCase> removeFilesUseCaseProvider,
      Provider<MapDownloadProgressPublisher> mapDownloadProgressPublisherProvider,
      Provider<OfflineMapDirectoryProvider> offlineMapDirectoryProvider,
      Provider<DirSizeUseCase> dirSizeUseCaseProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new DownloadOfflineMapUseCase_Factory(configDataProvider, updateOfflineMapUseCaseProvider, generateDownloadParamsUseCaseProvider, removeFilesUseCaseProvider, mapDownloadProgressPublisherProvider, offlineMapDirectoryProvider, dirSizeUseCaseProvider, crashlyticsLoggerProvider);
  }

  /**
   * Constructs the use case directly from already resolved dependencies, skipping the Providers.
   */
  public static DownloadOfflineMapUseCase newInstance(ConfigDataProvider configDataProvider,
      UpdateOfflineMapUseCase updateOfflineMapUseCase,
      GenerateDownloadParamsUseCase generateDownloadParamsUseCase,
      RemoveFilesUseCase removeFilesUseCase,
      MapDownloadProgressPublisher mapDownloadProgressPublisher,
      OfflineMapDirectoryProvider offlineMapDirectoryProvider, DirSizeUseCase dirSizeUseCase,
      CrashlyticsLogger crashlyticsLogger) {
    return new DownloadOfflineMapUseCase(configDataProvider, updateOfflineMapUseCase, generateDownloadParamsUseCase, removeFilesUseCase, mapDownloadProgressPublisher, offlineMapDirectoryProvider, dirSizeUseCase, crashlyticsLogger);
  }
}
