/*
 * Supplies the view model key string from KeyModule.provide as a Factory, sharing one stateless
 * instance through InstanceHolder.
 */
package com.valrinor.ui.main.panel.layers.sections.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LayerCategoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LayerCategoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if provide returns null; here provide
    // always returns a constant.
    return Preconditions.checkNotNullFromProvides(LayerCategoryDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Because INSTANCE sits in a nested holder class, Java class initialization creates it only when
   * the holder is first used.
   */
  public static final class InstanceHolder {
    public static final LayerCategoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LayerCategoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LayerCategoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
