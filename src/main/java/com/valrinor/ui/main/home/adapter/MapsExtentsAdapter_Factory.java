/*
 * Supplies MapsExtentsAdapter objects to Dagger, each built around the GraphicsOverlay that the
 * stored provider returns when it is called. create wraps a provider in a new factory, and
 * newInstance skips the provider when the caller already holds an overlay.
 */
package com.valrinor.ui.main.home.adapter;

import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MapsExtentsAdapter_Factory implements Factory<MapsExtentsAdapter> {
  public final Provider<GraphicsOverlay> graphicsOverlayProvider;

  public MapsExtentsAdapter_Factory(Provider<GraphicsOverlay> graphicsOverlayProvider) {
    this.graphicsOverlayProvider = graphicsOverlayProvider;
  }

  @Override
  public MapsExtentsAdapter get() {
    // A fresh adapter is built on each call, and only the overlay may be shared between adapters.
    return newInstance(graphicsOverlayProvider.get());
  }

  public static MapsExtentsAdapter_Factory create(
      Provider<GraphicsOverlay> graphicsOverlayProvider) {
    return new MapsExtentsAdapter_Factory(graphicsOverlayProvider);
  }

  public static MapsExtentsAdapter newInstance(GraphicsOverlay graphicsOverlay) {
    return new MapsExtentsAdapter(graphicsOverlay);
  }
}
