/*
 * Hook that the fragment component implements to inject a ContentPanelFragment.
 * Hilt_ContentPanelFragment.inject() casts its component to this type and calls it.
 */
package com.valrinor.ui.main.panel.content.sections.content;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ContentPanelFragment.class
)
@GeneratedEntryPoint
public interface ContentPanelFragment_GeneratedInjector {
  void injectContentPanelFragment(ContentPanelFragment contentPanelFragment);
}
