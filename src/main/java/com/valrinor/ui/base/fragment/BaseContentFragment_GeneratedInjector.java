/*
 * Declares the entry point through which the fragment component injects a BaseContentFragment;
 * Hilt_BaseContentFragment.inject casts its component to this type to call it.
 */
package com.valrinor.ui.base.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseContentFragment_GeneratedInjector {
  void injectBaseContentFragment(BaseContentFragment baseContentFragment);
}
