/*
 * Provides HomeViewStateListener objects to Dagger through a factory without dependencies. create
 * reuses the single factory kept in InstanceHolder, and each get still returns a newly constructed
 * listener.
 */
package com.valrinor.ui.main.home.listener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HomeViewStateListener_Factory implements Factory<HomeViewStateListener> {
  @Override
  public HomeViewStateListener get() {
    return newInstance();
  }

  public static HomeViewStateListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeViewStateListener newInstance() {
    return new HomeViewStateListener();
  }

  public static final class InstanceHolder {
    public static final HomeViewStateListener_Factory INSTANCE = new HomeViewStateListener_Factory();
  }
}
