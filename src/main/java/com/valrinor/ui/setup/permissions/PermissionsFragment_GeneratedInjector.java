/*
 * Declares the entry point Hilt installs in the fragment component; Hilt_PermissionsFragment casts
 * its component to this interface to inject itself.
 */
package com.valrinor.ui.setup.permissions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = PermissionsFragment.class
)
@GeneratedEntryPoint
public interface PermissionsFragment_GeneratedInjector {
  void injectPermissionsFragment(PermissionsFragment permissionsFragment);
}
