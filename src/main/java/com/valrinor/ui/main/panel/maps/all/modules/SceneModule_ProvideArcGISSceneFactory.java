/*
 * Builds the ArcGISScene binding by passing the module and a ConfigDataProvider to
 * SceneModule.provideArcGISScene. get fetches a provider value and calls the module method again
 * on every call, so nothing is cached here. create only pairs the two dependencies.
 */
package com.valrinor.ui.main.panel.maps.all.modules;

import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.valrinor.etc.helpers.config.ConfigDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SceneModule_ProvideArcGISSceneFactory implements Factory<ArcGISScene> {
  public final SceneModule module;

  public final Provider<ConfigDataProvider> providerProvider;

  public SceneModule_ProvideArcGISSceneFactory(SceneModule module,
      Provider<ConfigDataProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ArcGISScene get() {
    return provideArcGISScene(module, providerProvider.get());
  }

  public static SceneModule_ProvideArcGISSceneFactory create(SceneModule module,
      Provider<ConfigDataProvider> providerProvider) {
    return new SceneModule_ProvideArcGISSceneFactory(module, providerProvider);
  }

  public static ArcGISScene provideArcGISScene(SceneModule instance,
      ConfigDataProvider provider) {
    // checkNotNullFromProvides throws if the module method returns null, so a null scene fails at
    // this point instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideArcGISScene(provider));
  }
}
