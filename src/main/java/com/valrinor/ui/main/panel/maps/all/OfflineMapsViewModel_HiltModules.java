/*
 * Registers OfflineMapsViewModel with Hilt in two parts. BindsModule maps the view model into the
 * ViewModelComponent under its class name, and KeyModule contributes the same name to the key set
 * in the activity-retained component.
 */
package com.valrinor.ui.main.panel.maps.all;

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

@OriginatingElement(topLevelClass = OfflineMapsViewModel.class)
public final class OfflineMapsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.valrinor.ui.main.panel.maps.all.OfflineMapsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OfflineMapsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds() exactly so the key set and the map refer to the same
      // entry.
      return "com.valrinor.ui.main.panel.maps.all.OfflineMapsViewModel";
    }
  }
}
