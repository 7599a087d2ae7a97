/*
 * Registers FeatureUpdatesViewModel with Hilt's ViewModel lookup through two Dagger modules keyed
 * by the same class-name string. KeyModule adds the name to a key set in the activity-retained
 * component. BindsModule maps that name to the view model in the view-model component. The two
 * strings have to stay identical if the class is renamed or moved.
 */
package com.valrinor.ui.main.home;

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
    topLevelClass = FeatureUpdatesViewModel.class
)
public final class FeatureUpdatesViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.valrinor.ui.main.home.FeatureUpdatesViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.valrinor.ui.main.home.FeatureUpdatesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FeatureUpdatesViewModel vm);
  }
}
