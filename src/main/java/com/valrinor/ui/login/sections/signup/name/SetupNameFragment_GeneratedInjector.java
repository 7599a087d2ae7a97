/*
 * Hilt entry point installed in FragmentComponent; Hilt_SetupNameFragment.inject() casts the
 * fragment's component to this type so the component can fill SetupNameFragment's injected
 * members.
 */
package com.valrinor.ui.login.sections.signup.name;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetupNameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SetupNameFragment_GeneratedInjector {
  void injectSetupNameFragment(SetupNameFragment setupNameFragment);
}
