/*
 * Supplies the key string from AddWayPointViewModel_HiltModules.KeyModule as a Dagger Factory.
 * get() and the static provide() both return that string after a non-null check. Because the
 * factory holds no state, create() hands out the single instance kept in InstanceHolder.
 */
package com.valrinor.ui.main.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AddWayPointViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddWayPointViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddWayPointViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The nested holder builds the instance only when create() first touches it, and JVM class
     * initialization makes that happen once.
     */
    public static final AddWayPointViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddWayPointViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AddWayPointViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
