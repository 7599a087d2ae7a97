/*
 * Registers AcceptSharedViewModel with Hilt in two parts that must agree. BindsModule puts the
 * view model into the view-model map under its fully qualified class name. KeyModule adds that
 * same name to the key set, which tells the factory that the class is served by Hilt. If the class
 * is moved or renamed, both strings must change together.
 */
package com.valrinor.ui.main.panel.feature.acceptshare;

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
    topLevelClass = AcceptSharedViewModel.class
)
public final class AcceptSharedViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel in the map; the map entry is created inside the
     * view-model component.
     */
    @Binds
    @IntoMap
    @StringKey("com.valrinor.ui.main.panel.feature.acceptshare.AcceptSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AcceptSharedViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Lives in the activity-retained component, so the key set is available before any view-model
     * component exists.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey above character for character, or the view model will not be
      // found in the map.
      return "com.valrinor.ui.main.panel.feature.acceptshare.AcceptSharedViewModel";
    }
  }
}
