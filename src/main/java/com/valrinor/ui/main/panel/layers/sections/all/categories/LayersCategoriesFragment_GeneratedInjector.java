/*
 * Declares the single entry point, installed in the fragment component, through which a
 * LayersCategoriesFragment receives its injected members; Hilt_LayersCategoriesFragment.inject
 * calls it.
 */
package com.valrinor.ui.main.panel.layers.sections.all.categories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LayersCategoriesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LayersCategoriesFragment_GeneratedInjector {
  void injectLayersCategoriesFragment(LayersCategoriesFragment layersCategoriesFragment);
}
