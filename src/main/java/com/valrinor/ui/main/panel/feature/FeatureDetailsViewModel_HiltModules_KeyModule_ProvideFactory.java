/*
 * Supplies the view model's key string as a Factory<String>. get() and the static provide() both
 * return KeyModule.provide() after a non-null check. create() hands back one shared instance held
 * in the nested InstanceHolder class, which the JVM initialises on first access, so no explicit
 * locking is needed.
 */
package com.valrinor.ui.main.panel.feature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FeatureDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeatureDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeatureDetailsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final FeatureDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeatureDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FeatureDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
