/*
 * Supplies MapDownloadProgressPublisher objects built around a LocalBroadcastManager. create keeps
 * the manager's Provider, and each get() resolves it and constructs a new publisher through
 * newInstance. The receiver factory beside it takes the same dependency type.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MapDownloadProgressPublisher_Factory implements Factory<MapDownloadProgressPublisher> {
  /**
   * Resolved on each get() rather than at construction, so the factory can exist before any
   * manager is requested.
   */
  public final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public MapDownloadProgressPublisher_Factory(
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  @Override
  public MapDownloadProgressPublisher get() {
    return newInstance(localBroadcastManagerProvider.get());
  }

  public static MapDownloadProgressPublisher_Factory create(
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new MapDownloadProgressPublisher_Factory(localBroadcastManagerProvider);
  }

  /**
   * Direct path for callers already holding a LocalBroadcastManager.
   */
  public static MapDownloadProgressPublisher newInstance(
      LocalBroadcastManager localBroadcastManager) {
    return new MapDownloadProgressPublisher(localBroadcastManager);
  }
}
