/*
 * Registers AddWayPointViewModel with Hilt's ViewModel lookup through two Dagger modules that
 * share one string key. KeyModule adds the class name to a key set in the activity-retained
 * component. BindsModule puts the view model into a string-keyed map in the view-model component.
 * If the class is renamed or moved, both strings have to change together.
 */
package com.valrinor.ui.main.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = AddWayPointViewModel.class
)
public final class AddWayPointViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.valrinor.ui.main.home.AddWayPointViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.valrinor.ui.main.home.AddWayPointViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddWayPointViewModel vm);
  }
}
