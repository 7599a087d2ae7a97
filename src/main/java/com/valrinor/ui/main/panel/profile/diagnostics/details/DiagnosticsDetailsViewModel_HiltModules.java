/*
 * Registers DiagnosticsDetailsViewModel for Hilt's view-model lookup through two modules.
 * BindsModule adds the view model to a string-keyed ViewModel map in the ViewModelComponent.
 * KeyModule adds the same class-name string to a key set in the ActivityRetainedComponent.
 */
package com.valrinor.ui.main.panel.profile.diagnostics.details;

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
    topLevelClass = DiagnosticsDetailsViewModel.class
)
public final class DiagnosticsDetailsViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    // This key must stay identical to the string KeyModule provides, because the map entry and the
    // key-set entry refer to the same view model by that text.
    @Binds
    @IntoMap
    @StringKey("com.valrinor.ui.main.panel.profile.diagnostics.details.DiagnosticsDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DiagnosticsDetailsViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.valrinor.ui.main.panel.profile.diagnostics.details.DiagnosticsDetailsViewModel";
    }
  }
}
