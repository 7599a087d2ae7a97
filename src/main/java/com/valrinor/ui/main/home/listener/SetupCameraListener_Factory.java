/*
 * Builds SetupCameraListener objects for Dagger without any dependencies. create always returns
 * the one factory held in InstanceHolder, while get and newInstance make a new listener on each
 * call.
 */
package com.valrinor.ui.main.home.listener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SetupCameraListener_Factory implements Factory<SetupCameraListener> {
  @Override
  public SetupCameraListener get() {
    return newInstance();
  }

  public static SetupCameraListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetupCameraListener newInstance() {
    return new SetupCameraListener();
  }

  public static final class InstanceHolder {
    public static final SetupCameraListener_Factory INSTANCE = new SetupCameraListener_Factory();
  }
}
