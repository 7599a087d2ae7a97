/*
 * Supplies the slider view model's key string to the dependency graph. get and provide both call
 * KeyModule.provide and pass the result through a non-null check, which throws if that method
 * returns null. The factory has no state, so create returns the one instance held in
 * InstanceHolder, which is built when that holder class is first loaded.
 */
package com.valrinor.ui.main.panel.feature.photos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeaturePhotosSliderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeaturePhotosSliderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeaturePhotosSliderViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final FeaturePhotosSliderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeaturePhotosSliderViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FeaturePhotosSliderViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
