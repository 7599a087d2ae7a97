/*
 * Supplies RestrictedUserListener objects to Dagger; the listener needs no dependencies, so get()
 * simply builds a new one through newInstance() on each call, while create() hands back one shared
 * factory.
 */
package com.valrinor.ui.login.sections.listener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RestrictedUserListener_Factory implements Factory<RestrictedUserListener> {
  @Override
  public RestrictedUserListener get() {
    return newInstance();
  }

  public static RestrictedUserListener_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RestrictedUserListener newInstance() {
    return new RestrictedUserListener();
  }

  /**
   * The holder's INSTANCE is set when the holder class is first used, under Java
   * class-initialization rules, so every create() call returns the same factory object.
   */
  public static final class InstanceHolder {
    public static final RestrictedUserListener_Factory INSTANCE = new RestrictedUserListener_Factory();

    public static RestrictedUserListener_Factory getInstance() {
      return INSTANCE;
    }
  }
}
