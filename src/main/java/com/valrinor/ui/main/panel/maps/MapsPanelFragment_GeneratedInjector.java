/*
 * Entry point in the fragment component whose one method fills a MapsPanelFragment's injectable
 * fields. The fragment's base class casts its component to this type to call it.
 */
package com.valrinor.ui.main.panel.maps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MapsPanelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MapsPanelFragment_GeneratedInjector {
  void injectMapsPanelFragment(MapsPanelFragment mapsPanelFragment);
}
