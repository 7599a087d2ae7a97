/*
 * Dagger Factory<String> for the key module. get and the static provide both return the
 * LayersListViewModel key string after a non-null check. create always hands back the one instance
 * kept in InstanceHolder.
 */
package com.valrinor.ui.main.panel.layers.sections.all;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LayersListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LayersListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LayersListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class that defers building the shared instance until first use.
   */
  public static final class InstanceHolder {
    public static final LayersListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LayersListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LayersListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
