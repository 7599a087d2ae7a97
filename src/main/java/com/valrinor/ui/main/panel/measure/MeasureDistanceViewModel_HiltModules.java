/*
 * Registers MeasureDistanceViewModel for Hilt's view model lookup. KeyModule adds its fully
 * qualified class name to the key set at activity-retained scope. BindsModule maps the same name
 * to the view model inside ViewModelComponent. The two strings must be identical for the lookup to
 * resolve.
 */
package com.valrinor.ui.main.panel.measure;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = MeasureDistanceViewModel.class
)
public final class MeasureDistanceViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string has to match the StringKey in BindsModule below.
      return "com.valrinor.ui.main.panel.measure.MeasureDistanceViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Adds the concrete view model to the ViewModel map under that key, built through its
     * injectable constructor.
     */
    @Binds
    @IntoMap
    @StringKey("com.valrinor.ui.main.panel.measure.MeasureDistanceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MeasureDistanceViewModel vm);
  }
}
