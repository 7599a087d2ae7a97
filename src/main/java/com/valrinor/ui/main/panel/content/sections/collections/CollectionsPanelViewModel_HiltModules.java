/*
 * Registers CollectionsPanelViewModel with Hilt's view-model lookup in two halves. KeyModule adds
 * the class's fully qualified name to a string key set in the activity-retained component.
 * BindsModule puts the view model into a string-keyed ViewModel map in the view-model component
 * under that same name.
 */
package com.valrinor.ui.main.panel.content.sections.collections;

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
    topLevelClass = CollectionsPanelViewModel.class
)
public final class CollectionsPanelViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds character for character, or the set entry and the map
      // entry no longer refer to the same view model.
      return "com.valrinor.ui.main.panel.content.sections.collections.CollectionsPanelViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.valrinor.ui.main.panel.content.sections.collections.CollectionsPanelViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CollectionsPanelViewModel vm);
  }
}
