/*
 * Supplies MapDownloadProgressReceiver objects that depend on a LocalBroadcastManager. create
 * stores its Provider, and each get() resolves it and passes it to newInstance, which constructs a
 * new receiver. Its wiring mirrors the publisher factory.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MapDownloadProgressReceiver_Factory implements Factory<MapDownloadProgressReceiver> {
  /**
   * Not resolved until get(), so building the factory requests no LocalBroadcastManager.
   */
  public final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public MapDownloadProgressReceiver_Factory(
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  @Override
  public MapDownloadProgressReceiver get() {
    return newInstance(localBroadcastManagerProvider.get());
  }

  public static MapDownloadProgressReceiver_Factory create(
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new MapDownloadProgressReceiver_Factory(localBroadcastManagerProvider);
  }

  /**
   * Static shortcut used by get(), also callable with a manager already in hand.
   */
  public static MapDownloadProgressReceiver newInstance(
      LocalBroadcastManager localBroadcastManager) {
    return new MapDownloadProgressReceiver(localBroadcastManager);
  }
}
