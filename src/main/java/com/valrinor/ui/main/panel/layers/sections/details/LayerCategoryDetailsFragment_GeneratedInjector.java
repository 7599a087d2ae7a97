/*
 * Declares the injection entry point for LayerCategoryDetailsFragment within the fragment
 * component; Hilt_LayerCategoryDetailsFragment.inject gets it from the component returned by
 * generatedComponent() and calls it.
 */
package com.valrinor.ui.main.panel.layers.sections.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LayerCategoryDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LayerCategoryDetailsFragment_GeneratedInjector {
  void injectLayerCategoryDetailsFragment(LayerCategoryDetailsFragment layerCategoryDetailsFragment);
}
