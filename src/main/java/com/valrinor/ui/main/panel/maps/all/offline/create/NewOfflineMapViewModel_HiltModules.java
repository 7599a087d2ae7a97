/*
 * Registers NewOfflineMapViewModel with Hilt in two halves keyed by the same fully qualified
 * class-name string. BindsModule puts the view model into the ViewModel map of ViewModelComponent,
 * and KeyModule adds that key to a string set in ActivityRetainedComponent. The two strings must
 * stay identical for the map lookup to find the binding.
 */
package com.valrinor.ui.main.panel.maps.all.offline.create;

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
    topLevelClass = NewOfflineMapViewModel.class
)
public final class NewOfflineMapViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.valrinor.ui.main.panel.maps.all.offline.create.NewOfflineMapViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NewOfflineMapViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.valrinor.ui.main.panel.maps.all.offline.create.NewOfflineMapViewModel";
    }
  }
}
