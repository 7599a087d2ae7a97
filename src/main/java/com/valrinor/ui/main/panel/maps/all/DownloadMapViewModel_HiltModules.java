/*
 * Registers DownloadMapViewModel with Hilt in two parts. BindsModule puts the view model into the
 * ViewModelComponent's map under its class name, and KeyModule adds that same name to the key set
 * held in the activity-retained component.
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

@OriginatingElement(topLevelClass = DownloadMapViewModel.class)
public final class DownloadMapViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.valrinor.ui.main.panel.maps.all.DownloadMapViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadMapViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey on binds() so that the key set and the map name the same
      // entry.
      return "com.valrinor.ui.main.panel.maps.all.DownloadMapViewModel";
    }
  }
}
