/*
 * Dagger factory that turns a Provider of LocalBroadcastManager into LayerDownloadProgressReceiver
 * instances. create() and the constructor just keep the provider. get() resolves it, and
 * newInstance passes the manager to the receiver's constructor.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases.params;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LayerDownloadProgressReceiver_Factory implements Factory<LayerDownloadProgressReceiver> {
  public final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public LayerDownloadProgressReceiver_Factory(
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  /**
   * A new receiver is constructed on every call. Only the LocalBroadcastManager may be shared
   * between receivers, depending on how its provider is scoped.
   */
  @Override
  public LayerDownloadProgressReceiver get() {
    return newInstance(localBroadcastManagerProvider.get());
  }

  public static LayerDownloadProgressReceiver_Factory create(
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new LayerDownloadProgressReceiver_Factory(localBroadcastManagerProvider);
  }

  public static LayerDownloadProgressReceiver newInstance(
      LocalBroadcastManager localBroadcastManager) {
    return new LayerDownloadProgressReceiver(localBroadcastManager);
  }
}
