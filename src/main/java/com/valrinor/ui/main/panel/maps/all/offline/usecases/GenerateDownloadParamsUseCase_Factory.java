/*
 * Builds GenerateDownloadParamsUseCase from five collaborators: config data, an offline task
 * provider, offline params, offline map capabilities and override offline params. create stores a
 * Provider for each. get() resolves them in constructor order before calling newInstance, so every
 * get() yields a new use case.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases;

import com.valrinor.etc.helpers.config.ConfigDataProvider;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.params.GetOfflineMapCapabilities;
import com.valrinor.ui.main.panel.maps.all.offline.usecases.params.OfflineTaskProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GenerateDownloadParamsUseCase_Factory implements Factory<GenerateDownloadParamsUseCase> {
  /**
   * This field and offlineTaskProvider are named without the usual suffix, yet both hold
   * Providers.
   */
  public final Provider<ConfigDataProvider> configDataProvider;

  public final Provider<OfflineTaskProvider> offlineTaskProvider;

  public final Provider<GetOfflineParamsUseCase> getOfflineParamsUseCaseProvider;

  public final Provider<GetOfflineMapCapabilities> getOfflineMapCapabilitiesProvider;

  public final Provider<GetOverrideOfflineParamsUseCase> getOverrideOfflineParamsUseCaseProvider;

  public GenerateDownloadParamsUseCase_Factory(Provider<ConfigDataProvider> configDataProvider,
      Provider<OfflineTaskProvider> offlineTaskProvider,
      Provider<GetOfflineParamsUseCase> getOfflineParamsUseCaseProvider,
      Provider<GetOfflineMapCapabilities> getOfflineMapCapabilitiesProvider,
      Provider<GetOverrideOfflineParamsUseCase> getOverrideOfflineParamsUseCaseProvider) {
    this.configDataProvider = configDataProvider;
    this.offlineTaskProvider = offlineTaskProvider;
    this.getOfflineParamsUseCaseProvider = getOfflineParamsUseCaseProvider;
    this.getOfflineMapCapabilitiesProvider = getOfflineMapCapabilitiesProvider;
    this.getOverrideOfflineParamsUseCaseProvider = getOverrideOfflineParamsUseCaseProvider;
  }

  @Override
  public GenerateDownloadParamsUseCase get() {
    // All five parameter types differ, so a misplaced argument fails to compile instead of
    // swapping dependencies.
    return newInstance(configDataProvider.get(), offlineTaskProvider.get(), getOfflineParamsUseCaseProvider.get(), getOfflineMapCapabilitiesProvider.get(), getOverrideOfflineParamsUseCaseProvider.get());
  }

  /**
   * Takes the Providers in constructor order and only stores them. Nothing is resolved here.
   */
  public static GenerateDownloadParamsUseCase_Factory create(
      Provider<ConfigDataProvider> configDataProvider,
      Provider<OfflineTaskProvider> offlineTaskProvider,
      Provider<GetOfflineParamsUseCase> getOfflineParamsUseCaseProvider,
      Provider<GetOfflineMapCapabilities> getOfflineMapCapabilitiesProvider,
      Provider<GetOverrideOfflineParamsUseCase> getOverrideOfflineParamsUseCaseProvider) {
    return new GenerateDownloadParamsUseCase_Factory(configDataProvider, offlineTaskProvider, getOfflineParamsUseCaseProvider, getOfflineMapCapabilitiesProvider, getOverrideOfflineParamsUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold all five dependencies.
   */
  public static GenerateDownloadParamsUseCase newInstance(ConfigDataProvider configDataProvider,
      OfflineTaskProvider offlineTaskProvider,
      GetOfflineParamsUseCase getOfflineParamsUseCase,
      GetOfflineMapCapabilities getOfflineMapCapabilities,
      GetOverrideOfflineParamsUseCase getOverrideOfflineParamsUseCase) {
    return new GenerateDownloadParamsUseCase(configDataProvider, offlineTaskProvider, getOfflineParamsUseCase, getOfflineMapCapabilities, getOverrideOfflineParamsUseCase);
  }
}
