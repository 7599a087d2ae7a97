/*
 * Registers LayerCategoryDetailsViewModel with Hilt's view model lookup in two halves. KeyModule
 * adds the class-name key to a set in the activity-retained component, and BindsModule puts the
 * view model into a string-keyed map in the view model component.
 */
package com.valrinor.ui.main.panel.layers.sections.details;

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
    topLevelClass = LayerCategoryDetailsViewModel.class
)
public final class LayerCategoryDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.valrinor.ui.main.panel.layers.sections.details.LayerCategoryDetailsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.valrinor.ui.main.panel.layers.sections.details.LayerCategoryDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LayerCategoryDetailsViewModel vm);
  }
}
