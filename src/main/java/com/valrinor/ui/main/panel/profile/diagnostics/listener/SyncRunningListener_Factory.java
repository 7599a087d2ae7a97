/*
 * Supplies SyncRunningListener objects through one shared factory: create always returns the same
 * InstanceHolder factory, while each get call builds a new listener with the no-argument
 * constructor.
 */
package com.valrinor.ui.main.panel.profile.diagnostics.listener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SyncRunningListener_Factory implements Factory<SyncRunningListener> {
  @Override
  public SyncRunningListener get() {
    return newInstance();
  }

  public static SyncRunningListener_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SyncRunningListener newInstance() {
    return new SyncRunningListener();
  }

  /**
   * Nested holder class, so INSTANCE is built only when the holder is first touched, on the first
   * create or getInstance call.
   */
  public static final class InstanceHolder {
    public static final SyncRunningListener_Factory INSTANCE = new SyncRunningListener_Factory();

    public static SyncRunningListener_Factory getInstance() {
      return INSTANCE;
    }
  }
}
