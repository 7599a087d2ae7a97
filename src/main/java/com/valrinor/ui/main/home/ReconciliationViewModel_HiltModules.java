/*
 * Registers ReconciliationViewModel with Hilt. KeyModule contributes its class name to a string
 * key set in the activity-retained component. BindsModule places the view model into a ViewModel
 * map in the view-model component under that same string.
 */
package com.valrinor.ui.main.home;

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
    topLevelClass = ReconciliationViewModel.class
)
public final class ReconciliationViewModel_HiltModules {
  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds, since the set entry and the map
      // entry are paired by this string.
      return "com.valrinor.ui.main.home.ReconciliationViewModel";
    }
  }

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.valrinor.ui.main.home.ReconciliationViewModel")
    public abstract ViewModel binds(ReconciliationViewModel vm);
  }
}
