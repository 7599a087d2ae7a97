/*
 * Factory that builds a new MapDownloadedRecyclerAdapter on every get through its no-argument
 * constructor. The factory itself is one shared instance reached through InstanceHolder.
 */
package com.valrinor.ui.main.panel.maps.downoaded.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MapDownloadedRecyclerAdapter_Factory implements Factory<MapDownloadedRecyclerAdapter> {
  @Override
  public MapDownloadedRecyclerAdapter get() {
    // No instance is cached, so every get returns a separate adapter.
    return newInstance();
  }

  public static MapDownloadedRecyclerAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * The adapter needs no dependencies, so creating it is a bare constructor call.
   */
  public static MapDownloadedRecyclerAdapter newInstance() {
    return new MapDownloadedRecyclerAdapter();
  }

  public static final class InstanceHolder {
    public static final MapDownloadedRecyclerAdapter_Factory INSTANCE = new MapDownloadedRecyclerAdapter_Factory();

    public static MapDownloadedRecyclerAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
