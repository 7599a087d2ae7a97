/*
 * Exposes KeyModule.provide as a Factory<String>. One shared instance is created the first time
 * InstanceHolder is loaded.
 */
package com.valrinor.ui.main.panel.feature.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FeatureEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeatureEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  // checkNotNullFromProvides throws if the module method returns null. Here the module returns a
  // string literal, so the check always passes.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeatureEditViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays creating the single instance until create() first reaches it. It
  // relies on JVM class initialization to make that creation thread-safe.
  public static final class InstanceHolder {
    public static final FeatureEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeatureEditViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FeatureEditViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
