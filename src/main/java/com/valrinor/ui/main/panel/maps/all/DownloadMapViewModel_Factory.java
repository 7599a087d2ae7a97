/*
 * Creates DownloadMapViewModel for Dagger. A StartDownloadUseCase provider is held from create(),
 * and each get() reads a use case from it and passes it to the view model constructor through
 * newInstance.
 */
package com.valrinor.ui.main.panel.maps.all;

import com.valrinor.ui.main.home.usecases.StartDownloadUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DownloadMapViewModel_Factory implements Factory<DownloadMapViewModel> {
  public final Provider<StartDownloadUseCase> startDownloadUseCaseProvider;

  public DownloadMapViewModel_Factory(
      Provider<StartDownloadUseCase> startDownloadUseCaseProvider) {
    this.startDownloadUseCaseProvider = startDownloadUseCaseProvider;
  }

  @Override
  public DownloadMapViewModel get() {
    // Every call builds a new view model with a use case freshly requested from the provider, so
    // this factory keeps no instance.
    return newInstance(startDownloadUseCaseProvider.get());
  }

  public static DownloadMapViewModel_Factory create(
      Provider<StartDownloadUseCase> startDownloadUseCaseProvider) {
    return new DownloadMapViewModel_Factory(startDownloadUseCaseProvider);
  }

  public static DownloadMapViewModel newInstance(StartDownloadUseCase startDownloadUseCase) {
    return new DownloadMapViewModel(startDownloadUseCase);
  }
}
