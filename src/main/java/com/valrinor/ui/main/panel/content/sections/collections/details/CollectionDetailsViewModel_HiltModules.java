/*
 * Two modules tie CollectionDetailsViewModel into Hilt's view-model lookup. KeyModule contributes
 * the class's fully qualified name to a key set held by the activity-retained component.
 * BindsModule places the view model into a string-keyed ViewModel map in the view-model component
 * under that same name.
 */
package com.valrinor.ui.main.panel.content.sections.collections.details;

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
    topLevelClass = CollectionDetailsViewModel.class
)
public final class CollectionDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds, or the set entry and the map entry no
      // longer match.
      return "com.valrinor.ui.main.panel.content.sections.collections.details.CollectionDetailsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.valrinor.ui.main.panel.content.sections.collections.details.CollectionDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CollectionDetailsViewModel vm);
  }
}
