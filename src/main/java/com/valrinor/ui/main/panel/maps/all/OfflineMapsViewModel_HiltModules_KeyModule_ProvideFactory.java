/*
 * Provides the OfflineMapsViewModel key string to Dagger. Both get() and provide() defer to
 * KeyModule, and create() always hands back the single stateless instance kept in InstanceHolder.
 */
package com.valrinor.ui.main.panel.maps.all;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OfflineMapsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfflineMapsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Fails instead of returning null if the module method ever gives back null.
    return Preconditions.checkNotNullFromProvides(OfflineMapsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final OfflineMapsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineMapsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static OfflineMapsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
