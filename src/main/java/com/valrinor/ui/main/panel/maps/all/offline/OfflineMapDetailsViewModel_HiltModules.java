/*
 * Registers OfflineMapDetailsViewModel with Hilt's view model lookup through two modules keyed by
 * the same class-name string. BindsModule adds the view model to the string-keyed ViewModel map in
 * the view model component. KeyModule adds that string to the key set in the activity-retained
 * component. The two strings must stay identical for the key to find its binding.
 */
package com.valrinor.ui.main.panel.maps.all.offline;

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
    topLevelClass = OfflineMapDetailsViewModel.class
)
public final class OfflineMapDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.valrinor.ui.main.panel.maps.all.offline.OfflineMapDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OfflineMapDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds exactly, character for character.
      return "com.valrinor.ui.main.panel.maps.all.offline.OfflineMapDetailsViewModel";
    }
  }
}
