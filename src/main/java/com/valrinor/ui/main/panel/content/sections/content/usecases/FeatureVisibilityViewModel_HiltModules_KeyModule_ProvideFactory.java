/*
 * Factory that serves the key-set string from FeatureVisibilityViewModel_HiltModules.KeyModule.
 * One shared instance is kept in a holder class. Both get() and provide() return the module's
 * string after a non-null check.
 */
package com.valrinor.ui.main.panel.content.sections.content.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureVisibilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeatureVisibilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, because a @Provides method that is not marked
    // nullable may not yield null.
    return Preconditions.checkNotNullFromProvides(FeatureVisibilityViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final FeatureVisibilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeatureVisibilityViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FeatureVisibilityViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
