/*
 * Creates LayerDownloadProgressPublisher objects for Dagger, each wrapping the
 * LocalBroadcastManager returned by the stored provider. The provider stays unresolved until
 * get(), which fetches a manager and passes it through newInstance to the publisher's constructor.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases.params;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LayerDownloadProgressPublisher_Factory implements Factory<LayerDownloadProgressPublisher> {
  public final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public LayerDownloadProgressPublisher_Factory(
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  /**
   * Each call builds a new publisher. The LocalBroadcastManager passed in is whatever the provider
   * yields, which may be the same instance every time.
   */
  @Override
  public LayerDownloadProgressPublisher get() {
    return newInstance(localBroadcastManagerProvider.get());
  }

  public static LayerDownloadProgressPublisher_Factory create(
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new LayerDownloadProgressPublisher_Factory(localBroadcastManagerProvider);
  }

  public static LayerDownloadProgressPublisher newInstance(
      LocalBroadcastManager localBroadcastManager) {
    return new LayerDownloadProgressPublisher(localBroadcastManager);
  }
}
