/*
 * Registers MoveWaypointViewModel with Hilt under its fully qualified class name. BindsModule
 * binds the view model into the ViewModel component's map under that string key. KeyModule adds
 * the same string to the key set held in the activity-retained component. The two literals are
 * identical, and a change to one has to be made to the other.
 */
package com.valrinor.ui.main.panel.feature.move;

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
    topLevelClass = MoveWaypointViewModel.class
)
public final class MoveWaypointViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.valrinor.ui.main.panel.feature.move.MoveWaypointViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MoveWaypointViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.valrinor.ui.main.panel.feature.move.MoveWaypointViewModel";
    }
  }
}
