/*
 * Exposes KeyModule.provide as a Dagger factory of String; provide rejects a null return with an
 * error, and InstanceHolder keeps one stateless factory created on first use.
 */
package com.valrinor.ui.main.panel.maps.all.offline.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NewOfflineMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewOfflineMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * The check catches a null from the module method at once, so it never enters the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewOfflineMapViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final NewOfflineMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewOfflineMapViewModel_HiltModules_KeyModule_ProvideFactory();

    public static NewOfflineMapViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
