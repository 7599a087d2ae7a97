/*
 * Builds OfflineMapDirectoryProvider objects from a Context. get() resolves the Context Provider
 * at call time and passes it to newInstance, so each get() makes a new provider.
 */
package com.valrinor.ui.main.panel.maps.all.offline.create.provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OfflineMapDirectoryProvider_Factory implements Factory<OfflineMapDirectoryProvider> {
  /**
   * Read only inside get(), so building this factory never requests a Context.
   */
  public final Provider<Context> contextProvider;

  public OfflineMapDirectoryProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OfflineMapDirectoryProvider get() {
    return newInstance(contextProvider.get());
  }

  public static OfflineMapDirectoryProvider_Factory create(Provider<Context> contextProvider) {
    return new OfflineMapDirectoryProvider_Factory(contextProvider);
  }

  /**
   * Direct construction path for callers that already hold a Context. get() goes through it too,
   * so both paths build the object the same way.
   */
  public static OfflineMapDirectoryProvider newInstance(Context context) {
    return new OfflineMapDirectoryProvider(context);
  }
}
