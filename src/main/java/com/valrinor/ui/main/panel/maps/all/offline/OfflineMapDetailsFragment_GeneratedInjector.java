/*
 * Declares the entry point installed in the fragment component. Hilt_OfflineMapDetailsFragment
 * casts its component to this type and calls injectOfflineMapDetailsFragment to fill the
 * fragment's fields.
 */
package com.valrinor.ui.main.panel.maps.all.offline;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfflineMapDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfflineMapDetailsFragment_GeneratedInjector {
  void injectOfflineMapDetailsFragment(OfflineMapDetailsFragment offlineMapDetailsFragment);
}
