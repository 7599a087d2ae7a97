/*
 * Registers FeatureDetailsViewModel with Hilt's view-model lookup in two halves that share one key
 * string. BindsModule, in the view-model component, puts the view model into a map keyed by its
 * fully qualified class name. KeyModule, in the activity-retained component, adds the same name to
 * the set of known keys. The two strings are written out separately here and must stay identical
 * for the key and the map entry to correspond.
 */
package com.valrinor.ui.main.panel.feature;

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
    topLevelClass = FeatureDetailsViewModel.class
)
public final class FeatureDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.valrinor.ui.main.panel.feature.FeatureDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FeatureDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.valrinor.ui.main.panel.feature.FeatureDetailsViewModel";
    }
  }
}
