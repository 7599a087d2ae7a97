/*
 * Declares the Hilt entry point, installed in the view component, that Hilt_TopLabelBubbleView
 * casts its component to so it can inject a TopLabelBubbleView. The annotations tie this entry
 * point to that view class.
 */
package com.valrinor.ui.main.home.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = TopLabelBubbleView.class
)
public interface TopLabelBubbleView_GeneratedInjector {
  void injectTopLabelBubbleView(TopLabelBubbleView topLabelBubbleView);
}
