/*
 * Supplies MapRecyclerAdapter instances for injection. get always builds a fresh adapter through
 * newInstance, which calls the no-argument constructor. create hands back one shared factory
 * object, because the factory itself holds no state.
 */
package com.valrinor.ui.main.panel.maps.all.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MapRecyclerAdapter_Factory implements Factory<MapRecyclerAdapter> {
  @Override
  public MapRecyclerAdapter get() {
    return newInstance();
  }

  public static MapRecyclerAdapter_Factory create() {
    return InstanceHolder.instance();
  }

  public static MapRecyclerAdapter newInstance() {
    return new MapRecyclerAdapter();
  }

  public static final class InstanceHolder {
    public static final MapRecyclerAdapter_Factory INSTANCE = new MapRecyclerAdapter_Factory();

    public static MapRecyclerAdapter_Factory instance() {
      return INSTANCE;
    }
  }
}
