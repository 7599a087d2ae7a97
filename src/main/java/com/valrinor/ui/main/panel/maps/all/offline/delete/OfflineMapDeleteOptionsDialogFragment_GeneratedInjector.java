/*
 * Entry-point interface installed in the fragment component.
 * Hilt_OfflineMapDeleteOptionsDialogFragment casts its component to this type and calls the one
 * method to fill the fragment's injected fields.
 */
package com.valrinor.ui.main.panel.maps.all.offline.delete;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfflineMapDeleteOptionsDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfflineMapDeleteOptionsDialogFragment_GeneratedInjector {
  void injectOfflineMapDeleteOptionsDialogFragment(
      OfflineMapDeleteOptionsDialogFragment offlineMapDeleteOptionsDialogFragment);
}
