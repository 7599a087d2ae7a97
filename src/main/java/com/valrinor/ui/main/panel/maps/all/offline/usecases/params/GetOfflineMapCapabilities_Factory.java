/*
 * Dagger factory for GetOfflineMapCapabilities, which takes no constructor arguments. Each get()
 * goes through newInstance() and builds a new object. create() never builds a new factory and
 * instead returns the shared one from InstanceHolder.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases.params;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GetOfflineMapCapabilities_Factory implements Factory<GetOfflineMapCapabilities> {
  @Override
  public GetOfflineMapCapabilities get() {
    return newInstance();
  }

  public static GetOfflineMapCapabilities_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GetOfflineMapCapabilities newInstance() {
    return new GetOfflineMapCapabilities();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when the JVM initialises InstanceHolder on its first use.
     */
    public static final GetOfflineMapCapabilities_Factory INSTANCE = new GetOfflineMapCapabilities_Factory();

    public static GetOfflineMapCapabilities_Factory getInstance() {
      return INSTANCE;
    }
  }
}
