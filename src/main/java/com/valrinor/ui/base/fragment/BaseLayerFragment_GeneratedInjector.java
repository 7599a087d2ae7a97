/*
 * Declares the entry point through which the fragment component injects a BaseLayerFragment;
 * Hilt_BaseLayerFragment.inject casts its component to this type to call it.
 */
package com.valrinor.ui.base.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseLayerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseLayerFragment_GeneratedInjector {
  void injectBaseLayerFragment(BaseLayerFragment baseLayerFragment);
}
