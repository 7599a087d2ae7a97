/*
 * Registers LayersListViewModel with Hilt's view model lookup through two Dagger modules that
 * share the class's fully qualified name as key.
 */
package com.valrinor.ui.main.panel.layers.sections.all;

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
    topLevelClass = LayersListViewModel.class
)
public final class LayersListViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, this binds the view model into the Hilt view model map as a
   * ViewModel under that string key.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.valrinor.ui.main.panel.layers.sections.all.LayersListViewModel")
    public abstract ViewModel binds(LayersListViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, this adds the same string to the key set; it must stay
   * equal to the map key above.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.valrinor.ui.main.panel.layers.sections.all.LayersListViewModel";
    }
  }
}
