/*
 * Factory that supplies the MapsDownloadedViewModel key string by delegating to KeyModule.provide.
 * It is stateless, so a single shared instance serves every caller.
 */
package com.valrinor.ui.main.panel.maps.downoaded;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MapsDownloadedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the shared instance held by InstanceHolder instead of creating a new one.
   */
  public static MapsDownloadedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // The string from the module method is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(MapsDownloadedViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create call.
     */
    public static final MapsDownloadedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapsDownloadedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MapsDownloadedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
