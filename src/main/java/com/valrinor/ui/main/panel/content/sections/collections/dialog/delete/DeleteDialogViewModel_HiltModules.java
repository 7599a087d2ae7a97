/*
 * Registers the delete dialog view model with Hilt's view-model lookup in two parts. A key set
 * entry is installed at activity-retained scope, and a map binding is installed in the view-model
 * component.
 */
package com.valrinor.ui.main.panel.content.sections.collections.dialog.delete;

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
    topLevelClass = DeleteDialogViewModel.class
)
public final class DeleteDialogViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This is the view model's fully qualified class name, the same string as the map key below;
      // the two bindings are paired through it.
      return "com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.DeleteDialogViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model under the ViewModel type, so the map entry is built with the
     * view model's own constructor dependencies.
     */
    @Binds
    @IntoMap
    @StringKey("com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.DeleteDialogViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeleteDialogViewModel vm);
  }
}
