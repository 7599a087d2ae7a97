/*
 * Dagger Factory<String> for the key module's provide method. get and the static provide both
 * return the view model key string, checked to be non-null. create returns a single shared
 * instance held in InstanceHolder.
 */
package com.valrinor.ui.main.panel.layers.sections.active;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LayersActiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LayersActiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LayersActiveViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Nested holder class, so the JVM's class initialization rules build the shared instance lazily
   * on first access.
   */
  public static final class InstanceHolder {
    public static final LayersActiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LayersActiveViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LayersActiveViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
