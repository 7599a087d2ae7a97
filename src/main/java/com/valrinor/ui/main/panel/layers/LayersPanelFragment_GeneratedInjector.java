/*
 * Declares the entry point that a Hilt fragment component implements, letting
 * Hilt_LayersPanelFragment cast its component and inject LayersPanelFragment's fields.
 */
package com.valrinor.ui.main.panel.layers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LayersPanelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LayersPanelFragment_GeneratedInjector {
    void injectLayersPanelFragment(LayersPanelFragment layersPanelFragment);

}
