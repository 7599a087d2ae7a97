/*
 * Supplies GotoListener objects through its no-argument constructor. The factory itself is a
 * single shared instance held in a nested holder class, while get() builds a new listener on each
 * call.
 */
package com.valrinor.ui.main.panel.feature.wayback.listeners;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GotoListener_Factory implements Factory<GotoListener> {
  @Override
  public GotoListener get() {
    return newInstance();
  }

  public static GotoListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GotoListener newInstance() {
    return new GotoListener();
  }

  public static final class InstanceHolder {
    public static final GotoListener_Factory INSTANCE = new GotoListener_Factory();
  }
}
