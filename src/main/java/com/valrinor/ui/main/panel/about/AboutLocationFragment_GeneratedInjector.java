/*
 * Entry point installed in the fragment component. Hilt_AboutLocationFragment.inject casts that
 * component to this interface so it can fill an AboutLocationFragment's fields.
 */
package com.valrinor.ui.main.panel.about;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AboutLocationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AboutLocationFragment_GeneratedInjector {
  void injectAboutLocationFragment(AboutLocationFragment aboutLocationFragment);
}
