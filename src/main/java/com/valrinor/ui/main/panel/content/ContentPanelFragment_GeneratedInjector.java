/*
 * Entry point installed in the fragment component. Hilt_ContentPanelFragment.inject casts that
 * component to this interface so it can fill a ContentPanelFragment's fields.
 */
package com.valrinor.ui.main.panel.content;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContentPanelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContentPanelFragment_GeneratedInjector {
  void injectContentPanelFragment(ContentPanelFragment contentPanelFragment);
}
