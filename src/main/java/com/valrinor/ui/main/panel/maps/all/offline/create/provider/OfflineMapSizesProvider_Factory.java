/*
 * Supplies OfflineMapSizesProvider objects built around a ConfigDataProvider. create wraps a
 * Provider of the config source. Each get() resolves that Provider and calls newInstance, which
 * constructs a new OfflineMapSizesProvider.
 */
package com.valrinor.ui.main.panel.maps.all.offline.create.provider;

import com.valrinor.etc.helpers.config.ConfigDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OfflineMapSizesProvider_Factory implements Factory<OfflineMapSizesProvider> {
  /**
   * Resolved again on every get(). Whether that gives the same ConfigDataProvider each time
   * depends on how the Provider is bound.
   */
  public final Provider<ConfigDataProvider> configDataProvider;

  public OfflineMapSizesProvider_Factory(Provider<ConfigDataProvider> configDataProvider) {
    this.configDataProvider = configDataProvider;
  }

  @Override
  public OfflineMapSizesProvider get() {
    return newInstance(configDataProvider.get());
  }

  public static OfflineMapSizesProvider_Factory create(
      Provider<ConfigDataProvider> configDataProvider) {
    return new OfflineMapSizesProvider_Factory(configDataProvider);
  }

  /**
   * Static constructor shortcut that get() routes through, also usable with a config source
   * already in hand.
   */
  public static OfflineMapSizesProvider newInstance(ConfigDataProvider configDataProvider) {
    return new OfflineMapSizesProvider(configDataProvider);
  }
}
