/*
 * Dagger entry point in the fragment component; Hilt_DiagnosticsFragment.inject casts its
 * component to this type to fill a DiagnosticsFragment's injected fields.
 */
package com.valrinor.ui.main.panel.profile.diagnostics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiagnosticsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DiagnosticsFragment_GeneratedInjector {
  void injectDiagnosticsFragment(DiagnosticsFragment diagnosticsFragment);
}
