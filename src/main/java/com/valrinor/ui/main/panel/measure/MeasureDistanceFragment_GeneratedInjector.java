/*
 * Entry point on the fragment-scoped Hilt component that Hilt_MeasureDistanceFragment.inject casts
 * to, so the component can fill a MeasureDistanceFragment.
 */
package com.valrinor.ui.main.panel.measure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeasureDistanceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MeasureDistanceFragment_GeneratedInjector {
  void injectMeasureDistanceFragment(MeasureDistanceFragment measureDistanceFragment);
}
