/*
 * Supplies DownloadPhotosUseCase from a feature photo fetcher, a feature photo updater and a
 * Context. Construction only stores the three providers. get() resolves them and newInstance
 * builds the use case, which is the single path to its constructor.
 */
package com.valrinor.ui.main.sync.usecases;

import android.content.Context;

import com.valrinor.ui.main.home.usecases.photos.FetchAllFeaturesPhotosUseCase;
import com.valrinor.ui.main.home.usecases.photos.UpdateFeaturePhotosUseCase;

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
public final class DownloadPhotosUseCase_Factory implements Factory<DownloadPhotosUseCase> {
  public final Provider<FetchAllFeaturesPhotosUseCase> fetchAllFeaturesPhotosUseCaseProvider;

  public final Provider<UpdateFeaturePhotosUseCase> updateFeaturePhotosUseCaseProvider;

  // This is a plain Context provider. Which Context it returns is decided by the binding, not by
  // this factory.
  public final Provider<Context> contextProvider;

  public DownloadPhotosUseCase_Factory(
      Provider<FetchAllFeaturesPhotosUseCase> fetchAllFeaturesPhotosUseCaseProvider,
      Provider<UpdateFeaturePhotosUseCase> updateFeaturePhotosUseCaseProvider,
      Provider<Context> contextProvider) {
    this.fetchAllFeaturesPhotosUseCaseProvider = fetchAllFeaturesPhotosUseCaseProvider;
    this.updateFeaturePhotosUseCaseProvider = updateFeaturePhotosUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadPhotosUseCase get() {
    // Providers are called in field order, and a new DownloadPhotosUseCase is built on every call.
    // The factory holds no instance of its own.
    return newInstance(fetchAllFeaturesPhotosUseCaseProvider.get(), updateFeaturePhotosUseCaseProvider.get(), contextProvider.get());
  }

  public static DownloadPhotosUseCase_Factory create(
      Provider<FetchAllFeaturesPhotosUseCase> fetchAllFeaturesPhotosUseCaseProvider,
      Provider<UpdateFeaturePhotosUseCase> updateFeaturePhotosUseCaseProvider,
      Provider<Context> contextProvider) {
    return new DownloadPhotosUseCase_Factory(fetchAllFeaturesPhotosUseCaseProvider, updateFeaturePhotosUseCaseProvider, contextProvider);
  }

  // Usable directly with ready-made dependencies, bypassing the providers. Arguments are forwarded
  // unchanged, nulls included.
  public static DownloadPhotosUseCase newInstance(
      FetchAllFeaturesPhotosUseCase fetchAllFeaturesPhotosUseCase,
      UpdateFeaturePhotosUseCase updateFeaturePhotosUseCase, Context context) {
    return new DownloadPhotosUseCase(fetchAllFeaturesPhotosUseCase, updateFeaturePhotosUseCase, context);
  }
}
