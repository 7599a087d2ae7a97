/*
 * Adapts the instance method provideGraphicsOverlay of GraphicOverlaysModule to Dagger's Factory
 * interface. Each get() call asks the held module for a GraphicsOverlay and refuses a null result.
 */
package com.valrinor.ui.main.home.modules;

import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GraphicOverlaysModule_ProvideGraphicsOverlayFactory implements Factory<GraphicsOverlay> {
  // The module instance is held for the factory's whole lifetime, and its method is called again
  // on every get().
  public final GraphicOverlaysModule graphicOverlaysModule;

  public GraphicOverlaysModule_ProvideGraphicsOverlayFactory(
      GraphicOverlaysModule graphicOverlaysModule) {
    this.graphicOverlaysModule = graphicOverlaysModule;
  }

  @Override
  public GraphicsOverlay get() {
    return provideGraphicsOverlay(graphicOverlaysModule);
  }

  public static GraphicOverlaysModule_ProvideGraphicsOverlayFactory create(
      GraphicOverlaysModule graphicOverlaysModule) {
    return new GraphicOverlaysModule_ProvideGraphicsOverlayFactory(graphicOverlaysModule);
  }

  // Preconditions.checkNotNullFromProvides throws a NullPointerException when the module returns
  // null, so callers never receive a null overlay.
  public static GraphicsOverlay provideGraphicsOverlay(GraphicOverlaysModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGraphicsOverlay());
  }
}
