/*
 * Creates PhotoWaypointListener objects with no inputs. Every caller of create gets the same
 * factory from the lazily loaded InstanceHolder, while each get or newInstance call constructs a
 * separate listener.
 */
package com.valrinor.ui.main.home.dialog.listener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PhotoWaypointListener_Factory implements Factory<PhotoWaypointListener> {
  @Override
  public PhotoWaypointListener get() {
    return newInstance();
  }

  public static PhotoWaypointListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoWaypointListener newInstance() {
    return new PhotoWaypointListener();
  }

  public static final class InstanceHolder {
    public static final PhotoWaypointListener_Factory INSTANCE = new PhotoWaypointListener_Factory();
  }
}
