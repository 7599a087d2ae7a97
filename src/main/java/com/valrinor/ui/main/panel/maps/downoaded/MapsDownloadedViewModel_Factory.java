/*
 * Creates MapsDownloadedViewModel instances through their constructor. get looks up a
 * FetchDownloadedOfflineMapsLiveDataUseCase from the provider on every call and passes it to
 * newInstance, so each get returns a new view model. newInstance can also be called directly when
 * a use case is already at hand.
 */
package com.valrinor.ui.main.panel.maps.downoaded;

import com.valrinor.ui.main.home.usecases.offlinemaps.FetchDownloadedOfflineMapsLiveDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MapsDownloadedViewModel_Factory implements Factory<MapsDownloadedViewModel> {
  public final Provider<FetchDownloadedOfflineMapsLiveDataUseCase> fetchDownloadedOfflineMapsLiveDataUseCaseProvider;

  public MapsDownloadedViewModel_Factory(
      Provider<FetchDownloadedOfflineMapsLiveDataUseCase> fetchDownloadedOfflineMapsLiveDataUseCaseProvider) {
    this.fetchDownloadedOfflineMapsLiveDataUseCaseProvider = fetchDownloadedOfflineMapsLiveDataUseCaseProvider;
  }

  @Override
  public MapsDownloadedViewModel get() {
    // The provider is consulted at this point on every call, not once when the factory is built.
    return newInstance(fetchDownloadedOfflineMapsLiveDataUseCaseProvider.get());
  }

  public static MapsDownloadedViewModel_Factory create(
      Provider<FetchDownloadedOfflineMapsLiveDataUseCase> fetchDownloadedOfflineMapsLiveDataUseCaseProvider) {
    return new MapsDownloadedViewModel_Factory(fetchDownloadedOfflineMapsLiveDataUseCaseProvider);
  }

  /**
   * A plain constructor call with no provider lookup.
   */
  public static MapsDownloadedViewModel newInstance(
      FetchDownloadedOfflineMapsLiveDataUseCase fetchDownloadedOfflineMapsLiveDataUseCase) {
    return new MapsDownloadedViewModel(fetchDownloadedOfflineMapsLiveDataUseCase);
  }
}
