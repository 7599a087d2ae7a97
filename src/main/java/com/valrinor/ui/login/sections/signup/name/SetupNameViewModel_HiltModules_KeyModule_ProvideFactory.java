/*
 * Dagger factory for the key string from SetupNameViewModel_HiltModules.KeyModule.provide.
 * provide() passes the module's result through checkNotNullFromProvides, so a null key fails at
 * that point. With no state to hold, the factory is shared: create() always returns the single
 * InstanceHolder instance.
 */
package com.valrinor.ui.login.sections.signup.name;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SetupNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetupNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SetupNameViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create() call.
     */
    public static final SetupNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetupNameViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SetupNameViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
