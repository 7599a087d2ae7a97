/*
 * Hilt entry point in FragmentComponent whose one method fills a LayersAllFragment's injected
 * fields; Hilt_LayersAllFragment.inject calls it through the fragment's component.
 */
package com.valrinor.ui.main.panel.layers.sections.all;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LayersAllFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LayersAllFragment_GeneratedInjector {
  void injectLayersAllFragment(LayersAllFragment layersAllFragment);
}
