/*
 * Stateless factory that returns the view-model key string from KeyModule. create hands out one
 * shared instance, and get and provide both end in KeyModule.provide.
 */
package com.valrinor.ui.main.panel.feature.acceptshare;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcceptSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AcceptSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null; here the
    // module always returns a constant string.
    return Preconditions.checkNotNullFromProvides(AcceptSharedViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized only on the first create call, so the shared instance is built
  // lazily and without locking.
  public static final class InstanceHolder {
    public static final AcceptSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AcceptSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AcceptSharedViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
