/*
 * Hilt entry point installed in FragmentComponent; its single method fills the injected fields of
 * a LayersActiveFragment instance and is called from Hilt_LayersActiveFragment.inject.
 */
package com.valrinor.ui.main.panel.layers.sections.active;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LayersActiveFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LayersActiveFragment_GeneratedInjector {
  void injectLayersActiveFragment(LayersActiveFragment layersActiveFragment);
}
