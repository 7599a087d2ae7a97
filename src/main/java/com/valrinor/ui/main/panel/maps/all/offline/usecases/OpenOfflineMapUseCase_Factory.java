/*
 * Builds OpenOfflineMapUseCase objects for Dagger from three stored providers: a Context, a
 * FetchAllOfflineMapsUseCase and an OfflineMapDirectoryProvider. The constructor and create() only
 * keep the providers. Nothing is resolved until get() runs. get() then asks each provider for a
 * value and passes the three results, in constructor order, to newInstance, which calls the
 * OpenOfflineMapUseCase constructor.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases;

import android.content.Context;

import com.valrinor.ui.main.home.usecases.offlinemaps.FetchAllOfflineMapsUseCase;
import com.valrinor.ui.main.panel.maps.all.offline.create.provider.OfflineMapDirectoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OpenOfflineMapUseCase_Factory implements Factory<OpenOfflineMapUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<FetchAllOfflineMapsUseCase> fetchAllOfflineMapsUseCaseProvider;

  public final Provider<OfflineMapDirectoryProvider> offlineMapDirectoryProviderProvider;

  public OpenOfflineMapUseCase_Factory(Provider<Context> contextProvider,
      Provider<FetchAllOfflineMapsUseCase> fetchAllOfflineMapsUseCaseProvider,
      Provider<OfflineMapDirectoryProvider> offlineMapDirectoryProviderProvider) {
    this.contextProvider = contextProvider;
    this.fetchAllOfflineMapsUseCaseProvider = fetchAllOfflineMapsUseCaseProvider;
    this.offlineMapDirectoryProviderProvider = offlineMapDirectoryProviderProvider;
  }

  /**
   * Every call asks all three providers again, so whether the dependencies are shared between use
   * cases depends on how those providers are scoped, not on this factory.
   */
  @Override
  public OpenOfflineMapUseCase get() {
    return newInstance(contextProvider.get(), fetchAllOfflineMapsUseCaseProvider.get(), offlineMapDirectoryProviderProvider.get());
  }

  public static OpenOfflineMapUseCase_Factory create(Provider<Context> contextProvider,
      Provider<FetchAllOfflineMapsUseCase> fetchAllOfflineMapsUseCaseProvider,
      Provider<OfflineMapDirectoryProvider> offlineMapDirectoryProviderProvider) {
    return new OpenOfflineMapUseCase_Factory(contextProvider, fetchAllOfflineMapsUseCaseProvider, offlineMapDirectoryProviderProvider);
  }

  /**
   * Argument order must match the OpenOfflineMapUseCase constructor, because get() relies on it.
   */
  public static OpenOfflineMapUseCase newInstance(Context context,
      FetchAllOfflineMapsUseCase fetchAllOfflineMapsUseCase,
      OfflineMapDirectoryProvider offlineMapDirectoryProvider) {
    return new OpenOfflineMapUseCase(context, fetchAllOfflineMapsUseCase, offlineMapDirectoryProvider);
  }
}
