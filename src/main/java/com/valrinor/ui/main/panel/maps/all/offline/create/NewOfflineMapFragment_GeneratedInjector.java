/*
 * Entry-point interface in the fragment component; Hilt_NewOfflineMapFragment casts its component
 * to it and calls injectNewOfflineMapFragment to fill the fragment's fields.
 */
package com.valrinor.ui.main.panel.maps.all.offline.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewOfflineMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewOfflineMapFragment_GeneratedInjector {
  void injectNewOfflineMapFragment(NewOfflineMapFragment newOfflineMapFragment);
}
