/*
 * Registers FeaturePhotosSliderViewModel with Hilt by its fully qualified class name. BindsModule
 * binds the view model into the ViewModel component's map under that string key. KeyModule
 * contributes the same string to the key set held in the activity-retained component. The two
 * literals are identical, and a change to one has to be made to the other.
 */
package com.valrinor.ui.main.panel.feature.photos;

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
    topLevelClass = FeaturePhotosSliderViewModel.class
)
public final class FeaturePhotosSliderViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.valrinor.ui.main.panel.feature.photos.FeaturePhotosSliderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FeaturePhotosSliderViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.valrinor.ui.main.panel.feature.photos.FeaturePhotosSliderViewModel";
    }
  }
}
