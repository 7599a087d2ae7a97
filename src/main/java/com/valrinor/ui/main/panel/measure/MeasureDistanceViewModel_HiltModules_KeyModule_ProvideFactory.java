/*
 * Factory that returns the MeasureDistanceViewModel key string by calling KeyModule.provide. It
 * holds no state, so one shared instance serves every caller.
 */
package com.valrinor.ui.main.panel.measure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MeasureDistanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeasureDistanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance from InstanceHolder instead of a new object.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // The module's string is checked for null before it is handed out.
    return Preconditions.checkNotNullFromProvides(MeasureDistanceViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, which happens through create or getInstance.
     */
    public static final MeasureDistanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeasureDistanceViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MeasureDistanceViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
