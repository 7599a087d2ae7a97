/*
 * Hands Dagger new GetImageListener objects from a factory that needs no dependencies. create
 * returns one shared factory held in InstanceHolder, which is initialized on first use, but get
 * still builds a new listener on every call.
 */
package com.valrinor.ui.main.home.dialog.listener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GetImageListener_Factory implements Factory<GetImageListener> {
  @Override
  public GetImageListener get() {
    return newInstance();
  }

  public static GetImageListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetImageListener newInstance() {
    return new GetImageListener();
  }

  public static final class InstanceHolder {
    public static final GetImageListener_Factory INSTANCE = new GetImageListener_Factory();
  }
}
