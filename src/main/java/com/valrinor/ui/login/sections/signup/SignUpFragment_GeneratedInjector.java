/*
 * Hilt entry point installed in FragmentComponent; Hilt_SignUpFragment.inject() casts the
 * fragment's component to this type so the component can fill SignUpFragment's injected members.
 */
package com.valrinor.ui.login.sections.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignUpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
