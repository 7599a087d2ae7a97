/*
 * Hilt entry point that lets the fragment component inject the members of an
 * AcceptSharedDialogFragment.
 */
package com.valrinor.ui.main.panel.feature.acceptshare;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AcceptSharedDialogFragment.class
)
public interface AcceptSharedDialogFragment_GeneratedInjector {
  /**
   * Called once per fragment from Hilt_AcceptSharedDialogFragment.inject, after the component has
   * been cast to this interface.
   */
  void injectAcceptSharedDialogFragment(AcceptSharedDialogFragment acceptSharedDialogFragment);
}
