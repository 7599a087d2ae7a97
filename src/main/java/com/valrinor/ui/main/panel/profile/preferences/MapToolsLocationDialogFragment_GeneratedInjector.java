/*
 * Entry point installed in the fragment component; Hilt_MapToolsLocationDialogFragment.inject
 * casts its component to this interface and passes itself in so a MapToolsLocationDialogFragment's
 * dependencies get filled in.
 */
package com.valrinor.ui.main.panel.profile.preferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MapToolsLocationDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MapToolsLocationDialogFragment_GeneratedInjector {
  void injectMapToolsLocationDialogFragment(
      MapToolsLocationDialogFragment mapToolsLocationDialogFragment);
}
