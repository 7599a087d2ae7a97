/*
 * Builds FeaturesMapAdapter objects for Dagger from a GraphicsOverlay and a CreateMarkerHelper,
 * which it reads from the two stored providers. Both get and newInstance end in the same
 * constructor call, so the argument order of overlay first and helper second is kept in one place.
 */
package com.valrinor.ui.main.home.adapter;

import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.valrinor.ui.main.home.adapter.helper.CreateMarkerHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeaturesMapAdapter_Factory implements Factory<FeaturesMapAdapter> {
  public final Provider<GraphicsOverlay> graphicsOverlayProvider;

  public final Provider<CreateMarkerHelper> createMarkerHelperProvider;

  public FeaturesMapAdapter_Factory(Provider<GraphicsOverlay> graphicsOverlayProvider,
      Provider<CreateMarkerHelper> createMarkerHelperProvider) {
    this.graphicsOverlayProvider = graphicsOverlayProvider;
    this.createMarkerHelperProvider = createMarkerHelperProvider;
  }

  @Override
  public FeaturesMapAdapter get() {
    // Both providers are asked again on each call, so a new adapter is made every time. Whether
    // adapters share one overlay or helper depends on how those providers are scoped.
    return newInstance(graphicsOverlayProvider.get(), createMarkerHelperProvider.get());
  }

  public static FeaturesMapAdapter_Factory create(
      Provider<GraphicsOverlay> graphicsOverlayProvider,
      Provider<CreateMarkerHelper> createMarkerHelperProvider) {
    return new FeaturesMapAdapter_Factory(graphicsOverlayProvider, createMarkerHelperProvider);
  }

  public static FeaturesMapAdapter newInstance(GraphicsOverlay graphicsOverlay,
      CreateMarkerHelper createMarkerHelper) {
    return new FeaturesMapAdapter(graphicsOverlay, createMarkerHelper);
  }
}
