/*
 * Registers SignInViewModel with Hilt's view-model lookup: the key module puts its class-name
 * string into a key set in the activity-retained component, and the binds module maps the same
 * string to the view model in the view-model component so it can be created on request.
 */
package com.valrinor.ui.login.sections.signin;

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
    topLevelClass = SignInViewModel.class
)
public final class SignInViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey on the binds method below; a mismatch leaves the key set and the
      // map out of step.
      return "com.valrinor.ui.login.sections.signin.SignInViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.valrinor.ui.login.sections.signin.SignInViewModel")
    public abstract ViewModel binds(SignInViewModel vm);
  }
}
