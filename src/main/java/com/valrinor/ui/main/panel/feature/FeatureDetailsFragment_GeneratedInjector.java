/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * FeatureDetailsFragment's fields are filled; the fragment's base class casts its component to
 * this interface and calls it once.
 */
package com.valrinor.ui.main.panel.feature;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FeatureDetailsFragment.class)
@GeneratedEntryPoint
public interface FeatureDetailsFragment_GeneratedInjector {
  void injectFeatureDetailsFragment(FeatureDetailsFragment featureDetailsFragment);
}
