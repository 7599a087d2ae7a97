/*
 * Fragment-component entry point whose single method fills a MapsAllFragment's fields.
 * Hilt_MapsAllFragment casts its component to this type to invoke it.
 */
package com.valrinor.ui.main.panel.maps.all;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MapsAllFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MapsAllFragment_GeneratedInjector {
  void injectMapsAllFragment(MapsAllFragment mapsAllFragment);
}
