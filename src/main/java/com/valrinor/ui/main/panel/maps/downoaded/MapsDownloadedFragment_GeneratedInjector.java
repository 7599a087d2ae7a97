/*
 * Entry point on the fragment-scoped Hilt component; Hilt_MapsDownloadedFragment.inject casts its
 * component to this interface so it can fill a MapsDownloadedFragment.
 */
package com.valrinor.ui.main.panel.maps.downoaded;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MapsDownloadedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MapsDownloadedFragment_GeneratedInjector {
  void injectMapsDownloadedFragment(MapsDownloadedFragment mapsDownloadedFragment);
}
