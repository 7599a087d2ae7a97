/*
 * Entry point installed in the fragment component. Hilt_FeaturePhotosSliderFragment casts its
 * component to this type and calls injectFeaturePhotosSliderFragment to set the fragment's
 * injected fields.
 */
package com.valrinor.ui.main.panel.feature.photos;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeaturePhotosSliderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeaturePhotosSliderFragment_GeneratedInjector {
  void injectFeaturePhotosSliderFragment(FeaturePhotosSliderFragment featurePhotosSliderFragment);
}
