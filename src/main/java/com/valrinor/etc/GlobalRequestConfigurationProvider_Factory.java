/*
 * Supplies GlobalRequestConfigurationProvider instances through its no-argument constructor. The
 * factory needs no dependencies, so create returns the single INSTANCE from InstanceHolder instead
 * of a new factory. get still constructs a fresh provider object each time.
 */
package com.valrinor.etc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GlobalRequestConfigurationProvider_Factory implements Factory<GlobalRequestConfigurationProvider> {
  @Override
  public GlobalRequestConfigurationProvider get() {
    return newInstance();
  }

  public static GlobalRequestConfigurationProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GlobalRequestConfigurationProvider newInstance() {
    return new GlobalRequestConfigurationProvider();
  }

  public static final class InstanceHolder {
    /**
     * Initialized lazily on first access to InstanceHolder.
     */
    public static final GlobalRequestConfigurationProvider_Factory INSTANCE = new GlobalRequestConfigurationProvider_Factory();

    public static GlobalRequestConfigurationProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
