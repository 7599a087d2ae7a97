/*
 * Registers LayersActiveViewModel with Hilt's view model lookup using two Dagger modules keyed by
 * the class's fully qualified name.
 */
package com.valrinor.ui.main.panel.layers.sections.active;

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
    topLevelClass = LayersActiveViewModel.class
)
public final class LayersActiveViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, this binding puts the view model into the Hilt view model map
   * under that string key, typed as ViewModel.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.valrinor.ui.main.panel.layers.sections.active.LayersActiveViewModel")
    public abstract ViewModel binds(LayersActiveViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, it adds the same string to the key set; this key and
   * the map key must be identical for the lookup to match.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.valrinor.ui.main.panel.layers.sections.active.LayersActiveViewModel";
    }
  }
}
