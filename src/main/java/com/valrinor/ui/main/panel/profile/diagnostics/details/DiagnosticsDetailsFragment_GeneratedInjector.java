/*
 * Dagger entry point in the fragment component; Hilt_DiagnosticsDetailsFragment.inject casts its
 * component to this type so the component can fill a DiagnosticsDetailsFragment's injected fields.
 */
package com.valrinor.ui.main.panel.profile.diagnostics.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiagnosticsDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DiagnosticsDetailsFragment_GeneratedInjector {
  void injectDiagnosticsDetailsFragment(DiagnosticsDetailsFragment diagnosticsDetailsFragment);
}
