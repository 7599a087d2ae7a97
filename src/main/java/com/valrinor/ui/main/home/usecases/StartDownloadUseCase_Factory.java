/*
 * Builds StartDownloadUseCase for Dagger from a FetchOfflineMapByIdUseCase provider and an Android
 * Context provider. get() resolves both, and newInstance passes them to the constructor.
 */
package com.valrinor.ui.main.home.usecases;

import android.content.Context;

import com.valrinor.ui.main.home.usecases.offlinemaps.FetchOfflineMapByIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartDownloadUseCase_Factory implements Factory<StartDownloadUseCase> {
  // The offline-map lookup use case comes before the Context in every signature here, matching the
  // constructor.
  public final Provider<FetchOfflineMapByIdUseCase> fetchOfflineMapByIdUseCaseProvider;

  public final Provider<Context> contextProvider;

  public StartDownloadUseCase_Factory(
      Provider<FetchOfflineMapByIdUseCase> fetchOfflineMapByIdUseCaseProvider,
      Provider<Context> contextProvider) {
    this.fetchOfflineMapByIdUseCaseProvider = fetchOfflineMapByIdUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StartDownloadUseCase get() {
    // Both providers are called on every get(), so each use case receives whatever Context and
    // lookup use case the providers yield at that moment.
    return newInstance(fetchOfflineMapByIdUseCaseProvider.get(), contextProvider.get());
  }

  public static StartDownloadUseCase_Factory create(
      Provider<FetchOfflineMapByIdUseCase> fetchOfflineMapByIdUseCaseProvider,
      Provider<Context> contextProvider) {
    return new StartDownloadUseCase_Factory(fetchOfflineMapByIdUseCaseProvider, contextProvider);
  }

  // Direct construction path for callers that already hold both dependencies.
  public static StartDownloadUseCase newInstance(
      FetchOfflineMapByIdUseCase fetchOfflineMapByIdUseCase, Context context) {
    return new StartDownloadUseCase(fetchOfflineMapByIdUseCase, context);
  }
}
