/*
 * Supplies the view-model key string from KeyModule.provide as a Factory<String>. create returns
 * the single shared instance that InstanceHolder builds when that nested class first loads. get
 * and the static provide both return the key, and a null result is rejected by
 * checkNotNullFromProvides.
 */
package com.valrinor.ui.main.panel.profile.diagnostics.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DiagnosticsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiagnosticsDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DiagnosticsDetailsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final DiagnosticsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiagnosticsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DiagnosticsDetailsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
