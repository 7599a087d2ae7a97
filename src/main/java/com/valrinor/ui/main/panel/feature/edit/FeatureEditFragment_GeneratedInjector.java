/*
 * Declares the entry point that the fragment-level Hilt component implements, so the fragment's
 * base class can cast its component to this type and inject the fragment.
 */
package com.valrinor.ui.main.panel.feature.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeatureEditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeatureEditFragment_GeneratedInjector {
  void injectFeatureEditFragment(FeatureEditFragment featureEditFragment);
}
