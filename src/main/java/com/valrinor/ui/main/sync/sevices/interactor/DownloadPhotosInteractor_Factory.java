/*
 * Supplies DownloadPhotosInteractor to the dependency graph from one DownloadPhotosUseCase
 * provider. create and the constructor only store the provider. get() resolves it and passes the
 * value to newInstance, the only caller of the constructor.
 */
package com.valrinor.ui.main.sync.sevices.interactor;

import com.valrinor.ui.main.sync.usecases.DownloadPhotosUseCase;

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
public final class DownloadPhotosInteractor_Factory implements Factory<DownloadPhotosInteractor> {
  public final Provider<DownloadPhotosUseCase> downloadPhotosUseCaseProvider;

  public DownloadPhotosInteractor_Factory(
      Provider<DownloadPhotosUseCase> downloadPhotosUseCaseProvider) {
    this.downloadPhotosUseCaseProvider = downloadPhotosUseCaseProvider;
  }

  @Override
  public DownloadPhotosInteractor get() {
    // No instance is kept between calls. Whether repeated calls share one use case depends on that
    // binding's scope.
    return newInstance(downloadPhotosUseCaseProvider.get());
  }

  public static DownloadPhotosInteractor_Factory create(
      Provider<DownloadPhotosUseCase> downloadPhotosUseCaseProvider) {
    return new DownloadPhotosInteractor_Factory(downloadPhotosUseCaseProvider);
  }

  public static DownloadPhotosInteractor newInstance(DownloadPhotosUseCase downloadPhotosUseCase) {
    return new DownloadPhotosInteractor(downloadPhotosUseCase);
  }
}
