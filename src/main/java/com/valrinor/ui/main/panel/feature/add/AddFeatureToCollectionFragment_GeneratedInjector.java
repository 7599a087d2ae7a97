/*
 * Hilt entry point through which the fragment component injects an AddFeatureToCollectionFragment.
 */
package com.valrinor.ui.main.panel.feature.add;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddFeatureToCollectionFragment.class
)
public interface AddFeatureToCollectionFragment_GeneratedInjector {
  /**
   * Invoked once from Hilt_AddFeatureToCollectionFragment.inject with the fragment cast to its
   * concrete type.
   */
  void injectAddFeatureToCollectionFragment(
      AddFeatureToCollectionFragment addFeatureToCollectionFragment);
}
