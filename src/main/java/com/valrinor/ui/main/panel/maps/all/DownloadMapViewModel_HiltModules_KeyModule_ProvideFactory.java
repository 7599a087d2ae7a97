/*
 * Provides the DownloadMapViewModel key string to Dagger. get() and provide() both defer to the
 * KeyModule method, and create() always returns the one shared instance from InstanceHolder,
 * because this factory holds no state.
 */
package com.valrinor.ui.main.panel.maps.all;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DownloadMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DownloadMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides fails rather than passing on a null returned by the module method.
    return Preconditions.checkNotNullFromProvides(DownloadMapViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final DownloadMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadMapViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DownloadMapViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
