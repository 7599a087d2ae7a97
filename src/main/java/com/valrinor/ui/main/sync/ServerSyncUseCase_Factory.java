/*
 * Dagger factory that builds ServerSyncUseCase from eight dependencies. The constructor only
 * stores one provider per dependency. get() resolves each provider in turn and passes the results
 * to newInstance, which calls the ServerSyncUseCase constructor. create() is the static way to
 * build the factory, and newInstance() can be used on its own when the values are already at hand.
 * Nothing is cached here, so every get() call yields a new ServerSyncUseCase.
 */
package com.valrinor.ui.main.sync;

import android.content.Context;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.main.sync.usecases.SyncCollectionsUseCase;
import com.valrinor.ui.main.sync.usecases.SyncOfflineMapsUseCase;
import com.valrinor.ui.main.sync.usecases.SyncPhotosUseCase;
import com.valrinor.ui.main.sync.usecases.features.SyncFeaturesUseCase;
import com.valrinor.ui.main.sync.usecases.links.SyncLinksFeaturesToCollectionsUseCase;
import com.valrinor.ui.main.sync.usecases.links.SyncLinksFeaturesToPhotosUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ServerSyncUseCase_Factory implements Factory<ServerSyncUseCase> {
  /**
   * Supplies the Android Context that becomes the first constructor argument.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SyncCollectionsUseCase> syncCollectionsUseCaseProvider;

  public final Provider<SyncLinksFeaturesToCollectionsUseCase> syncLinksFeaturesToCollectionsUseCaseProvider;

  public final Provider<SyncLinksFeaturesToPhotosUseCase> syncLinksFeaturesToPhotosUseCaseProvider;

  public final Provider<SyncFeaturesUseCase> syncFeaturesUseCaseProvider;

  public final Provider<SyncPhotosUseCase> syncPhotosUseCaseProvider;

  public final Provider<SyncOfflineMapsUseCase> syncOfflineMapsUseCaseProvider;

  /**
   * Resolved last in get(), after all six sync use cases.
   */
  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public ServerSyncUseCase_Factory(Provider<Context> contextProvider,
      Provider<SyncCollectionsUseCase> syncCollectionsUseCaseProvider,
      Provider<SyncLinksFeaturesToCollectionsUseCase> syncLinksFeaturesToCollectionsUseCaseProvider,
      Provider<SyncLinksFeaturesToPhotosUseCase> syncLinksFeaturesToPhotosUseCaseProvider,
      Provider<SyncFeaturesUseCase> syncFeaturesUseCaseProvider,
      Provider<SyncPhotosUseCase> syncPhotosUseCaseProvider,
      Provider<SyncOfflineMapsUseCase> syncOfflineMapsUseCaseProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    // Providers are stored as given with no null check; a null one fails, with a
    // NullPointerException, only when get() calls it.
    this.contextProvider = contextProvider;
    this.syncCollectionsUseCaseProvider = syncCollectionsUseCaseProvider;
    this.syncLinksFeaturesToCollectionsUseCaseProvider = syncLinksFeaturesToCollectionsUseCaseProvider;
    this.syncLinksFeaturesToPhotosUseCaseProvider = syncLinksFeaturesToPhotosUseCaseProvider;
    this.syncFeaturesUseCaseProvider = syncFeaturesUseCaseProvider;
    this.syncPhotosUseCaseProvider = syncPhotosUseCaseProvider;
    this.syncOfflineMapsUseCaseProvider = syncOfflineMapsUseCaseProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public ServerSyncUseCase get() {
    // Java evaluates the arguments left to right, so the context is resolved first and the
    // preferences repository last. If any provider throws, the later ones are not called and no
    // instance is built. Each call asks every provider again, so new instances come back unless a
    // binding is scoped.
    return newInstance(contextProvider.get(), syncCollectionsUseCaseProvider.get(), syncLinksFeaturesToCollectionsUseCaseProvider.get(), syncLinksFeaturesToPhotosUseCaseProvider.get(), syncFeaturesUseCaseProvider.get(), syncPhotosUseCaseProvider.get(), syncOfflineMapsUseCaseProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static ServerSyncUseCase_Factory create(Provider<Context> contextProvider,
      Provider<SyncCollectionsUseCase> syncCollectionsUseCaseProvider,
      Provider<SyncLinksFeaturesToCollectionsUseCase> syncLinksFeaturesToCollectionsUseCaseProvider,
      Provider<SyncLinksFeaturesToPhotosUseCase> syncLinksFeaturesToPhotosUseCaseProvider,
      Provider<SyncFeaturesUseCase> syncFeaturesUseCaseProvider,
      Provider<SyncPhotosUseCase> syncPhotosUseCaseProvider,
      Provider<SyncOfflineMapsUseCase> syncOfflineMapsUseCaseProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    // Same as calling the constructor; the argument order here must match it one for one.
    return new ServerSyncUseCase_Factory(contextProvider, syncCollectionsUseCaseProvider, syncLinksFeaturesToCollectionsUseCaseProvider, syncLinksFeaturesToPhotosUseCaseProvider, syncFeaturesUseCaseProvider, syncPhotosUseCaseProvider, syncOfflineMapsUseCaseProvider, userPreferencesRepositoryProvider);
  }

  public static ServerSyncUseCase newInstance(Context context,
      SyncCollectionsUseCase syncCollectionsUseCase,
      SyncLinksFeaturesToCollectionsUseCase syncLinksFeaturesToCollectionsUseCase,
      SyncLinksFeaturesToPhotosUseCase syncLinksFeaturesToPhotosUseCase,
      SyncFeaturesUseCase syncFeaturesUseCase, SyncPhotosUseCase syncPhotosUseCase,
      SyncOfflineMapsUseCase syncOfflineMapsUseCase,
      UserPreferencesRepository userPreferencesRepository) {
    // Arguments are positional, but all eight parameter types differ, so a swapped pair fails to
    // compile rather than wiring the wrong use case.
    return new ServerSyncUseCase(context, syncCollectionsUseCase, syncLinksFeaturesToCollectionsUseCase, syncLinksFeaturesToPhotosUseCase, syncFeaturesUseCase, syncPhotosUseCase, syncOfflineMapsUseCase, userPreferencesRepository);
  }
}
