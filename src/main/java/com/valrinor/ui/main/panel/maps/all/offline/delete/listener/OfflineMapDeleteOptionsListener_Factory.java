/*
 * Provides OfflineMapDeleteOptionsListener objects with no dependencies. create() returns one
 * shared factory held in InstanceHolder, while get() and newInstance build a new listener on each
 * call.
 */
package com.valrinor.ui.main.panel.maps.all.offline.delete.listener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OfflineMapDeleteOptionsListener_Factory implements Factory<OfflineMapDeleteOptionsListener> {
  @Override
  public OfflineMapDeleteOptionsListener get() {
    return newInstance();
  }

  public static OfflineMapDeleteOptionsListener_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static OfflineMapDeleteOptionsListener newInstance() {
    return new OfflineMapDeleteOptionsListener();
  }

  /**
   * A nested holder class, so the shared factory is built only when create() first touches it. JVM
   * class initialization makes that one-time setup thread-safe.
   */
  public static final class InstanceHolder {
    public static final OfflineMapDeleteOptionsListener_Factory INSTANCE = new OfflineMapDeleteOptionsListener_Factory();

    public static OfflineMapDeleteOptionsListener_Factory getInstance() {
      return INSTANCE;
    }
  }
}
