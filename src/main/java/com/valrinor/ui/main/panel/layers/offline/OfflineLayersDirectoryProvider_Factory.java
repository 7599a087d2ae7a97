/*
 * Builds OfflineLayersDirectoryProvider objects, each from the Context that the single provider
 * returns when get() is called. create wraps the factory constructor, and newInstance wraps the
 * target's constructor.
 */
package com.valrinor.ui.main.panel.layers.offline;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OfflineLayersDirectoryProvider_Factory implements Factory<OfflineLayersDirectoryProvider> {
  public final Provider<Context> contextProvider;

  public OfflineLayersDirectoryProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OfflineLayersDirectoryProvider get() {
    // Each call makes a new directory provider; nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static OfflineLayersDirectoryProvider_Factory create(Provider<Context> contextProvider) {
    return new OfflineLayersDirectoryProvider_Factory(contextProvider);
  }

  public static OfflineLayersDirectoryProvider newInstance(Context context) {
    return new OfflineLayersDirectoryProvider(context);
  }
}
