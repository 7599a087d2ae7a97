/*
 * Supplies OfflineMapLayersRecyclerAdapter instances to Dagger through a stateless factory: get
 * and newInstance both call the no-argument constructor, so each request yields a new adapter.
 */
package com.valrinor.ui.main.panel.maps.all.offline.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OfflineMapLayersRecyclerAdapter_Factory implements Factory<OfflineMapLayersRecyclerAdapter> {
  @Override
  public OfflineMapLayersRecyclerAdapter get() {
    return newInstance();
  }

  public static OfflineMapLayersRecyclerAdapter_Factory create() {
    return InstanceHolder.instance();
  }

  public static OfflineMapLayersRecyclerAdapter newInstance() {
    return new OfflineMapLayersRecyclerAdapter();
  }

  /**
   * The nested holder delays creating the single shared factory until create first runs, and class
   * initialization publishes that instance to all threads.
   */
  public static final class InstanceHolder {
    public static final OfflineMapLayersRecyclerAdapter_Factory INSTANCE = new OfflineMapLayersRecyclerAdapter_Factory();

    public static OfflineMapLayersRecyclerAdapter_Factory instance() {
      return INSTANCE;
    }
  }
}
