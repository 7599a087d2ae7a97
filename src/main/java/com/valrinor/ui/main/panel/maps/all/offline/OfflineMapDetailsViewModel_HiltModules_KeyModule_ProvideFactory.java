/*
 * Supplies the view model key string from KeyModule.provide to the multibound key set. The factory
 * is stateless, so create returns one shared instance held in InstanceHolder. get simply delegates
 * to the static provide.
 */
package com.valrinor.ui.main.panel.maps.all.offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OfflineMapDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfflineMapDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // A null key would throw here rather than enter the key set.
    return Preconditions.checkNotNullFromProvides(OfflineMapDetailsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final OfflineMapDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineMapDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static OfflineMapDetailsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
