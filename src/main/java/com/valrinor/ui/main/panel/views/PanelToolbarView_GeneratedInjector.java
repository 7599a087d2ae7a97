/*
 * Entry point installed in the Hilt view component: Hilt_PanelToolbarView casts that component to
 * this type and calls injectPanelToolbarView to fill a PanelToolbarView's fields.
 */
package com.valrinor.ui.main.panel.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PanelToolbarView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PanelToolbarView_GeneratedInjector {
  void injectPanelToolbarView(PanelToolbarView panelToolbarView);
}
