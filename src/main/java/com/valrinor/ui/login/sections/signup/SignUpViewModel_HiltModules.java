/*
 * Registers SignUpViewModel with Hilt's ViewModel lookup through two modules keyed by the same
 * fully qualified class name. KeyModule adds that string to the key set in the activity-retained
 * component. BindsModule binds the view model into the map under that key in the ViewModel
 * component. The two strings must stay identical, or the key set and the map no longer match for
 * this view model.
 */
package com.valrinor.ui.login.sections.signup;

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
    topLevelClass = SignUpViewModel.class
)
public final class SignUpViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.valrinor.ui.login.sections.signup.SignUpViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.valrinor.ui.login.sections.signup.SignUpViewModel")
    public abstract ViewModel binds(SignUpViewModel vm);
  }
}
