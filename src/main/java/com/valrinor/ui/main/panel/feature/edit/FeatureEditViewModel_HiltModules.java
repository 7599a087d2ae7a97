/*
 * Registers FeatureEditViewModel with Hilt's view-model lookup through two nested modules that
 * must share one key string.
 */
package com.valrinor.ui.main.panel.feature.edit;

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
    topLevelClass = FeatureEditViewModel.class
)
public final class FeatureEditViewModel_HiltModules {
  /**
   * Contributes the class name to the key set in the activity-retained component. That set marks
   * which view models Hilt is able to supply.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.valrinor.ui.main.panel.feature.edit.FeatureEditViewModel";
    }
  }

  /**
   * Binds the view model into the ViewModelComponent map. The StringKey must be identical to the
   * string KeyModule returns, or the key and the binding will not line up.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.valrinor.ui.main.panel.feature.edit.FeatureEditViewModel")
    public abstract ViewModel binds(FeatureEditViewModel viewModel);
  }
}
