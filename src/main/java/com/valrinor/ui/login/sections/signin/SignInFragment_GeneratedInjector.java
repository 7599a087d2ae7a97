/*
 * Hilt entry point in the fragment component; Hilt_SignInFragment.inject casts the component to it
 * and calls the method to fill SignInFragment's fields.
 */
package com.valrinor.ui.login.sections.signin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignInFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
