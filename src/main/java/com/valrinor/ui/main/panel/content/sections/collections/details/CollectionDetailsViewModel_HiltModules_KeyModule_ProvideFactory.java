/*
 * Wraps KeyModule.provide as a stateless Factory of the key string, shared through a single
 * instance held in InstanceHolder.
 */
package com.valrinor.ui.main.panel.content.sections.collections.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CollectionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // A null result would throw here, but provide returns a constant, so it never does.
    return Preconditions.checkNotNullFromProvides(CollectionDetailsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded, which happens on the first create call, so
     * only one factory is ever built.
     */
    public static final CollectionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CollectionDetailsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
