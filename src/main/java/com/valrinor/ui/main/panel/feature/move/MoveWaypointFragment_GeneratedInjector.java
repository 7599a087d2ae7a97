/*
 * Entry point installed in the fragment component. Hilt_MoveWaypointFragment casts its component
 * to this type and calls injectMoveWaypointFragment to set the fragment's fields.
 */
package com.valrinor.ui.main.panel.feature.move;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoveWaypointFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoveWaypointFragment_GeneratedInjector {
  void injectMoveWaypointFragment(MoveWaypointFragment moveWaypointFragment);
}
