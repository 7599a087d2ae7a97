/*
 * Registers SetupNameViewModel with Hilt's ViewModel lookup through two modules that share the
 * fully qualified class name as their key. KeyModule contributes the string to the key set in the
 * activity-retained component. BindsModule places the view model in the ViewModel component's map
 * under the same key. Changing one string without the other breaks the lookup for this view model.
 */
package com.valrinor.ui.login.sections.signup.name;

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
    topLevelClass = SetupNameViewModel.class
)
public final class SetupNameViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.valrinor.ui.login.sections.signup.name.SetupNameViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.valrinor.ui.login.sections.signup.name.SetupNameViewModel")
    public abstract ViewModel binds(SetupNameViewModel vm);
  }
}
