/*
 * Exposes KeyModule.provide's key string through the Factory interface. Because the factory holds
 * no state, one shared instance serves every caller.
 */
package com.valrinor.ui.main.panel.content.sections.collections;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CollectionsPanelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionsPanelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws a NullPointerException if provide returns null, but provide returns a constant, so
    // the check always passes.
    return Preconditions.checkNotNullFromProvides(CollectionsPanelViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class makes INSTANCE be created once, when create is first called, through the
   * JVM's class initialization.
   */
  public static final class InstanceHolder {
    public static final CollectionsPanelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionsPanelViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CollectionsPanelViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
