/*
 * Dagger factory for OfflineTaskProvider, which has a no-argument constructor. Every get() builds
 * a fresh OfflineTaskProvider through newInstance(). create() returns the one factory held by
 * InstanceHolder rather than allocating a new factory.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases.params;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OfflineTaskProvider_Factory implements Factory<OfflineTaskProvider> {
  @Override
  public OfflineTaskProvider get() {
    return newInstance();
  }

  public static OfflineTaskProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static OfflineTaskProvider newInstance() {
    return new OfflineTaskProvider();
  }

  public static final class InstanceHolder {
    public static final OfflineTaskProvider_Factory INSTANCE = new OfflineTaskProvider_Factory();

    public static OfflineTaskProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
