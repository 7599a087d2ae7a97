/*
 * Exposes the key string from FeatureUpdatesViewModel_HiltModules.KeyModule as a Dagger Factory.
 * get() and the static provide() return it after a non-null check. create() always returns the one
 * stateless instance kept in InstanceHolder.
 */
package com.valrinor.ui.main.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FeatureUpdatesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeatureUpdatesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeatureUpdatesViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The holder class delays building this instance until create() first reads it, and JVM class
     * initialization guarantees it happens once.
     */
    public static final FeatureUpdatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeatureUpdatesViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FeatureUpdatesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
