/*
 * The key entry goes into the activity-retained component, and the map binding goes into the view
 * model component. The key is therefore known across the activity's lifetime, while instances are
 * built inside the view model scope. Both modules use the same fully qualified class name string,
 * and lookup only works while the two stay identical.
 */
package com.valrinor.ui.main.panel.content.sections.content.usecases;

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

/*
 * Hilt modules that register FeatureVisibilityViewModel: its key in the key set and
 * its binding in the ViewModel map.
 */
@OriginatingElement(
    topLevelClass = FeatureVisibilityViewModel.class
)
public final class FeatureVisibilityViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey below exactly. Renaming or moving the class means changing both
      // strings.
      return "com.valrinor.ui.main.panel.content.sections.content.usecases.FeatureVisibilityViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.valrinor.ui.main.panel.content.sections.content.usecases.FeatureVisibilityViewModel")
    public abstract ViewModel binds(FeatureVisibilityViewModel vm);
  }
}
