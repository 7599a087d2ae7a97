/*
 * Stateless factory that supplies the view-model key string by delegating to KeyModule.provide.
 * create returns one instance that is shared across all callers.
 */
package com.valrinor.ui.main.panel.feature.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddFeatureToCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddFeatureToCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws NullPointerException if the module ever returns null; for the constant string it
    // never does.
    return Preconditions.checkNotNullFromProvides(AddFeatureToCollectionViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this nested class on the first call to instance, so the singleton is
  // created lazily and without a lock.
  public static final class InstanceHolder {
    public static final AddFeatureToCollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddFeatureToCollectionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AddFeatureToCollectionViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
