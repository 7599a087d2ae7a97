/*
 * Supplies the ServerSyncViewModel key string to Dagger as a Factory by delegating to
 * KeyModule.provide, and shares one factory instance.
 */
package com.valrinor.ui.main.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ServerSyncViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServerSyncViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ServerSyncProvideHolder.getInstance();
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null, so a null key never reaches
    // the set.
    return Preconditions.checkNotNullFromProvides(ServerSyncViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created once, when this holder class is first initialized by getInstance. Java
   * class initialization makes that creation thread-safe.
   */
  public static final class ServerSyncProvideHolder {
    public static final ServerSyncViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServerSyncViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ServerSyncViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
