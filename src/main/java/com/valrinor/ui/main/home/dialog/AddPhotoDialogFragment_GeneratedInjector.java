/*
 * Declares the entry point that Hilt installs in the fragment component so that component can
 * inject AddPhotoDialogFragment. Hilt_AddPhotoDialogFragment casts its component to this type and
 * calls the single method here to fill the fragment's fields.
 */
package com.valrinor.ui.main.home.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddPhotoDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddPhotoDialogFragment_GeneratedInjector {
  void injectAddPhotoDialogFragment(AddPhotoDialogFragment addPhotoDialogFragment);
}
