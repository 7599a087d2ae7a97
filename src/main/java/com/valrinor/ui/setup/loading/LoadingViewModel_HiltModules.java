/*
 * Registers LoadingViewModel with Hilt's ViewModel lookup through two modules that share one
 * string key. KeyModule adds that key to the key set in the activity-retained component, and
 * BindsModule maps the same key to LoadingViewModel in the ViewModel component.
 */
package com.valrinor.ui.setup.loading;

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
    topLevelClass = LoadingViewModel.class
)
public final class LoadingViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds below, since the key set entry and the map
      // key name the same ViewModel.
      return "com.valrinor.ui.setup.loading.LoadingViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes LoadingViewModel as a plain ViewModel under the key; no provider method is written
     * here.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.valrinor.ui.setup.loading.LoadingViewModel")
    public abstract ViewModel binds(LoadingViewModel vm);
  }
}
