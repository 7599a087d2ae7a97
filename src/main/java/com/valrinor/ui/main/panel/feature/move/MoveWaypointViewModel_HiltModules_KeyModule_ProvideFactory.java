/*
 * Supplies the move view model's key string to the dependency graph. get and provide both call
 * KeyModule.provide and run the result through a non-null check, which throws if that method
 * returns null. The factory holds no state, so create always returns the single instance kept in
 * InstanceHolder.
 */
package com.valrinor.ui.main.panel.feature.move;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoveWaypointViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoveWaypointViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MoveWaypointViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final MoveWaypointViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoveWaypointViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MoveWaypointViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
