/*
 * Entry point installed in the fragment component; Hilt_CoordinatesSystemDialogFragment.inject
 * casts its component to this interface and passes itself in so a
 * CoordinatesSystemDialogFragment's dependencies get filled in.
 */
package com.valrinor.ui.main.panel.profile.preferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoordinatesSystemDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoordinatesSystemDialogFragment_GeneratedInjector {
  void injectCoordinatesSystemDialogFragment(
      CoordinatesSystemDialogFragment coordinatesSystemDialogFragment);
}
